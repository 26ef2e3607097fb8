package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for dialog_input_gender. InputGenderDialog inflates the layout and looks the views up
 * itself (layout_input_gender only for presence). The radio buttons sit in group_rad so they
 * exclude each other.
 */
public final class InputGenderDialogBinding implements ViewBinding {
  public final FrameLayout root;

  public final TextViewRun btnCancelGender;

  public final TextViewRun btnInputGender;

  public final RadioGroup groupRad;

  public final RadioButton radFemale;

  public final RadioButton radMale;

  public final RadioButton radOther;

  public InputGenderDialogBinding(FrameLayout rootView, TextViewRun btnCancelGender,
      TextViewRun btnInputGender, RadioGroup groupRad, RadioButton radFemale, RadioButton radMale,
      RadioButton radOther) {
    this.root = rootView;
    this.btnCancelGender = btnCancelGender;
    this.btnInputGender = btnInputGender;
    this.groupRad = groupRad;
    this.radFemale = radFemale;
    this.radMale = radMale;
    this.radOther = radOther;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }
}
