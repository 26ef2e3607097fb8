/*
 * One class serves two roles, and the object in target decides which one works. As a
 * TabLayoutMediator strategy it names tabs from a WeightBmiActivity. As a LiveData Observer it
 * forwards values to a Kotlin Function1. Each role casts target to its own type, so an instance
 * works only in the role that matches the object it was built with.
 */
package app.bloodsugar.ui;

import androidx.lifecycle.Observer;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.WeightBmiActivity;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class TabConfigObserver implements Observer, TabLayoutMediator.TabConfigurationStrategy {
    public final int caseIndex;
    public final Object target;

    public TabConfigObserver(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // If target is not a WeightBmiActivity, for example an instance built for the observer
        // role, this cast throws ClassCastException.
        WeightBmiActivity activity = (WeightBmiActivity) this.target;
        ArrayList<String> nameTabs = activity.getTabTitles();
        // The tab position indexes the title list directly: position 2 gets the third title. A
        // position at or past the list size throws IndexOutOfBoundsException.
        tab.setText(nameTabs.get(i));
    }

    // Each case reads a static field of its owner class so that class gets initialized before the value is forwarded.
    @Override
    public final void onChanged(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                ((Function1) this.target).invoke(obj);
                return;
            }
            case 1: {
                ((Function1) this.target).invoke(obj);
                return;
            }
            case 2: {
                ((Function1) this.target).invoke(obj);
                return;
            }
            case 3: {
                ((Function1) this.target).invoke(obj);
                return;
            }
            case 4: {
                ((Function1) this.target).invoke(obj);
                return;
            }
            default: {
                ((Function1) this.target).invoke(obj);
                return;
            }
        }
    }
}
