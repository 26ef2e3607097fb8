/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, forwarding each emitted value,
 * null included, to the stored callback. The mode only picks a switch branch, and every branch
 * performs the same forward, so the result does not depend on it.
 */
package app.bloodsugar.ui;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer {
    public final int mode;
    public final Function1 callback;

    public FunctionObserver(Function1 function1, int i) {
        this.mode = i;
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object object) {
        // Mode 0 has an empty case that drops out of the switch to the shared call after it, and
        // each other mode reaches an identical branch.
        switch (this.mode) {
            default: {
                Function1 function1 = this.callback;
                // Throws if the callback is null, before anything is invoked.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(object);
                return;
            }
            case 3: {
                Function1 function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(object);
                return;
            }
            case 2: {
                Function1 function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(object);
                return;
            }
            case 1: {
                Function1 function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(object);
                return;
            }
            case 0: 
        }
        Function1 function1 = this.callback;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(object);
    }
}
