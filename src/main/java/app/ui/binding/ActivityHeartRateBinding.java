/*
 * Gives the heart-rate screen typed access to its fragment container, ad slot, toolbar, tab
 * selector, page view, and the time and mode pickers. inflate inflates activity_heart_rate and
 * finds each required child by ID in a fixed order. It wraps the two included layouts in their own
 * bindings and builds the binding only when every lookup succeeds; the first absent ID stops the
 * search with an exception naming it. The constructor then copies three views into four extra
 * fields, so several names point at one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;

import com.heartmonitor.bloodpressuretracker.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the heart-rate screen. Several callers name the same views by their role:
 * periodText and periodLabel are tvPick, timeButton is rlGroupTimePick, modeSelector is
 * rlGroupModePick.
 */
public final class ActivityHeartRateBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final FrameLayout frgContainer;

  public final ShimmerBinding layoutAd;

  public final RelativeLayout rlGroupModePick;

  public final RelativeLayout rlGroupTimePick;

  public final TabLayout tabSelector;

  public final ToolbarBinding toolbar;

  public final TextViewRun tvPick;

  public final TextViewRun tvPickMode;

  public final ViewPager2 vpData;

  /**
   * periodText and periodLabel both hold tvPick, so text set through any of the three names lands
   * on the same view.
   */
  public final TextViewRun periodText;

  public final TextViewRun periodLabel;

  /**
   * Holds rlGroupTimePick itself; the view keeps one click listener, whichever name last set it.
   */
  public final RelativeLayout timeButton;

  /**
   * Holds rlGroupModePick itself, not a separate view.
   */
  public final RelativeLayout modeSelector;

  public ActivityHeartRateBinding(ConstraintLayout rootView, FrameLayout frgContainer,
      ShimmerBinding layoutAd, RelativeLayout rlGroupModePick, RelativeLayout rlGroupTimePick,
      TabLayout tabSelector, ToolbarBinding toolbar, TextViewRun tvPick, TextViewRun tvPickMode,
      ViewPager2 vpData) {
    this.root = rootView;
    this.frgContainer = frgContainer;
    this.layoutAd = layoutAd;
    this.rlGroupModePick = rlGroupModePick;
    this.rlGroupTimePick = rlGroupTimePick;
    this.tabSelector = tabSelector;
    this.toolbar = toolbar;
    this.tvPick = tvPick;
    this.tvPickMode = tvPickMode;
    this.vpData = vpData;
    this.periodText = tvPick;
    this.periodLabel = tvPick;
    this.timeButton = rlGroupTimePick;
    this.modeSelector = rlGroupModePick;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ActivityHeartRateBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_heart_rate, null, false);
    // Holds the ID of the lookup in progress, so after a break it names the view that came back
    // null.
    int id;
    missingId: {
      id = R.id.frgContainer;
      FrameLayout frgContainer = ViewBindings.findChildViewById(rootView, id);
      if (frgContainer == null) {
        break missingId;
      }

      // The ad slot is an included layout, bound through ShimmerBinding.
      id = R.id.layout_ad;
      // Fetched as a plain View, and handed to ShimmerBinding.bind only after the null check, so
      // bind is never called with null.
      View layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }
      ShimmerBinding binding_layoutAd = ShimmerBinding.bind(layoutAd);

      id = R.id.rlGroupModePick;
      RelativeLayout rlGroupModePick = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupModePick == null) {
        break missingId;
      }

      id = R.id.rlGroupTimePick;
      RelativeLayout rlGroupTimePick = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupTimePick == null) {
        break missingId;
      }

      id = R.id.tabSelector;
      TabLayout tabSelector = ViewBindings.findChildViewById(rootView, id);
      if (tabSelector == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Same order as the ad slot: the null check runs first, then the view is wrapped by
      // ToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvPick;
      TextViewRun tvPick = ViewBindings.findChildViewById(rootView, id);
      if (tvPick == null) {
        break missingId;
      }

      id = R.id.tvPickMode;
      TextViewRun tvPickMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPickMode == null) {
        break missingId;
      }

      id = R.id.vpData;
      ViewPager2 vpData = ViewBindings.findChildViewById(rootView, id);
      if (vpData == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout with another root type fails here with
      // ClassCastException rather than the missing-view error below.
      return new ActivityHeartRateBinding((ConstraintLayout) rootView, frgContainer,
          binding_layoutAd, rlGroupModePick, rlGroupTimePick, tabSelector, binding_toolbar, tvPick,
          tvPickMode, vpData);
    }
    // Reached only through a break. For example, if vpData is absent, id still holds R.id.vpData
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
