/*
 * TabLayoutMediator calls onConfigureTab once for each pager position, and each tab takes the
 * fragment's arrayTabTitle entry at that index as its text.
 */
package tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.heartrate.newrecord.NewHeartRateFragment;

/**
 * Names each tab of NewHeartRateFragment's pager from the fragment's tab titles.
 */
public final class TabTitleConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final NewHeartRateFragment fragment;

    public TabTitleConfigurator(NewHeartRateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // The list is read when each tab is configured, so it needs an entry for every pager
        // position by then.
        tab.setText(this.fragment.arrayTabTitle.get(position));
    }
}
