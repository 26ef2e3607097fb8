/*
 * LiveData observer that passes each emitted value, null included, straight to a stored
 * one-argument function. The type code selects a switch case, but every case runs the same null
 * check and call. The code therefore only tags the instance and never changes what happens.
 */
package app.bloodsugar.ui;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverRouter implements Observer {
    public final int type;
    /**
     * Function that receives every observed value. A null function throws NullPointerException on
     * the first change, not at construction.
     */
    public final Function1 listener;

    /**
     * The function comes first and the code second, the reverse of the field order.
     */
    public ObserverRouter(Function1 l, int i) { type = i; listener = l; }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0: {
                Function1 tmp0 = listener;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0"); tmp0.invoke(value); return;
            }
            case 1: {
                Function1 tmp0 = listener;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0"); tmp0.invoke(value); return;
            }
            case 2: {
                Function1 tmp0 = listener;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0"); tmp0.invoke(value); return;
            }
            case 3: {
                Function1 tmp0 = listener;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0"); tmp0.invoke(value); return;
            }
            case 4: {
                Function1 tmp0 = listener;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0"); tmp0.invoke(value); return;
            }
            case 5: {
                Function1 tmp0 = listener;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0"); tmp0.invoke(value); return;
            }
            case 6: {
                Function1 tmp0 = listener;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0"); tmp0.invoke(value); return;
            }
            default: {
                Function1 tmp0 = listener;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0"); tmp0.invoke(value); return;
            }
        }
    }
}
