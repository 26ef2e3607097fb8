/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, so each value the observed
 * LiveData emits is handed straight to callback and whatever callback returns is dropped. Every
 * branch of the kind switch, the default included, does the same null check and call, so kind
 * changes nothing about how a value is delivered.
 */
package app.ui.base;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Observer that forwards each emitted value to the wrapped callback; {@code kind}
 * tells which screen registered it.
 */
public final class CallbackObserver implements Observer {
    /**
     * Any int is accepted, since a value outside 0..6 falls to the default branch, which delivers
     * the value the same way.
     */
    public final int kind;
    /**
     * Stays fixed for the observer's lifetime and must be non-null when a value arrives, because
     * every branch checks it before invoking it.
     */
    public final Function1 callback;

    @Override
    public final void onChanged(Object obj) {
        Function1 function1;
        switch (this.kind) {
            case 0: {
                function1 = this.callback;
                // Throws if callback is null, so a null given to the constructor only surfaces on
                // the first emission, not at construction.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 1: {
                function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 2: {
                function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 3: {
                function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 4: {
                function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 5: {
                function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 6: {
                function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            default: {
                function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
        }
    }

    /**
     * The callback comes first and the kind second, the reverse of the field order; nothing is
     * validated here.
     */
    public CallbackObserver(Function1 callback, int i) {
        this.kind = i;
        this.callback = callback;
    }
}
