/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, so each value passed to onChanged
 * goes straight to the stored function. The case number given at construction picks a switch
 * branch, but every branch makes the same call.
 */
package app.bloodsugar.ui;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

public final class ActivityNavObserver implements Observer {
    public final int caseIndex;
    public final Function1 target;

    /**
     * The function comes first and the case number second, and neither is checked. A null function
     * fails with NullPointerException when the first value arrives, not here.
     */
    public ActivityNavObserver(Function1 function1, int i) {
        this.caseIndex = i;
        this.target = function1;
    }

    // Each case reads a static field of its owner class so that class gets initialized before the value is forwarded.
    @Override
    public final void onChanged(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                this.target.invoke(obj);
                return;
            }
            case 1: {
                this.target.invoke(obj);
                return;
            }
            case 2: {
                this.target.invoke(obj);
                return;
            }
            case 3: {
                this.target.invoke(obj);
                return;
            }
            case 4: {
                this.target.invoke(obj);
                return;
            }
            default: {
                this.target.invoke(obj);
                return;
            }
        }
    }
}
