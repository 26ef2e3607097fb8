/*
 * Groups the age and gender dialog's views into final fields set once by the constructor, with
 * getRoot returning the ConstraintLayout root. The dialog has two sections, layoutAge and
 * layoutGender, each with its own controls. Nothing here shows, hides or links them, so which
 * section is visible and which radio button is ticked is left to the code that holds the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the age and gender dialog. AddAgeAndGenderDialog inflates the layout and looks the
 * views up itself, so only the constructor is offered here.
 */
public final class AddAgeAndGenderBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final LinearLayout btnFeMale;

  public final LinearLayout btnMale;

  public final TextView btnNext;

  public final LinearLayout btnOther;

  public final TextView btnSave;

  public final EditText edtAge;

  public final ConstraintLayout layoutAge;

  public final ConstraintLayout layoutGender;

  /**
   * The three radio buttons are independent fields, and this binding does nothing to keep only one
   * of them checked.
   */
  public final RadioButton radFeMale;

  public final RadioButton radMale;

  public final RadioButton radOther;

  public AddAgeAndGenderBinding(ConstraintLayout rootView, LinearLayout btnFeMale,
      LinearLayout btnMale, TextView btnNext, LinearLayout btnOther, TextView btnSave,
      EditText edtAge, ConstraintLayout layoutAge, ConstraintLayout layoutGender,
      RadioButton radFeMale, RadioButton radMale, RadioButton radOther) {
    this.root = rootView;
    this.btnFeMale = btnFeMale;
    this.btnMale = btnMale;
    this.btnNext = btnNext;
    this.btnOther = btnOther;
    this.btnSave = btnSave;
    this.edtAge = edtAge;
    this.layoutAge = layoutAge;
    this.layoutGender = layoutGender;
    this.radFeMale = radFeMale;
    this.radMale = radMale;
    this.radOther = radOther;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
