package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the blood-pressure records screen. BloodPressureRecordActivity inflates the layout
 * and looks the views up itself, so only the constructor is offered here. filterButton and
 * timeChartButton are the time-range button rlGroupTimePick under the names some callers give it.
 */
public final class ActivityRecordPressureBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView ivDrop;

  public final ShimmerBinding layoutAd;

  public final RelativeLayout rlGroupTimePick;

  public final TabLayout tabSelector;

  public final ToolbarBinding toolbar;

  public final TextViewRun tvPick;

  public final View view;

  public final ViewPager2 vpData;

  public final RelativeLayout filterButton;

  public final RelativeLayout timeChartButton;

  public ActivityRecordPressureBinding(ConstraintLayout rootView, AppCompatImageView ivDrop,
      ShimmerBinding layoutAd, RelativeLayout rlGroupTimePick, TabLayout tabSelector,
      ToolbarBinding toolbar, TextViewRun tvPick, View view, ViewPager2 vpData) {
    this.root = rootView;
    this.ivDrop = ivDrop;
    this.layoutAd = layoutAd;
    this.rlGroupTimePick = rlGroupTimePick;
    this.tabSelector = tabSelector;
    this.toolbar = toolbar;
    this.tvPick = tvPick;
    this.view = view;
    this.vpData = vpData;
    this.filterButton = rlGroupTimePick;
    this.timeChartButton = rlGroupTimePick;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
