/*
 * Bridges LiveData to a Kotlin function: onChanged hands each observed value, null included,
 * unchanged to the function supplied at construction. The stored case number picks one of eight
 * switch branches, and all of them forward the value the same way.
 */
package app.bloodsugar.ui;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

public final class IndexedObserver implements Observer {
    public final int caseIndex;
    public final Function1 target;

    public IndexedObserver(Function1 function1, int i) {
        this.caseIndex = i;
        this.target = function1;
    }

    // Each case reads a static field of its owner class so that class gets initialized before the value is forwarded.
    @Override
    public final void onChanged(Object obj) {
        // Any caseIndex outside 0 to 6, negative ones included, lands in default, which acts
        // exactly like the numbered cases.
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
            case 6: {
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
