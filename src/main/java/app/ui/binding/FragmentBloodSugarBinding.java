/*
 * Keeps the views of the blood-sugar statistics page: two native ad templates, two custom charts,
 * an empty-state layout, an analysis group, a content container, a type selector frame and four
 * summary text views. Everything arrives through the constructor, which stores each reference
 * without checks. getRoot returns the NestedScrollView root rather than the inner content layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.torvozo.p41_bloodpressure.ads.native_ad.BloodNativeTemplate;
import com.torvozo.p41_bloodpressure.ui.common.chartcustom.BarChartLine;
import com.torvozo.p41_bloodpressure.ui.common.chartcustom.RangeBarChart;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the blood-sugar statistics page. BloodSugarFragment inflates the layout and looks the
 * views up itself, so only the constructor is offered here.
 */
public final class FragmentBloodSugarBinding implements ViewBinding {
  /**
   * root is the scroll container itself; layoutContent is a separate field, so code that fills or
   * hides the content should use that field, not the root.
   */
  public final NestedScrollView root;

  /**
   * Two fields share the BloodNativeTemplate type, so the constructor cannot tell them apart:
   * bigNativeTemplate must come before bloodNativeTemplate.
   */
  public final BloodNativeTemplate bigNativeTemplate;

  public final BloodNativeTemplate bloodNativeTemplate;

  /**
   * chartBloodPressure is a RangeBarChart and chartSystolic a BarChartLine. Because their types
   * differ, passing them in the wrong order is a compile error.
   */
  public final RangeBarChart chartBloodPressure;

  public final BarChartLine chartSystolic;

  public final ConstraintLayout cslEmpty;

  public final ConstraintLayout groupSystolicAnalysis;

  public final LinearLayoutCompat layoutContent;

  public final FrameLayout layoutType;

  /**
   * The four TextView fields come last, in the order tvLast, tvMax, tvMin, tvTotal. Callers of the
   * constructor must keep this order, since the types alone do not catch a swap.
   */
  public final TextView tvLast;

  public final TextView tvMax;

  public final TextView tvMin;

  public final TextView tvTotal;

  public FragmentBloodSugarBinding(NestedScrollView rootView, BloodNativeTemplate bigNativeTemplate,
      BloodNativeTemplate bloodNativeTemplate, RangeBarChart chartBloodPressure,
      BarChartLine chartSystolic, ConstraintLayout cslEmpty, ConstraintLayout groupSystolicAnalysis,
      LinearLayoutCompat layoutContent, FrameLayout layoutType, TextView tvLast, TextView tvMax,
      TextView tvMin, TextView tvTotal) {
    this.root = rootView;
    this.bigNativeTemplate = bigNativeTemplate;
    this.bloodNativeTemplate = bloodNativeTemplate;
    this.chartBloodPressure = chartBloodPressure;
    this.chartSystolic = chartSystolic;
    this.cslEmpty = cslEmpty;
    this.groupSystolicAnalysis = groupSystolicAnalysis;
    this.layoutContent = layoutContent;
    this.layoutType = layoutType;
    this.tvLast = tvLast;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvTotal = tvTotal;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
