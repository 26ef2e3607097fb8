/*
 * Shows a paged onboarding screen. The layout is inflated by hand into a binding, and the pager
 * gets its adapter, a page-change callback, a transformer and a tab indicator. The page-change
 * callback records the selected page in currentPage and switches between the skip/next buttons and
 * the get-started button. The back callback moves the pager back one page and finishes the
 * activity once currentPage drops below zero. The button listeners come from shared handler
 * classes constructed with this activity.
 */
package com.torvozo.p41_bloodpressure.ui.feature.launch;

import androidx.viewbinding.ViewBindings;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import history.dialog.ActionClickListener;
import app.common.WalkPageTransformer;
import app.ui.binding.ActivityWalkThoughtBinding;
import app.ui.hilt.HiltWalkThroughActivity;
import handlers.ClickHandler;
import pager.BackgroundPagerAdapter;
import tabs.TabConfigurator;
import app.bloodsugar.ui.ActionClickListener2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class WalkThoughtActivity extends HiltWalkThroughActivity {
    public static final int FIRST_PAGE = 0;
    // One past the selected page; dropping below zero on back closes the screen.
    public int currentPage;
    /**
     * ViewModelLazy builds the view model only on first read, from this activity's store, factory
     * and extras via the three provider lambdas, so one instance is kept across configuration
     * changes.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LaunchViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new ViewModelExtrasProvider(this));

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_walk_thought, null, false);
        // i always holds the id being looked up, so the exception below names the first view the
        // layout lacks; guideline1 and ll_get_started must exist even though the binding does not
        // keep them.
        int i = R.id.btn_get_started;
        TextViewRun textViewRun = (TextViewRun) ViewBindings.findChildViewById(view, R.id.btn_get_started);
        if (textViewRun != null) {
            i = R.id.btn_next_step;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btn_next_step);
            if (appCompatImageView != null) {
                i = R.id.btn_skip;
                TextViewRun textViewRun2 = (TextViewRun) ViewBindings.findChildViewById(view, R.id.btn_skip);
                if (textViewRun2 != null) {
                    i = R.id.guideline1;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline1);
                    if (guideline != null) {
                        i = R.id.ll_get_started;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.ll_get_started);
                        if (constraintLayout != null) {
                            i = R.id.pageIndicator;
                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.pageIndicator);
                            if (tabLayout != null) {
                                i = R.id.viewPager;
                                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager);
                                if (viewPager2 != null) {
                                    // The layout root is cast to ConstraintLayout, so the root
                                    // element must be one.
                                    return new ActivityWalkThoughtBinding((ConstraintLayout) view, textViewRun, appCompatImageView, textViewRun2, tabLayout, viewPager2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void bindListeners() {
        ((ActivityWalkThoughtBinding) getBinding()).btnSkip.setOnClickListener(new ClickHandler(7, this));
        ((ActivityWalkThoughtBinding) getBinding()).btnNextStep.setOnClickListener(new ActionClickListener(5, this));
        ((ActivityWalkThoughtBinding) getBinding()).btnGetStarted.setOnClickListener(new ActionClickListener2(6, this));
        // Back steps to the previous page and closes the screen once past the first one.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            // Because this callback is enabled, back presses never reach the default handling; the
            // activity only closes through the finish() call below.
            @Override
            public final void handleOnBackPressed() {
                ((ActivityWalkThoughtBinding) WalkThoughtActivity.this.getBinding()).viewPager
                        .setCurrentItem(((ActivityWalkThoughtBinding) WalkThoughtActivity.this.getBinding()).viewPager.getCurrentItem() - 1, true);
                WalkThoughtActivity activity = WalkThoughtActivity.this;
                // currentPage is the Java default 0 until a selection is reported. With no
                // selection yet, one press makes it -1 and finishes. Once page 0 has reported, it
                // is 1: the first press only lowers it to 0, since the pager has no earlier page,
                // and the second press finishes.
                if (--activity.currentPage < 0) {
                    activity.finish();
                }
            }
        });
    }

    @Override
    public final void initView(Bundle bundle) {
        ((ActivityWalkThoughtBinding) getBinding()).viewPager.setAdapter(new BackgroundPagerAdapter(this));
        ((ActivityWalkThoughtBinding) getBinding()).viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(int position) {
                WalkThoughtActivity activity = WalkThoughtActivity.this;
                // Example: selecting page 2 sets currentPage to 3, so three back-press decrements
                // are needed before it goes negative.
                activity.currentPage = position + 1;
                // The last page swaps skip and next for the get-started button.
                if (position != 1 && position == 2) {
                    View btnSkip = ((ActivityWalkThoughtBinding) activity.getBinding()).btnSkip;
                    Intrinsics.checkNotNullExpressionValue(btnSkip, "binding.btnSkip");
                    btnSkip.setVisibility(View.INVISIBLE);
                    View btnGetStarted = ((ActivityWalkThoughtBinding) WalkThoughtActivity.this.getBinding()).btnGetStarted;
                    Intrinsics.checkNotNullExpressionValue(btnGetStarted, "binding.btnGetStarted");
                    btnGetStarted.setVisibility(View.VISIBLE);
                    View btnNextStep = ((ActivityWalkThoughtBinding) WalkThoughtActivity.this.getBinding()).btnNextStep;
                    Intrinsics.checkNotNullExpressionValue(btnNextStep, "binding.btnNextStep");
                    btnNextStep.setVisibility(View.INVISIBLE);
                } else {
                    // Restores skip and next and hides get-started, so swiping back from page 2
                    // undoes the swap.
                    View btnSkip = ((ActivityWalkThoughtBinding) activity.getBinding()).btnSkip;
                    Intrinsics.checkNotNullExpressionValue(btnSkip, "binding.btnSkip");
                    btnSkip.setVisibility(View.VISIBLE);
                    View btnGetStarted = ((ActivityWalkThoughtBinding) WalkThoughtActivity.this.getBinding()).btnGetStarted;
                    Intrinsics.checkNotNullExpressionValue(btnGetStarted, "binding.btnGetStarted");
                    btnGetStarted.setVisibility(View.INVISIBLE);
                    View btnNextStep = ((ActivityWalkThoughtBinding) WalkThoughtActivity.this.getBinding()).btnNextStep;
                    Intrinsics.checkNotNullExpressionValue(btnNextStep, "binding.btnNextStep");
                    btnNextStep.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public final void onPageScrollStateChanged(int state) {
            }

            @Override
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        ViewPager2 viewPager2 = ((ActivityWalkThoughtBinding) getBinding()).viewPager;
        viewPager2.setPageTransformer(new WalkPageTransformer());
        ((ActivityWalkThoughtBinding) getBinding()).viewPager.setOffscreenPageLimit(3);
        // The mediator creates one tab per adapter item and keeps the selected tab in step with
        // the pager; TabConfigurator sets up each tab.
        new TabLayoutMediator(((ActivityWalkThoughtBinding) getBinding()).pageIndicator, ((ActivityWalkThoughtBinding) getBinding()).viewPager, new TabConfigurator(4)).attach();
    }

    @Override
    public final void loadData() {
    }
}
