/*
 * Detail page built on HiltDetailFragment. Factory.newInstance stores a background image id and a
 * page index in the arguments. createBinding inflates fragment_walk_thought_detail and checks that
 * each expected child exists. setupViews then sets the background and shows the one title block
 * the index selects. setupObservers and onReady do nothing.
 */
package sybevan;

import androidx.viewbinding.ViewBindings;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.WalkThoughtDetailBinding;
import androidx.viewbinding.ViewBinding;
import app.common.ViewClickUtils;
import com.heartmonitor.bloodpressuretracker.R;

/**
 * Must stay a WalkThoughtDetailFragment, because the base casts this to that type when injecting
 * during attach.
 */
public final class WalkThoughtDetailFragment extends HiltDetailFragment {
    /**
     * Looks up each required child in a fixed order and aborts at the first missing one. The three
     * guidelines and six text views are only checked for presence. The binding keeps just the
     * root, the background image and the three title layouts.
     */
    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent, so the root gets no layout params from a container at this
        // point.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_walk_thought_detail, null, false);
        // viewId is set just before each lookup, so when the chain falls through it holds the id
        // that failed.
        int viewId = R.id.guideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline);
        if (guideline != null) {
            viewId = R.id.guideline1;
            Guideline guideline1 = (Guideline)ViewBindings.findChildViewById(inflate, R.id.guideline1);
            if (guideline1 != null) {
                viewId = R.id.guideline4;
                Guideline guideline2 = (Guideline)ViewBindings.findChildViewById(inflate, R.id.guideline4);
                if (guideline2 != null) {
                    viewId = R.id.image_bg;
                    AppCompatImageView appCompatImageView = (AppCompatImageView)ViewBindings.findChildViewById(inflate, R.id.image_bg);
                    if (appCompatImageView != null) {
                        viewId = R.id.layout_title_1;
                        ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(inflate, R.id.layout_title_1);
                        if (constraintLayout != null) {
                            viewId = R.id.layout_title_2;
                            ConstraintLayout constraintLayout1 = (ConstraintLayout)ViewBindings.findChildViewById(inflate, R.id.layout_title_2);
                            if (constraintLayout1 != null) {
                                viewId = R.id.layout_title_3;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout)ViewBindings.findChildViewById(inflate, R.id.layout_title_3);
                                if (constraintLayout2 != null) {
                                    viewId = R.id.tv_description;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView)ViewBindings.findChildViewById(inflate, R.id.tv_description);
                                    if (appCompatTextView != null) {
                                        viewId = R.id.tv_description_1;
                                        AppCompatTextView appCompatTextView1 = (AppCompatTextView)ViewBindings.findChildViewById(inflate, R.id.tv_description_1);
                                        if (appCompatTextView1 != null) {
                                            viewId = R.id.tv_description_2;
                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView)ViewBindings.findChildViewById(inflate, R.id.tv_description_2);
                                            if (appCompatTextView2 != null) {
                                                viewId = R.id.tv_title_1;
                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView)ViewBindings.findChildViewById(inflate, R.id.tv_title_1);
                                                if (appCompatTextView3 != null) {
                                                    viewId = R.id.tv_title_2;
                                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView)ViewBindings.findChildViewById(inflate, R.id.tv_title_2);
                                                    if (appCompatTextView4 != null) {
                                                        viewId = R.id.tv_title_3;
                                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView)ViewBindings.findChildViewById(inflate, R.id.tv_title_3);
                                                        if (appCompatTextView5 != null) {
                                                            // The root is cast to ConstraintLayout, so the
                                                            // layout's top view must be one.
                                                            return new WalkThoughtDetailBinding((ConstraintLayout)inflate, appCompatImageView, constraintLayout, constraintLayout1, constraintLayout2);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if guideline4 is missing, viewId is still R.id.guideline4 here and the message
        // names it.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Empty: this page registers no observers.
     */
    @Override
    public final void setupObservers() {

    }

    /**
     * Trace: index 0 shows title 1, hides title 2, and hides title 3 after the switch. Index 1
     * hides titles 1 and 3 and shows title 2. Index 2 hides titles 1 and 2, shows title 3 and
     * returns. Any other index returns with all three left as the layout set them. Without
     * arguments nothing changes, not even the background.
     */
    @Override
    public final void setupViews() {
        Bundle args = getArguments();
        // requireArguments returns the same bundle checked here, so it cannot throw on this path.
        if (args != null) {
            // A missing key reads as 0, which is then passed to setImageResource.
            int bgImage = requireArguments().getInt("image_background");
            // pageInfo picks one of the three title layouts: that one gets ViewClickUtils.show, the
            // other two get ViewClickUtils.hide. A missing key gives 0, the first layout.
            int pageInfo = requireArguments().getInt("arg_page_info_blood", 0);
            WalkThoughtDetailBinding binding = (WalkThoughtDetailBinding)getBinding();
            // The background is set before the switch, so it applies even when the index matches
            // no case.
            binding.imageBg.setImageResource(bgImage);

            switch (pageInfo) {
                case 0:
                    // Each binding field is checked non-null before use, failing with the named
                    // expression if it is absent.
                    ConstraintLayout layoutTitle1 = ((WalkThoughtDetailBinding)this.getBinding()).layoutTitle1;
                    Intrinsics.checkNotNullExpressionValue(layoutTitle1, "binding.layoutTitle1");
                    ViewClickUtils.show(layoutTitle1);
                    ConstraintLayout layoutTitle2 = ((WalkThoughtDetailBinding)this.getBinding()).layoutTitle2;
                    Intrinsics.checkNotNullExpressionValue(layoutTitle2, "binding.layoutTitle2");
                    ViewClickUtils.hide(layoutTitle2);
                    break;
                case 1:
                    layoutTitle1 = ((WalkThoughtDetailBinding)this.getBinding()).layoutTitle1;
                    Intrinsics.checkNotNullExpressionValue(layoutTitle1, "binding.layoutTitle1");
                    ViewClickUtils.hide(layoutTitle1);
                    layoutTitle2 = ((WalkThoughtDetailBinding)this.getBinding()).layoutTitle2;
                    Intrinsics.checkNotNullExpressionValue(layoutTitle2, "binding.layoutTitle2");
                    ViewClickUtils.show(layoutTitle2);
                    break;
                case 2:
                    layoutTitle1 = ((WalkThoughtDetailBinding)this.getBinding()).layoutTitle1;
                    Intrinsics.checkNotNullExpressionValue(layoutTitle1, "binding.layoutTitle1");
                    ViewClickUtils.hide(layoutTitle1);
                    layoutTitle2 = ((WalkThoughtDetailBinding)this.getBinding()).layoutTitle2;
                    Intrinsics.checkNotNullExpressionValue(layoutTitle2, "binding.layoutTitle2");
                    ViewClickUtils.hide(layoutTitle2);
                    ConstraintLayout layoutTitle3 = ((WalkThoughtDetailBinding)this.getBinding()).layoutTitle3;
                    Intrinsics.checkNotNullExpressionValue(layoutTitle3, "binding.layoutTitle3");
                    ViewClickUtils.show(layoutTitle3);
                    return;
                default:
                    return;
            }

            // Reached only from cases 0 and 1, whose break skips past the returns.
            ConstraintLayout layoutTitle3 = ((WalkThoughtDetailBinding)this.getBinding()).layoutTitle3;
            Intrinsics.checkNotNullExpressionValue(layoutTitle3, "binding.layoutTitle3");
            ViewClickUtils.hide(layoutTitle3);
        }

    }

    /**
     * Empty: nothing runs once the page is ready.
     */
    @Override
    public final void onReady() {

    }

    /**
     * Writes both arguments under the same keys setupViews reads; only pageInfo values 0, 1 and 2
     * show a title block.
     */
    public static final class Factory {
        public static WalkThoughtDetailFragment newInstance(int imageBackground, int pageInfo){
            WalkThoughtDetailFragment fragment = new WalkThoughtDetailFragment();
            Bundle args = new Bundle();
            args.putInt("image_background", imageBackground);
            args.putInt("arg_page_info_blood", pageInfo);
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Same value as the fallback page index used in setupViews.
     */
    public static final int DEFAULT_PAGE_INFO = 0;
}
