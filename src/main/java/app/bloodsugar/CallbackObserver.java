/*
 * LiveData Observer that forwards every new value to a Kotlin Function1. Each branch of the switch
 * invokes callback with the value in the same way, so the type passed in does not change what
 * happens.
 */
package app.bloodsugar;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;







public final class CallbackObserver implements Observer {
    // Selects which call site this observer was created for.
    public final int type;
    public final Function1 callback;

    /**
     * Takes callback first and type second, the reverse of the (type, target) order used by the
     * click listeners.
     */
    public CallbackObserver(Function1 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    /**
     * The callback's return value is discarded, and any exception it throws goes back to the
     * LiveData dispatch.
     */
    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0: {
                Function1 callback = this.callback;
                callback.invoke(value);
                return;
            }
            case 1: {
                Function1 callback = this.callback;
                callback.invoke(value);
                return;
            }
            case 2: {
                Function1 callback = this.callback;
                callback.invoke(value);
                return;
            }
            case 3: {
                Function1 callback = this.callback;
                callback.invoke(value);
                return;
            }
            case 4: {
                Function1 callback = this.callback;
                callback.invoke(value);
                return;
            }
            default: {
                Function1 callback = this.callback;
                callback.invoke(value);
                return;
            }
        }
    }
}
