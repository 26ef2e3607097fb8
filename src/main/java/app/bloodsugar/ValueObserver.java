/*
 * LiveData Observer that passes every value to a Kotlin Function1; SugarDetailFragment uses it
 * with type 0 to feed advice into its adapter. Every branch of the switch invokes callback the
 * same way, so the value of type has no effect on behaviour.
 */
package app.bloodsugar;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;



public final class ValueObserver implements Observer {
    // Selects which call site this observer was created for.
    public final int type;
    public final Function1 callback;

    public ValueObserver(Function1 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    /**
     * The callback's return value is ignored, and an exception from it propagates to the LiveData
     * dispatch.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                Function1 callback = this.callback;
                callback.invoke(obj);
                return;
            }
            case 1: {
                Function1 callback = this.callback;
                callback.invoke(obj);
                return;
            }
            case 2: {
                Function1 callback = this.callback;
                callback.invoke(obj);
                return;
            }
            case 3: {
                Function1 callback = this.callback;
                callback.invoke(obj);
                return;
            }
            case 4: {
                Function1 callback = this.callback;
                callback.invoke(obj);
                return;
            }
            case 5: {
                Function1 callback = this.callback;
                callback.invoke(obj);
                return;
            }
            default: {
                Function1 callback = this.callback;
                callback.invoke(obj);
                return;
            }
        }
    }
}
