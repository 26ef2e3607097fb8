/*
 * Carries typed references to every view of the weight and BMI analysis screen: header buttons,
 * separate bar charts for BMI and weight, the time-range picker, and the text views for weight,
 * height, BMI value and units. The class stores only what its constructor receives and does no
 * lookup or null check. Each field therefore holds exactly the reference passed in, and getRoot
 * returns the first argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;
import com.torvozo.p41_bloodpressure.ui.common.VerticalTextView;
import com.torvozo.p41_bloodpressure.ui.common.chartcustom.BarChartBoth;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the weight/BMI analysis screen. DetailAnalysisBmiActivity inflates the layout and
 * looks the views up itself, so only the constructor is offered here.
 */
public final class ActivityDetailAnalysisBmiBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final FrameLayout btnBack;

  public final FrameLayout btnCheck;

  public final FrameLayout btnDelete;

  public final FrameLayout btnPrint;

  /**
   * chartBmi and chartWeight share the type BarChartBoth and are passed in that order, so swapping
   * the two arguments compiles and draws each chart in the other's place.
   */
  public final BarChartBoth chartBmi;

  public final BarChartBoth chartWeight;

  public final ConstraintLayout cslWeightDetail;

  public final CardView cvColor;

  public final FrameLayout frameLayout;

  public final ConstraintLayout groupChartBmi;

  public final ConstraintLayout groupWeightAnalysis;

  public final FrameLayout ivDetail;

  public final AppCompatImageView ivDrop;

  public final FrameLayout layoutHeader;

  public final LinearLayoutCompat llDevelopWeight;

  public final RelativeLayout rlGroupTimePick;

  /**
   * The one label of type VerticalTextView; the other text fields are TextView or TextViewRun.
   */
  public final VerticalTextView text3;

  public final TextViewRun tvPick;

  public final TextView tvResult;

  public final TextViewRun tvTime;

  public final TextViewRun tvUnitWeight;

  public final TextView tvUnitWeightDetail;

  /**
   * tvUnitWeight and tvUnitWeightLbs are separate TextViewRun objects, while tvUnitWeightDetail is
   * a plain TextView, so a unit change has to reach each of them on its own.
   */
  public final TextViewRun tvUnitWeightLbs;

  public final TextView tvValueBmi;

  public final TextView tvValueHeight;

  public final TextViewRun tvWeightDevelop;

  public final TextViewRun tvWeightEnd;

  public final TextViewRun tvWeightStart;

  public final TextView tvWeightValue;

  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  public final View view;

  /**
   * Thirty-one parameters in the same order as the fields. Seven are FrameLayout and seven are
   * TextViewRun, several of them next to each other, so arguments passed out of order still
   * compile and bind the wrong views.
   */
  public ActivityDetailAnalysisBmiBinding(ConstraintLayout rootView, FrameLayout btnBack,
      FrameLayout btnCheck, FrameLayout btnDelete, FrameLayout btnPrint, BarChartBoth chartBmi,
      BarChartBoth chartWeight, ConstraintLayout cslWeightDetail, CardView cvColor,
      FrameLayout frameLayout, ConstraintLayout groupChartBmi, ConstraintLayout groupWeightAnalysis,
      FrameLayout ivDetail, AppCompatImageView ivDrop, FrameLayout layoutHeader,
      LinearLayoutCompat llDevelopWeight, RelativeLayout rlGroupTimePick, VerticalTextView text3,
      TextViewRun tvPick, TextView tvResult, TextViewRun tvTime, TextViewRun tvUnitWeight,
      TextView tvUnitWeightDetail, TextViewRun tvUnitWeightLbs, TextView tvValueBmi,
      TextView tvValueHeight, TextViewRun tvWeightDevelop, TextViewRun tvWeightEnd,
      TextViewRun tvWeightStart, TextView tvWeightValue, View view) {
    this.root = rootView;
    this.btnBack = btnBack;
    this.btnCheck = btnCheck;
    this.btnDelete = btnDelete;
    this.btnPrint = btnPrint;
    this.chartBmi = chartBmi;
    this.chartWeight = chartWeight;
    this.cslWeightDetail = cslWeightDetail;
    this.cvColor = cvColor;
    this.frameLayout = frameLayout;
    this.groupChartBmi = groupChartBmi;
    this.groupWeightAnalysis = groupWeightAnalysis;
    this.ivDetail = ivDetail;
    this.ivDrop = ivDrop;
    this.layoutHeader = layoutHeader;
    this.llDevelopWeight = llDevelopWeight;
    this.rlGroupTimePick = rlGroupTimePick;
    this.text3 = text3;
    this.tvPick = tvPick;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
    this.tvUnitWeight = tvUnitWeight;
    this.tvUnitWeightDetail = tvUnitWeightDetail;
    this.tvUnitWeightLbs = tvUnitWeightLbs;
    this.tvValueBmi = tvValueBmi;
    this.tvValueHeight = tvValueHeight;
    this.tvWeightDevelop = tvWeightDevelop;
    this.tvWeightEnd = tvWeightEnd;
    this.tvWeightStart = tvWeightStart;
    this.tvWeightValue = tvWeightValue;
    this.view = view;
  }

  /**
   * Returns the stored root as a plain View; callers needing ConstraintLayout methods read the
   * root field instead.
   */
  @Override
  public View getRoot() {
    return root;
  }
}
