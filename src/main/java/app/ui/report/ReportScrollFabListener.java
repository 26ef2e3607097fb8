/*
 * Shrinks the floating action button once the end of the report scroll view's content is in view
 * and extends it otherwise, reading the positions from the binding on every scroll change.
 */
package app.ui.report;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.ui.binding.FragmentHeartRateBinding;

public final class ReportScrollFabListener implements ViewTreeObserver.OnScrollChangedListener {
	public final HeartRateFragment fragment;

	@Override
	public final void onScrollChanged() {

		HeartRateFragment this$0 = fragment;
		int scrollViewBottom = ((FragmentHeartRateBinding) this$0.getBinding()).scrollView.getChildAt(0).getBottom();
		int scrollViewHeight = ((FragmentHeartRateBinding) this$0.getBinding()).scrollView.getHeight();
		// This is the visible bottom edge, the scroll offset plus the view height: a content
		// bottom of 1500, a height of 600 and a scroll of 900 give 1500 ≤ 1500, so the button
		// shrinks.
		int scrollY = (((FragmentHeartRateBinding) this$0.getBinding()).scrollView.getScrollY() + scrollViewHeight);
		ExtendedFloatingActionButton fab = ((FragmentHeartRateBinding) this$0.getBinding()).fab;
		// Switch the button's state depending on whether the end of the content is in view
		if (scrollViewBottom <= scrollY) {
			fab.shrink();
		} else {
			fab.extend();
		}
	}
	public ReportScrollFabListener(HeartRateFragment fragment0) {
		fragment = fragment0;
	}
}
