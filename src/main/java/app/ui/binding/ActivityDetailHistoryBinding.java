/*
 * Bundles the views of the reading detail screen so code can fill in the values, date and time,
 * MAP, position, arm, tag and advice, and wire up the back, edit, delete, share and question
 * actions through one object. The class stores only the references its constructor receives and
 * does no lookup or validation of its own. getRoot hands back the root passed first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;

/**
 * One blood-pressure reading: values, MAP, position, arm, tag, advice and the action buttons.
 * DetailHistoryActivity builds it; the views it passes no field for are only checked there.
 * Layout: activity_detail_history.
 */
public final class ActivityDetailHistoryBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final FrameLayout btnBack;

  public final FrameLayout btnDelete;

  public final FrameLayout btnEdit;

  /**
   * A CardView, unlike btnBack, btnDelete, btnEdit and btnShare, which are FrameLayouts, so code
   * that treats all the buttons alike must not assume a single type.
   */
  public final CardView btnQuestion;

  public final FrameLayout btnShare;

  public final FrameLayout frameLayout;

  public final AppCompatImageView ivColor;

  public final AppCompatImageView ivQuestion;

  public final AppCompatImageView ivShare;

  /**
   * tvAdvice and tvDataAdvice are two distinct views; text meant for one does not appear in the
   * other.
   */
  public final AppCompatTextView tvAdvice;

  public final AppCompatTextView tvArmOutput;

  public final AppCompatTextView tvBodyPositionOutput;

  public final AppCompatTextView tvDataAdvice;

  public final TextViewRun tvDate;

  public final TextViewRun tvDiastolicInput;

  public final TextViewRun tvOutputMap;

  public final TextViewRun tvPulseInput;

  public final TextViewRun tvQuestion;

  public final TextViewRun tvRule;

  public final TextViewRun tvSystolicInput;

  public final AppCompatTextView tvTagOutput;

  public final TextViewRun tvTime;

  /**
   * Twenty-three parameters in field order. tvDate through tvSystolicInput are adjacent
   * TextViewRun parameters, so swapping, for example, the systolic and diastolic arguments
   * compiles and shows each value in the other's place.
   */
  public ActivityDetailHistoryBinding(ConstraintLayout rootView, FrameLayout btnBack,
      FrameLayout btnDelete, FrameLayout btnEdit, CardView btnQuestion, FrameLayout btnShare,
      FrameLayout frameLayout, AppCompatImageView ivColor, AppCompatImageView ivQuestion,
      AppCompatImageView ivShare, AppCompatTextView tvAdvice, AppCompatTextView tvArmOutput,
      AppCompatTextView tvBodyPositionOutput, AppCompatTextView tvDataAdvice, TextViewRun tvDate,
      TextViewRun tvDiastolicInput, TextViewRun tvOutputMap, TextViewRun tvPulseInput,
      TextViewRun tvQuestion, TextViewRun tvRule, TextViewRun tvSystolicInput,
      AppCompatTextView tvTagOutput, TextViewRun tvTime) {
    this.root = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnQuestion = btnQuestion;
    this.btnShare = btnShare;
    this.frameLayout = frameLayout;
    this.ivColor = ivColor;
    this.ivQuestion = ivQuestion;
    this.ivShare = ivShare;
    this.tvAdvice = tvAdvice;
    this.tvArmOutput = tvArmOutput;
    this.tvBodyPositionOutput = tvBodyPositionOutput;
    this.tvDataAdvice = tvDataAdvice;
    this.tvDate = tvDate;
    this.tvDiastolicInput = tvDiastolicInput;
    this.tvOutputMap = tvOutputMap;
    this.tvPulseInput = tvPulseInput;
    this.tvQuestion = tvQuestion;
    this.tvRule = tvRule;
    this.tvSystolicInput = tvSystolicInput;
    this.tvTagOutput = tvTagOutput;
    this.tvTime = tvTime;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
