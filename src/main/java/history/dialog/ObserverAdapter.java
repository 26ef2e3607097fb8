/*
 * Lets one Function1 serve both as a LiveData Observer and as a Play services task
 * OnSuccessListener, forwarding each value unchanged; FilterDialog uses it for typeFilterLive with
 * kind 0.
 */
package history.dialog;

import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;



// Forwards LiveData changes and task results to the wrapped function.
public final class ObserverAdapter implements Observer, OnSuccessListener {

    /**
     * Both switch branches forward identically, and onSuccess ignores kind altogether.
     */
    public final int kind;
    public final Function1 function;

    public ObserverAdapter(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object p0) {
        switch (kind){
            case 0:{
                Function1 tmp0 = function;
                // A null function fails here with NullPointerException when the first value is
                // delivered.
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
            }break;
            default:{
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
            }
        }
    }

    @Override
    public final void onSuccess(Object p0) {
        Function1 tmp0 = function;
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }
}
