/*
 * Holds the views of the one-page add-record screen in one immutable object. There is no inflate
 * or lookup code: every field is exactly the argument passed to the constructor, so no view is
 * checked here and a null or wrong view shows up only when the field is used. getRoot returns the
 * ConstraintLayout passed as rootView. vpPressureInput is a LinearLayout here, while
 * ActivityAddRecordBinding uses the same name for a ViewPager2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.shawnlin.numberpicker.NumberPicker;
import com.torvozo.p41_bloodpressure.ui.common.CustomScrollView;
import com.torvozo.p41_bloodpressure.ui.common.TextViewAutoSize;
import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the one-page add-record screen. PlusAddRecordActivity inflates the layout and looks
 * the views up itself, so only the constructor is offered here. viewPager is the scroll view under
 * the name one caller gives it.
 */
public final class ActivityAddRecordPlusBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextViewAutoSize btnNext;

  public final CardView btnQuestion;

  public final ConstraintLayout cslLayoutAddRecord;

  public final AppCompatImageView ivBad;

  public final AppCompatImageView ivHandLeft;

  public final AppCompatImageView ivHandRight;

  public final AppCompatImageView ivSit;

  public final AppCompatImageView ivStand;

  public final LinearLayout lnGroupAssure;

  public final NumberPicker numberPickDiastolic;

  public final NumberPicker numberPickPulse;

  public final NumberPicker numberPickSystolic;

  public final CustomScrollView scrollView;

  public final AppCompatTextView spinnerTag;

  public final ToolbarBinding toolbar;

  public final TextView tvBodyPositionOutput;

  public final TextViewAutoSize tvCmt;

  public final TextViewRun tvDate;

  public final TextView tvMeasuredOutput;

  public final TextViewRun tvQuestion;

  public final TextViewAutoSize tvRule;

  public final TextViewRun tvTime;

  public final LinearLayout vpPressureInput;

  /**
   * Not a constructor argument of its own: it is assigned from scrollView, so both fields refer to
   * the same CustomScrollView.
   */
  public final CustomScrollView viewPager;

  /**
   * Takes the views in a fixed order, and several neighbours share a type, such as the three
   * NumberPickers or the AppCompatImageViews, so swapped arguments compile but bind the wrong
   * views.
   */
  public ActivityAddRecordPlusBinding(ConstraintLayout rootView, TextViewAutoSize btnNext,
      CardView btnQuestion, ConstraintLayout cslLayoutAddRecord, AppCompatImageView ivBad,
      AppCompatImageView ivHandLeft, AppCompatImageView ivHandRight, AppCompatImageView ivSit,
      AppCompatImageView ivStand, LinearLayout lnGroupAssure, NumberPicker numberPickDiastolic,
      NumberPicker numberPickPulse, NumberPicker numberPickSystolic, CustomScrollView scrollView,
      AppCompatTextView spinnerTag, ToolbarBinding toolbar, TextView tvBodyPositionOutput,
      TextViewAutoSize tvCmt, TextViewRun tvDate, TextView tvMeasuredOutput, TextViewRun tvQuestion,
      TextViewAutoSize tvRule, TextViewRun tvTime, LinearLayout vpPressureInput) {
    this.root = rootView;
    this.btnNext = btnNext;
    this.btnQuestion = btnQuestion;
    this.cslLayoutAddRecord = cslLayoutAddRecord;
    this.ivBad = ivBad;
    this.ivHandLeft = ivHandLeft;
    this.ivHandRight = ivHandRight;
    this.ivSit = ivSit;
    this.ivStand = ivStand;
    this.lnGroupAssure = lnGroupAssure;
    this.numberPickDiastolic = numberPickDiastolic;
    this.numberPickPulse = numberPickPulse;
    this.numberPickSystolic = numberPickSystolic;
    this.scrollView = scrollView;
    this.spinnerTag = spinnerTag;
    this.toolbar = toolbar;
    this.tvBodyPositionOutput = tvBodyPositionOutput;
    this.tvCmt = tvCmt;
    this.tvDate = tvDate;
    this.tvMeasuredOutput = tvMeasuredOutput;
    this.tvQuestion = tvQuestion;
    this.tvRule = tvRule;
    this.tvTime = tvTime;
    this.vpPressureInput = vpPressureInput;
    // Assigned from the same argument as scrollView; changing one of these two assignments without
    // the other would make the fields disagree.
    this.viewPager = scrollView;
  }

  @Override
  public View getRoot() {
    // Satisfies ViewBinding by returning the rootView argument.
    return root;
  }
}
