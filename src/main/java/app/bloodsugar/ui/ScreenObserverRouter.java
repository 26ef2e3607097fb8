/*
 * Observer that forwards every value LiveData emits, unchanged and possibly null, to a stored
 * single-argument function. All nine switch cases, 0 to 7 plus default, are identical, so the type
 * code has no effect on behavior. Every value, including codes outside 0 to 7, ends in the same
 * call.
 */
package app.bloodsugar.ui;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenObserverRouter implements Observer {
    /**
     * Tag only; each case does the same work.
     */
    public final int type;
    /**
     * Checked for null on each change, not in the constructor, so a null function fails when the
     * first value arrives.
     */
    public final Function1 listener;

    public ScreenObserverRouter(Function1 l, int i) { type = i; listener = l; }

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
            case 7: {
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
