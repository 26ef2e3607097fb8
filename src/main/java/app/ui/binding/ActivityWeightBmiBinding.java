/*
 * Inflates the weight and BMI layout, finds each required child by ID in a fixed order, and wraps
 * them in one immutable binding, turning the ad slot into a nested ShimmerBinding on the way.
 * inflate stops at the first child it cannot find and throws, naming that ID's resource. The
 * constructor can also be called directly, and on either path the three RelativeLayout fields
 * point to one view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;

import com.heartmonitor.bloodpressuretracker.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the weight and BMI screen. filterView and timeSelector are the time-range button
 * rlGroupTimePick under the names some callers give it.
 */
public final class ActivityWeightBmiBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final FrameLayout btnBack;

  public final AppCompatImageView ivBack;

  public final ShimmerBinding layoutAd;

  public final RelativeLayout rlGroupTimePick;

  public final TabLayout tabSelector;

  public final TextViewRun title;

  public final TextViewRun tvPick;

  public final ViewPager2 vpData;

  /**
   * Not a separate view: the constructor sets both this field and timeSelector to the same object
   * as rlGroupTimePick, so a listener set through any of the three names acts on one view.
   */
  public final RelativeLayout filterView;

  public final RelativeLayout timeSelector;

  public ActivityWeightBmiBinding(ConstraintLayout rootView, FrameLayout btnBack,
      AppCompatImageView ivBack, ShimmerBinding layoutAd, RelativeLayout rlGroupTimePick,
      TabLayout tabSelector, TextViewRun title, TextViewRun tvPick, ViewPager2 vpData) {
    this.root = rootView;
    this.btnBack = btnBack;
    this.ivBack = ivBack;
    this.layoutAd = layoutAd;
    this.rlGroupTimePick = rlGroupTimePick;
    this.tabSelector = tabSelector;
    this.title = title;
    this.tvPick = tvPick;
    this.vpData = vpData;
    this.filterView = rlGroupTimePick;
    this.timeSelector = rlGroupTimePick;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ActivityWeightBmiBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the tree comes back detached, so the caller still
    // has to attach it, for example with setContentView(getRoot()).
    View rootView = inflater.inflate(R.layout.activity_weight_bmi, null, false);
    // Each step writes the ID it is about to look up into id before searching, so when a lookup
    // fails and breaks out, id still names the missing view for the error message below.
    int id;
    missingId: {
      id = R.id.btn_back;
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The ad slot is an included layout, bound through ShimmerBinding.
      id = R.id.layout_ad;
      View layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }
      ShimmerBinding binding_layoutAd = ShimmerBinding.bind(layoutAd);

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

      id = R.id.title;
      TextViewRun title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvPick;
      TextViewRun tvPick = ViewBindings.findChildViewById(rootView, id);
      if (tvPick == null) {
        break missingId;
      }

      id = R.id.vpData;
      ViewPager2 vpData = ViewBindings.findChildViewById(rootView, id);
      if (vpData == null) {
        break missingId;
      }

      // The cast relies on the layout's top element being a ConstraintLayout; any other root type
      // would throw ClassCastException here.
      return new ActivityWeightBmiBinding((ConstraintLayout) rootView, btnBack, ivBack,
          binding_layoutAd, rlGroupTimePick, tabSelector, title, tvPick, vpData);
    }
    // Reached only through a break; getResourceName turns the integer ID into a readable name in
    // the package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
