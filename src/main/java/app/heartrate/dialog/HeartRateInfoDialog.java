/*
 * A full-screen dialog that shows two tabs of HeartRateInfoFragment pages, labelled resting and
 * exercise, plus the age and gender passed in its arguments. initViews reads age, gender and mode
 * from the arguments, builds one fragment per tab, and connects them to a ViewPager2 whose tabs
 * TabLayoutMediator links. After a short delay it switches to the tab that mode selects.
 * createBinding inflates the layout and binds its child views before initViews uses them, and
 * setupObservers makes the confirm button close the dialog.
 */
package app.heartrate.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.bloodsugar.ui.TabConfigurator;
import app.heartrate.newrecord.HeartRateInfoFragment;
import app.pager.FragmentTabAdapter;
import app.ui.BaseDialogFragment;
import app.ui.BaseFragment;
import app.ui.binding.HeartRateInfoBinding;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.heartmonitor.bloodpressuretracker.R;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public final class HeartRateInfoDialog extends BaseDialogFragment<HeartRateInfoBinding> {
    public FragmentTabAdapter viewPagerAdapter;
    public ArrayList<BaseFragment<?>> tabFragments;
    public ArrayList<String> tabTitles;
    public int age;
    public int gender;
    /**
     * isFullScreen returns this field, so the dialog always reports itself as full screen.
     */
    public final boolean fullScreen = true;
    /**
     * The heart-rate type of the result: 998 (the default) selects the resting tab, any other
     * value the exercise tab.
     */
    public int mode = 998;

    @Override
    public final void initViews(Bundle savedInstanceState) {
        // Get values of Age, Gender, Mode
        this.age = getArguments() != null ? getArguments().getInt("arg_age", 0) : 0;
        // Without arguments, gender falls back to 0, which the switch below shows as male, and
        // mode falls back to 998, which opens the resting tab.
        this.gender = getArguments() != null ? getArguments().getInt("arg_gender", 0) : 0;
        this.mode = getArguments() != null ? getArguments().getInt("arg_mode", 998) : 998;

        // Init fragments array in ViewPager2
        tabTitles = CollectionsKt.arrayListOf(getString(R.string.resting), getString(R.string.exercise));
        // Page one is built with type 1 and page two with type 2, in the same order as tabTitles,
        // and both get the same age.
        tabFragments = CollectionsKt.arrayListOf(HeartRateInfoFragment.Factory.newInstance(1, age),
            HeartRateInfoFragment.Factory.newInstance(2, age));

        viewPagerAdapter = new FragmentTabAdapter(getChildFragmentManager(), getLifecycle(), tabFragments);
        // Setting the limit to the page count keeps every page alive offscreen, so both fragments
        // are created up front rather than on swipe.
        getBinding().vpPressureInput.setOffscreenPageLimit(tabFragments.size());
        getBinding().vpPressureInput.setAdapter(viewPagerAdapter);

        // attach() has to follow setAdapter, because the mediator needs the pager's adapter when
        // it attaches.
        new TabLayoutMediator(getBinding().tabSelector, getBinding().vpPressureInput, new TabConfigurator(1, this)).attach();
        // The page switch is posted 200 ms later on the main thread with a smooth scroll. Mode 998
        // opens tab 0, and any other value opens tab 1.
        new Handler(Looper.getMainLooper()).postDelayed(() -> getBinding().vpPressureInput.setCurrentItem(mode == 998 ? 0 : 1, true), 200L);

        // Init other views
        getBinding().tvAge.setText(getString(R.string.age_value, String.valueOf(age)));

        // Gender 0 shows male, 1 shows female, and any other value shows other.
        switch (gender) {
            case 0:
                getBinding().tvGender.setText(getString(R.string.gender_male));
                break;

            case 1:
                getBinding().tvGender.setText(getString(R.string.gender_female));
                break;

            default:
                getBinding().tvGender.setText(getString(R.string.gender_other));
                break;
        }
    }

    @Override
    public final HeartRateInfoBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.dialog_information_of_heart_rate, null, false);
        // Bind each required child view; the id of the first missing one is reported
        int id = R.id.btnGotIt;
        TextView btnGotIt = (TextView) ViewBindings.findChildViewById(view, R.id.btnGotIt);
        if (btnGotIt != null) {
            id = R.id.layoutAge;
            LinearLayout layoutAge = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutAge);
            if (layoutAge != null) {
                id = R.id.tabSelector;
                TabLayout tabSelector = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabSelector);
                if (tabSelector != null) {
                    id = R.id.tvAge;
                    TextView tvAge = (TextView) ViewBindings.findChildViewById(view, R.id.tvAge);
                    if (tvAge != null) {
                        id = R.id.tvGender;
                        TextView tvGender = (TextView) ViewBindings.findChildViewById(view, R.id.tvGender);
                        if (tvGender != null) {
                            id = R.id.tvLabel;
                            TextView tvLabel = (TextView) ViewBindings.findChildViewById(view, R.id.tvLabel);
                            if (tvLabel != null) {
                                id = R.id.vpPressureInput;
                                ViewPager2 vpPressureInput = (ViewPager2) ViewBindings.findChildViewById(view,
                                        R.id.vpPressureInput);
                                if (vpPressureInput != null) {
                                    return new HeartRateInfoBinding((ConstraintLayout) view, btnGotIt, tabSelector,
                                            tvAge, tvGender, vpPressureInput);
                                }
                            }
                        }
                    }
                }
            }
        }
        // At this point id still holds the last view looked up, which is the first one that came
        // back null.
        String resourceName = view.getResources().getResourceName(id);
        // Failing here reports the exact view a layout lacks, instead of a null dereference later.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean isFullScreen() {
        return fullScreen;
    }

    @Override
    public final void setupObservers() {
        // This is the only observer: tapping btnGotIt dismisses the dialog.
        getBinding().btnGotIt.setOnClickListener(v -> dismiss());
    }

}
