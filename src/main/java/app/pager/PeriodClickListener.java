/*
 * Handles clicks chosen by an action code. Code 0 opens a blood sugar record, code 1 switches the
 * heart rate chart to period 2 (labelled this month), and any other code selects a home tab. Tab
 * selection keeps one selected tab in the adapter, redraws the old and new tab rows, then reports
 * the new tab's index to an optional callback.
 */
package app.pager;

import android.view.View;
import android.widget.PopupWindow;

import com.heartmonitor.bloodpressuretracker.R;

import java.util.List;

import app.ui.binding.FragmentHeartRateChartBinding;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.heartrate.detail.HeartRateChartFragment;

import app.health.HomeTab;

import mainhome.HomeTabAdapter;

import app.bloodsugar.BloodSugarListItem;

/* Click listener shared by several views; {@code type} selects the action. */
public final class PeriodClickListener implements View.OnClickListener {
    public final int type;
    public final Object outer;
    /**
     * Second object: a view holder for code 0 and the default case, and the popup window for code
     * 1.
     */
    public final Object holder;

    public PeriodClickListener(int r1, Object obj, Object obj2) {
        this.type = r1;
        this.outer = obj;
        this.holder = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                RecordAdapter recordAdapter = (RecordAdapter) this.outer;
                RecordAdapter.BloodSugarViewHolder bloodSugarViewHolder = (RecordAdapter.BloodSugarViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(recordAdapter, "this$0");
                Intrinsics.checkNotNullParameter(bloodSugarViewHolder, "this$1");
                // The click callback is optional; an unset item throws only when a callback is
                // present.
                Function1 onItemClick = recordAdapter.onItemClick;
                if (onItemClick != null) {
                    BloodSugarListItem wrapBloodSugar = bloodSugarViewHolder.wrapBloodSugar;
                    if (wrapBloodSugar != null) {
                        onItemClick.invoke(wrapBloodSugar);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("wrapBloodSugar");
                        throw null;
                    }
                }
                return;
            case 1:
                HeartRateChartFragment heartRateChartFragment = (HeartRateChartFragment) this.outer;
                PopupWindow popupWindow = (PopupWindow) this.holder;
                Intrinsics.checkNotNullParameter(heartRateChartFragment, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                // Period 2 is applied only when it differs from the current one; the popup is
                // dismissed in every case.
                if (heartRateChartFragment.getViewModel().periodType != 2) {
                    heartRateChartFragment.getViewModel().setPeriod(2, 0L, 0L);
                    ((FragmentHeartRateChartBinding) heartRateChartFragment.getBinding()).timeRangeText.setText(heartRateChartFragment.getString(R.string.this_month));
                }
                popupWindow.dismiss();
                return;
            default:
                HomeTabAdapter homeTabAdapter = (HomeTabAdapter) this.outer;
                HomeTabAdapter.TabViewHolder tabViewHolder = (HomeTabAdapter.TabViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(homeTabAdapter, "this$0");
                Intrinsics.checkNotNullParameter(tabViewHolder, "this$1");
                HomeTab homeTab = homeTabAdapter.selectedTab;
                HomeTab clickedTab = tabViewHolder.homeTab;
                if (clickedTab == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("homeTab");
                    throw null;
                } else if (!Intrinsics.areEqual(homeTab, clickedTab)) {
                    HomeTab newTab = tabViewHolder.homeTab;
                    if (newTab != null) {
                        HomeTab previousTab = homeTabAdapter.selectedTab;
                        if (previousTab != null) {
                            // With no previous selection, there is no old row to redraw and this
                            // step is skipped.
                            homeTabAdapter.notifyItemChanged(homeTabAdapter.tabs.indexOf(previousTab));
                        }
                        homeTabAdapter.selectedTab = newTab;
                        List<HomeTab> homeTabs = homeTabAdapter.tabs;
                        Intrinsics.checkNotNullParameter(homeTabs, "<this>");
                        homeTabAdapter.notifyItemChanged(homeTabs.indexOf(newTab));
                        Function1 onTabSelected = homeTabAdapter.onTabSelected;
                        if (onTabSelected != null) {
                            List<HomeTab> tabs = homeTabAdapter.tabs;
                            HomeTab selectedTab = homeTabAdapter.selectedTab;
                            Intrinsics.checkNotNullParameter(tabs, "<this>");
                            // The callback gets the index, not the tab: for tabs A, B and C with A
                            // selected, clicking C redraws rows 0 and 2 and passes 2.
                            onTabSelected.invoke(Integer.valueOf(tabs.indexOf(selectedTab)));
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("homeTab");
                    throw null;
                }
                return;
        }
    }
}
