/*
 * Holds the weight and BMI chart page's views as final fields for the code that fills them. The
 * binding has only a constructor, which stores twenty-four references as given with no null
 * checks. Some field pairs share a type, such as the two BarChartBoth charts, the two
 * BloodNativeTemplate views, several ImageViews and three TextViewRun labels. For those pairs only
 * argument order tells the views apart. getRoot returns the root as a plain View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.torvozo.p41_bloodpressure.ads.native_ad.BloodNativeTemplate;
import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;
import com.torvozo.p41_bloodpressure.ui.common.VerticalTextView;
import com.torvozo.p41_bloodpressure.ui.common.chartcustom.BarChartBoth;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the weight/BMI tracker page. BmiTrackerFragment inflates the layout and looks the
 * views up itself, so only the constructor is offered here. bigNativeTemplate and iv1 are both
 * native ad views.
 */
public final class FragmentTrackerBmiBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * bigNativeTemplate and iv1 are two separate BloodNativeTemplate references, unlike the aliases
   * in sibling bindings; each gets its own constructor argument.
   */
  public final BloodNativeTemplate bigNativeTemplate;

  public final ExtendedFloatingActionButton btnAddRecord;

  public final BarChartBoth chartBmi;

  public final BarChartBoth chartWeight;

  public final ConstraintLayout cslEmpty;

  public final ScrollView groupChart;

  public final BloodNativeTemplate iv1;

  public final ImageView ivDetailBmi;

  public final ImageView ivDetailWeight;

  public final ImageView ivPrintBmi;

  public final ImageView ivPrintWeight;

  public final RelativeLayout rlAdd;

  public final TextViewRun spinnerType;

  public final VerticalTextView text3;

  public final TextView tvBmiInput;

  public final TextView tvHeightInput;

  public final TextView tvNoRecord;

  public final TextView tvUnitHeight;

  public final TextView tvUnitWeight;

  public final TextViewRun tvWeightDevelop;

  public final TextViewRun tvWeightEnd;

  public final TextView tvWeightInput;

  public final TextViewRun tvWeightStart;

  /**
   * Twenty-four positional parameters with many repeated types, such as ivDetailBmi,
   * ivDetailWeight, ivPrintBmi and ivPrintWeight, all ImageView; swapping any same-typed pair
   * compiles and attaches a click or image to the wrong control.
   */
  public FragmentTrackerBmiBinding(ConstraintLayout rootView, BloodNativeTemplate bigNativeTemplate,
      ExtendedFloatingActionButton btnAddRecord, BarChartBoth chartBmi, BarChartBoth chartWeight,
      ConstraintLayout cslEmpty, ScrollView groupChart, BloodNativeTemplate iv1,
      ImageView ivDetailBmi, ImageView ivDetailWeight, ImageView ivPrintBmi,
      ImageView ivPrintWeight, RelativeLayout rlAdd, TextViewRun spinnerType,
      VerticalTextView text3, TextView tvBmiInput, TextView tvHeightInput, TextView tvNoRecord,
      TextView tvUnitHeight, TextView tvUnitWeight, TextViewRun tvWeightDevelop,
      TextViewRun tvWeightEnd, TextView tvWeightInput, TextViewRun tvWeightStart) {
    this.root = rootView;
    this.bigNativeTemplate = bigNativeTemplate;
    this.btnAddRecord = btnAddRecord;
    this.chartBmi = chartBmi;
    this.chartWeight = chartWeight;
    this.cslEmpty = cslEmpty;
    this.groupChart = groupChart;
    this.iv1 = iv1;
    this.ivDetailBmi = ivDetailBmi;
    this.ivDetailWeight = ivDetailWeight;
    this.ivPrintBmi = ivPrintBmi;
    this.ivPrintWeight = ivPrintWeight;
    this.rlAdd = rlAdd;
    this.spinnerType = spinnerType;
    this.text3 = text3;
    this.tvBmiInput = tvBmiInput;
    this.tvHeightInput = tvHeightInput;
    this.tvNoRecord = tvNoRecord;
    this.tvUnitHeight = tvUnitHeight;
    this.tvUnitWeight = tvUnitWeight;
    this.tvWeightDevelop = tvWeightDevelop;
    this.tvWeightEnd = tvWeightEnd;
    this.tvWeightInput = tvWeightInput;
    this.tvWeightStart = tvWeightStart;
  }

  /**
   * Keeps the ViewBinding return type View, unlike FragmentTrackerBinding, so use the root field
   * when ConstraintLayout methods are needed.
   */
  @Override
  public View getRoot() {
    return root;
  }
}
