/*
 * Holds the blood-pressure chart page's views as final fields, with one TextViewRun shared by
 * three names. The binding has only a constructor, which stores each argument as given and checks
 * none of them. The two alias fields are filled from spinnerType, so all three always refer to one
 * object. getRoot returns the root typed as ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;
import com.torvozo.p41_bloodpressure.ui.common.chartcustom.BarChartLine;
import com.torvozo.p41_bloodpressure.ui.common.chartcustom.RangeBarChart;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_tracker, the blood-pressure charts page. TrackFragment inflates the layout
 * and looks every view up itself; only the views passed to the constructor are kept. tvSortBy is
 * the same view as spinnerType.
 */
public final class FragmentTrackerBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ExtendedFloatingActionButton btnAddRecord;

  public final RangeBarChart chartBloodPressure;

  /**
   * chartDiastolic and chartSystolic share the BarChartLine type, so the order of those two
   * constructor arguments alone decides which chart each field holds.
   */
  public final BarChartLine chartDiastolic;

  public final BarChartLine chartSystolic;

  public final ConstraintLayout cslEmpty;

  public final ScrollView groupChart;

  public final ImageView ivDetailBlood;

  public final RelativeLayout rlAdd;

  public final TextViewRun spinnerType;

  public final TextView tvDiastolicInput;

  public final TextView tvNoRecord;

  public final TextView tvPulseInput;

  public final TextView tvSystolicInput;

  /** Same view as spinnerType; some callers read it under these names. */
  public final TextViewRun tvSortBy;
  public final TextViewRun orderFirst;

  /**
   * Fourteen parameters in, sixteen fields out: the two extra fields are copies of spinnerType, so
   * no separate views are passed for them.
   */
  public FragmentTrackerBinding(ConstraintLayout rootView,
      ExtendedFloatingActionButton btnAddRecord, RangeBarChart chartBloodPressure,
      BarChartLine chartDiastolic, BarChartLine chartSystolic, ConstraintLayout cslEmpty,
      ScrollView groupChart, ImageView ivDetailBlood, RelativeLayout rlAdd,
      TextViewRun spinnerType, TextView tvDiastolicInput, TextView tvNoRecord,
      TextView tvPulseInput, TextView tvSystolicInput) {
    this.root = rootView;
    this.btnAddRecord = btnAddRecord;
    this.chartBloodPressure = chartBloodPressure;
    this.chartDiastolic = chartDiastolic;
    this.chartSystolic = chartSystolic;
    this.cslEmpty = cslEmpty;
    this.groupChart = groupChart;
    this.ivDetailBlood = ivDetailBlood;
    this.rlAdd = rlAdd;
    this.spinnerType = spinnerType;
    this.tvDiastolicInput = tvDiastolicInput;
    this.tvNoRecord = tvNoRecord;
    this.tvPulseInput = tvPulseInput;
    this.tvSystolicInput = tvSystolicInput;
    // Both aliases copy the parameter, not this.spinnerType, but the value is the same reference;
    // a null spinnerType leaves all three fields null.
    this.tvSortBy = spinnerType;
    this.orderFirst = spinnerType;
  }

  /**
   * Narrowed return type, so callers get the ConstraintLayout root without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
