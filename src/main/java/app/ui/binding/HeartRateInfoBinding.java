package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for dialog_information_of_heart_rate. HeartRateInfoDialog inflates the layout and looks
 * the views up itself (layoutAge and tvLabel only for presence). viewPager is the same view as
 * vpPressureInput.
 */
public final class HeartRateInfoBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView btnGotIt;

  public final TabLayout tabSelector;

  public final TextView tvAge;

  public final TextView tvGender;

  public final ViewPager2 vpPressureInput;

  /** Same view as vpPressureInput; some callers read it under this name. */
  public final ViewPager2 viewPager;

  public HeartRateInfoBinding(ConstraintLayout rootView, TextView btnGotIt, TabLayout tabSelector,
      TextView tvAge, TextView tvGender, ViewPager2 vpPressureInput) {
    this.root = rootView;
    this.btnGotIt = btnGotIt;
    this.tabSelector = tabSelector;
    this.tvAge = tvAge;
    this.tvGender = tvGender;
    this.vpPressureInput = vpPressureInput;
    this.viewPager = vpPressureInput;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
