/*
 * Holds the inputs of the record-entry screen: three number pickers for systolic, diastolic and
 * pulse, a colour indicator, a help icon, and a text view for the computed output. The constructor
 * stores the views unchanged, and getRoot returns the LinearLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.shawnlin.numberpicker.NumberPicker;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_input_record. InputRecordFragment inflates the layout and looks the views
 * up itself; guideline4 and the labels are checked for presence only.
 */
public final class InputRecordBinding implements ViewBinding {
  public final LinearLayout root;

  public final AppCompatImageView ivColor;

  public final AppCompatImageView ivQuestion;

  /**
   * NumberPicker comes from a library, not android.widget.NumberPicker, so its API and listeners
   * follow that library.
   */
  public final NumberPicker numberPickDiastolic;

  public final NumberPicker numberPickPulse;

  public final NumberPicker numberPickSystolic;

  public final TextView tvOutputMap;

  /**
   * The three pickers have the same type, so the compiler cannot catch a mix-up in the order of
   * numberPickDiastolic, numberPickPulse and numberPickSystolic.
   */
  public InputRecordBinding(LinearLayout rootView, AppCompatImageView ivColor,
      AppCompatImageView ivQuestion, NumberPicker numberPickDiastolic,
      NumberPicker numberPickPulse, NumberPicker numberPickSystolic, TextView tvOutputMap) {
    this.root = rootView;
    this.ivColor = ivColor;
    this.ivQuestion = ivQuestion;
    this.numberPickDiastolic = numberPickDiastolic;
    this.numberPickPulse = numberPickPulse;
    this.numberPickSystolic = numberPickSystolic;
    this.tvOutputMap = tvOutputMap;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
