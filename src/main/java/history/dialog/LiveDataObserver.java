/*
 * Adapts a Kotlin Function1 to a LiveData Observer; every kind value, 0 to 3 or any other, does
 * the same thing: check that the function is non-null and pass it the new value.
 */
package history.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;



public final class LiveDataObserver implements Observer {

    /**
     * Only splits the switch into branches; no branch behaves differently, so any int is accepted.
     */
    public final int kind;
    public final Function1 function;

        public LiveDataObserver(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }


    @Override 
    public final void onChanged(Object p0) {
        switch (kind){
            case 0:{
                Function1 tmp0 = function;
                // A wrapper built with a null function throws NullPointerException here on the
                // first change, not at construction.
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
            }
            break;
            case 1:{
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
            }
            break;
            case 2:{
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
            }
            break;
            case 3:{
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
            }
            break;
            default:{
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
            }
        }
    }
}
