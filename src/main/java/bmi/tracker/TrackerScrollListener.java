package bmi.tracker;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.ui.binding.FragmentTrackerBmiBinding;

/**
 * Shrinks the add button once the end of the chart scroll view is in view and extends it again
 * otherwise; the scroll view must have a child at index 0.
 */
public final class TrackerScrollListener implements ViewTreeObserver.OnScrollChangedListener {
	public final BmiTrackerFragment fragment;

	@Override
	public final void onScrollChanged() {
		FragmentTrackerBmiBinding binding = (FragmentTrackerBmiBinding) fragment.getBinding();
		int contentBottom = binding.groupChart.getChildAt(0).getBottom();
		int visibleBottom = binding.groupChart.getScrollY() + binding.groupChart.getHeight();
		ExtendedFloatingActionButton fab = binding.btnAddRecord;
		if (contentBottom <= visibleBottom) {
			fab.shrink();
		} else {
			fab.extend();
		}
	}

	public TrackerScrollListener(BmiTrackerFragment fragment0) {
		fragment = fragment0;
	}
}
