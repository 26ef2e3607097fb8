/*
 * Keeps the add-record button in step with the blood sugar pager. On page 0 the button becomes
 * visible and extends, and on any other page it shrinks and is hidden.
 */
package app.bloodsugar.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.ui.binding.FragmentBloodSugarPageCollectionBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final BloodSugarPageFragment fragment;

    public PageChangeCallback(BloodSugarPageFragment bloodSugarPageFragment) {
        this.fragment = bloodSugarPageFragment;
    }

    @Override
    public final void onPageSelected(int i) {
        // Page 0 is the tracker tab, given the page order set in BloodSugarPageFragment.initViews;
        // with two pages, the history tab takes the other path.
        if (i == 0) {
            BloodSugarPageFragment bloodSugarPageFragment = this.fragment;
            View view = ((FragmentBloodSugarPageCollectionBinding) bloodSugarPageFragment.getBinding()).btnAddRecord;
            Intrinsics.checkNotNullExpressionValue(view, "binding.btnAddRecord");
            // It is set before extend is called here, whereas the hide path calls shrink first.
            view.setVisibility(View.VISIBLE);
            ExtendedFloatingActionButton extendedFloatingActionButton = ((FragmentBloodSugarPageCollectionBinding) bloodSugarPageFragment.getBinding()).btnAddRecord;
            extendedFloatingActionButton.extend();
            return;
        }
        // Any index other than 0 reaches this path, so a pager with more pages would hide the
        // button on all of them.
        BloodSugarPageFragment bloodSugarPageFragment2 = this.fragment;
        ExtendedFloatingActionButton extendedFloatingActionButton2 = ((FragmentBloodSugarPageCollectionBinding) bloodSugarPageFragment2.getBinding()).btnAddRecord;
        extendedFloatingActionButton2.shrink();
        View view2 = ((FragmentBloodSugarPageCollectionBinding) bloodSugarPageFragment2.getBinding()).btnAddRecord;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.btnAddRecord");
        // It is applied only after shrink has been called on the button.
        view2.setVisibility(View.GONE);
    }
}
