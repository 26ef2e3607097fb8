/*
 * Holds direct references to the views of one chart screen, so callers reach them through fields
 * instead of repeated lookups. Every field is final and set once by the constructor, which stores
 * each argument as given with no null check. There is no inflate method here, so whoever builds
 * the binding must find each view first and pass it in. getRoot narrows the ViewBinding return
 * type to ConstraintLayout, so callers can use the root's layout API without a cast.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvozo.p41_bloodpressure.ui.common.chartcustom.RangeBarChart;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_heart_rate_chart. HeartRateChartFragment inflates the layout and looks the
 * views up itself; the ones it does not pass are checked for presence only. timeRangeText is the
 * same view as tvPick.
 */
public final class FragmentHeartRateChartBinding implements ViewBinding {
  /**
   * Top-level view of the layout and the object getRoot returns; the other fields are views inside
   * it.
   */
  public final ConstraintLayout root;

  public final FrameLayout btnBack;

  public final FrameLayout btnDelete;

  public final FrameLayout btnDetail;

  public final FrameLayout btnPrint;

  public final RangeBarChart chartRange;

  public final ConstraintLayout cslGroupDetail;

  public final CardView cvColor;

  public final AppCompatImageView ivDrop;

  public final AppCompatImageView ivDropMode;

  public final FrameLayout layoutHeader;

  public final RelativeLayout rlGroupTimePick;

  public final RelativeLayout rlGroupTimePickMode;

  public final TextView tvAge;

  public final TextView tvHeartRate;

  public final TextView tvMode;

  public final AppCompatTextView tvPick;

  public final AppCompatTextView tvPickMode;

  public final TextView tvResult;

  public final AppCompatTextView tvTime;

  public final View view;

  /** Same view as tvPick; some callers read it under this name. */
  public final AppCompatTextView timeRangeText;

  /**
   * Arguments bind by position only, and several neighbours share a type (four FrameLayouts,
   * several TextViews), so swapped arguments still compile and silently attach a field to the
   * wrong view.
   */
  public FragmentHeartRateChartBinding(ConstraintLayout rootView, FrameLayout btnBack,
      FrameLayout btnDelete, FrameLayout btnDetail, FrameLayout btnPrint, RangeBarChart chartRange,
      ConstraintLayout cslGroupDetail, CardView cvColor, AppCompatImageView ivDrop,
      AppCompatImageView ivDropMode, FrameLayout layoutHeader, RelativeLayout rlGroupTimePick,
      RelativeLayout rlGroupTimePickMode, TextView tvAge, TextView tvHeartRate, TextView tvMode,
      AppCompatTextView tvPick, AppCompatTextView tvPickMode, TextView tvResult,
      AppCompatTextView tvTime, View view) {
    this.root = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnDetail = btnDetail;
    this.btnPrint = btnPrint;
    this.chartRange = chartRange;
    this.cslGroupDetail = cslGroupDetail;
    this.cvColor = cvColor;
    this.ivDrop = ivDrop;
    this.ivDropMode = ivDropMode;
    this.layoutHeader = layoutHeader;
    this.rlGroupTimePick = rlGroupTimePick;
    this.rlGroupTimePickMode = rlGroupTimePickMode;
    this.tvAge = tvAge;
    this.tvHeartRate = tvHeartRate;
    this.tvMode = tvMode;
    this.tvPick = tvPick;
    this.tvPickMode = tvPickMode;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
    this.view = view;
    // Assigning the same reference, rather than a second lookup, keeps both names on one object:
    // text set through either shows on the same on-screen view, and if tvPick is passed as null
    // this field is null as well.
    this.timeRangeText = tvPick;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
