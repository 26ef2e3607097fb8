/*
 * Hosts the blood sugar screens. It inflates its layout by hand, puts the page fragment in the
 * content frame, and stacks add-reading and full-screen fragments over it. The isHome value of a
 * shared AddBloodSugarViewModel switches the toolbar between the home title with a back button and
 * the new-record title with a close button. Back presses pop a child fragment stack first, then
 * the activity's own stack, and finish the activity when both are empty. Every cast of
 * getBinding() assumes it returns the binding built by inflateBinding.
 */
package com.torvozo.p41_bloodpressure.ui.feature.blood_sugar;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.bloodsugar.BaseHiltActivity;
import app.ui.BaseFragment;
import app.ui.binding.ActivityBloodSugarBinding;
import app.ui.binding.ShimmerBinding;
import app.ui.binding.ToolbarCloseBinding;
import app.bloodsugar.ui.BloodSugarBaseFragment;
import app.bloodsugar.ui.BloodSugarPageFragment;
import app.bloodsugar.ui.AddBloodSugarActivity;
import app.bloodsugar.ui.AddBloodSugarFragment;
import app.common.ViewClickUtils;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.AddBloodSugarViewModel;

import kotlin.jvm.internal.Reflection;

public final class BloodSugarActivity extends BaseHiltActivity {
    public static final int NO_FLAGS = 0;
    /**
     * The view model is created on the first getValue from this activity's store, default factory
     * and default creation extras, and later reads return the same instance.
     */
    public final ViewModelLazy viewModel;

    @Override
    public final ViewBinding inflateBinding() {
        // The layout is inflated with no parent and left unattached, and its root is returned
        // inside the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_blood_sugar, null, false);
        // Before each lookup, missingId is set to the id about to be searched, so the exception
        // names the first required view that is absent.
        int missingId = R.id.frame_content;
        FrameLayout frameContent = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frame_content);
        if (frameContent != null) {
            missingId = R.id.frame_full_screen;
            FrameLayout frameFullScreen = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frame_full_screen);
            if (frameFullScreen != null) {
                missingId = R.id.layout_ad;
                View layoutAdView = ViewBindings.findChildViewById(view, R.id.layout_ad);
                if (layoutAdView != null) {
                    ShimmerBinding layoutAd = ShimmerBinding.bind(layoutAdView);
                    missingId = R.id.toolbar;
                    View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbarView != null) {
                        // The toolbar's children are searched inside the toolbar view and have
                        // their own tracker for a missing id.
                        int missingToolbarId = R.id.btn_back;
                        AppCompatImageView btnBack = (AppCompatImageView) ViewBindings.findChildViewById(toolbarView, R.id.btn_back);
                        if (btnBack != null) {
                            missingToolbarId = R.id.btn_close;
                            AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(toolbarView, R.id.btn_close);
                            if (btnClose != null) {
                                missingToolbarId = R.id.frame_back;
                                FrameLayout frameBack = (FrameLayout) ViewBindings.findChildViewById(toolbarView, R.id.frame_back);
                                if (frameBack != null) {
                                    missingToolbarId = com.karumi.dexter.R.id.title;
                                    TextView title = (TextView) ViewBindings.findChildViewById(toolbarView, com.karumi.dexter.R.id.title);
                                    if (title != null) {
                                        ToolbarCloseBinding toolbar = new ToolbarCloseBinding((ConstraintLayout) toolbarView,
                                                btnBack, btnClose, frameBack, title);
                                        return new ActivityBloodSugarBinding((ConstraintLayout) view, frameContent,
                                                frameFullScreen, layoutAd, toolbar);
                                    }
                                }
                            }
                        }
                        // This is reached when the toolbar exists but one of its four required
                        // children is missing.
                        String resourceName = toolbarView.getResources().getResourceName(missingToolbarId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
            }
        }
        // This is reached when one of the four top-level views is missing; for example, with no
        // layout_ad present, the message names layout_ad.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        setHomeToolbar();
        // The page fragment gets no back stack entry, so back never removes it; only finish closes
        // it.
        addContentFragment(new BloodSugarPageFragment(), false);
        // Opened to edit a stored reading: its add form comes over the pages.
        long editId = getIntent().getLongExtra(AddBloodSugarActivity.EXTRA_EDIT_ID, 0L);
        // getLongExtra returns 0 when the extra is absent, so an id of 0 can never open the edit
        // form.
        if (editId != 0L) {
            AddBloodSugarFragment editFragment = new AddBloodSugarFragment();
            Bundle arguments = new Bundle();
            // The form receives the id under the same key that the intent extra used.
            arguments.putLong(AddBloodSugarActivity.EXTRA_EDIT_ID, editId);
            editFragment.setArguments(arguments);
            // The form is put on the back stack, so back closes it and returns to the pages.
            addContentFragment(editFragment, true);
        }
    }

