/*
 * Sets each tab's text when TabLayoutMediator configures tabs, taking the title at the tab's
 * position from the activity's title list.
 */
package tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.BloodPressureRecordActivity;

/**
 * Names each tab of the blood-pressure record screen from the activity's tab titles.
 */
public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final BloodPressureRecordActivity activity;

    public TabTitleStrategy(BloodPressureRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // The title list needs an entry for every position the mediator asks for; a standard List
        // throws for an index past its end.
        tab.setText(this.activity.getTabTitles().get(position));
    }
}
