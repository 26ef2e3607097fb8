/*
 * Shrinks the add-record button once the chart scroll view has scrolled to its end and extends it
 * otherwise, reading every position from the fragment's binding on each scroll change.
 */
package app.trackerui;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.ui.binding.FragmentTrackerBinding;

public final class TrackScrollFabListener implements ViewTreeObserver.OnScrollChangedListener {
	public final TrackFragment fragment;

	@Override
	public final void onScrollChanged() {

		TrackFragment this$0 = fragment;
		// Requires groupChart to have at least one child; its bottom edge marks the end of the
		// content.
		int scrollViewBottom = ((FragmentTrackerBinding) this$0.getBinding()).groupChart.getChildAt(0).getBottom();
		int scrollViewHeight = ((FragmentTrackerBinding) this$0.getBinding()).groupChart.getHeight();
		int scrollY = (((FragmentTrackerBinding) this$0.getBinding()).groupChart.getScrollY() + scrollViewHeight);
		ExtendedFloatingActionButton fab = ((FragmentTrackerBinding) this$0.getBinding()).btnAddRecord;
		// Switch the button's state depending on whether the end of the content is in view
		if (scrollViewBottom <= scrollY) {
			fab.shrink();
		} else {
			fab.extend();
		}
	}
	public TrackScrollFabListener(TrackFragment fragment0) {
		fragment = fragment0;
	}
}