    @Override
    public final void loadData() {
        LiveData homeLiveData = ((AddBloodSugarViewModel) viewModel.getValue()).isHome;
        // The activity is the lifecycle owner, so updates stop reaching this observer once the
        // activity is destroyed.
        homeLiveData.observe(this, value -> {
            Boolean isHome = (Boolean) value;
            if (isHome) {
                setHomeToolbar();
            } else {
                ((ActivityBloodSugarBinding) getBinding()).toolbar.title.setText(getString(R.string.new_record));
                ViewClickUtils.hide(((ActivityBloodSugarBinding) getBinding()).toolbar.btnBack);
                ViewClickUtils.show(((ActivityBloodSugarBinding) getBinding()).toolbar.btnClose);
            }
        });
    }

    // Pops the first child fragment back stack that has entries, then the activity's own back stack.
    @Override
    public final void onBackPressedAction() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Only the first fragment whose child stack holds entries is popped, one entry per press.
        Iterable fragments = fragmentManager.getFragments();
        for (Object f : fragments) {
            Fragment fragment = (Fragment) f;
            int backStackSize = fragment.getChildFragmentManager().getBackStackEntryCount();
            if (backStackSize > 0) {
                FragmentManager childManager = fragment.getChildFragmentManager();
                childManager.popBackStack();
                return;
            }
        }

        boolean hasBackStack = fragmentManager.getBackStackEntryCount() > 0;
        if (hasBackStack) {
            // This pops the newest transaction, such as a full-screen page or the add form.
            fragmentManager.popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public final void bindListeners() {
        ((ActivityBloodSugarBinding) getBinding()).toolbar.btnBack.setOnClickListener(view -> {
            // The back button goes through onBackPressed, while close below finishes the activity
            // at once, whatever fragments are stacked.
            onBackPressed();
        });
        ((ActivityBloodSugarBinding) getBinding()).toolbar.btnClose.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public final ShimmerBinding getBannerBinding() {
        // This returns the shimmer view bound from layout_ad in inflateBinding.
        ShimmerBinding layoutAd = ((ActivityBloodSugarBinding) getBinding()).layoutAd;
        return layoutAd;
    }

    /**
     * The transaction uses add, not replace, so earlier fragments stay in the frame underneath,
     * and the class name serves as the tag that findFragmentByTag can look up.
     */
    public final void addContentFragment(BloodSugarBaseFragment fragment, boolean needBackStack) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(((ActivityBloodSugarBinding) getBinding()).frameContent.getId(), fragment, fragment.getClass().getName());
        if (needBackStack) {
            ft.addToBackStack(null);
        }
        ft.commit();
    }

    public final void addFullScreenFragment(BaseFragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Full-screen pages go in their own frame over the content and always get a back stack
        // entry.
        ft.add(((ActivityBloodSugarBinding) getBinding()).frameFullScreen.getId(), fragment, fragment.getClass().getName());
        ft.addToBackStack(null);
        ft.commit();
    }

    /** Closes the detail page that addFullScreenFragment put on the back stack. */
    public final void closeDetail() {
        // This pops whichever transaction is newest on the activity's stack, which is the detail
        // page only if nothing was stacked after it.
        getSupportFragmentManager().popBackStack();
    }

    /** The add-reading form over the pages, as the history screen opens it. */
    public final void showAddRecord() {
        addContentFragment(new AddBloodSugarFragment(), true);
    }

    /** A full-screen page, such as the range editor. */
    public final void addFragment(BaseFragment fragment) {
        addFullScreenFragment(fragment);
    }

    /**
     * This reverses the non-home branch in loadData: it sets the blood sugar title, shows back and
     * hides close.
     */
    public final void setHomeToolbar() {
        ((ActivityBloodSugarBinding) getBinding()).toolbar.title.setText(getString(R.string.blood_sugar));
        ViewClickUtils.show(((ActivityBloodSugarBinding) getBinding()).toolbar.btnBack);
        ViewClickUtils.hide(((ActivityBloodSugarBinding) getBinding()).toolbar.btnClose);
    }

    /**
     * The three lambdas run only when the lazy value is first read, by which point the activity
     * must be attached, since that is when its store and defaults exist.
     */
    public BloodSugarActivity() {
        ViewModelFactory factory = new ViewModelFactory(this);
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AddBloodSugarViewModel.class),
                new ViewModelStoreProducer(this),
                factory,
                new ViewModelExtras(this)
        );
    }

}
