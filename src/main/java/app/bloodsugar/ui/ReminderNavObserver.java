/*
 * Forwards each LiveData value to a Kotlin Function1 held in a final field, so the observer
 * behaves exactly as the function passed in. Both fields are public and set once in the
 * constructor, and onChanged returns right after its single invoke.
 */
package app.bloodsugar.ui;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import app.ui.fragment.ReminderFragment;

public final class ReminderNavObserver implements Observer {
    public final int caseIndex;
    public final Function1 target;

    public ReminderNavObserver(Function1 function1, int i) {
        this.caseIndex = i;
        this.target = function1;
    }

    // Each case reads a static field of its owner class so that class gets initialized before the value is forwarded.
    @Override
    public final void onChanged(Object obj) {
        // Cases 0 to 5 and default all call invoke with the same argument. For example, caseIndex
        // 9 takes default and still forwards the value.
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
            case 5: {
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
