package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for dialog_input_age. InputAgeDialog inflates the layout and looks the views up itself
 * (layout_input_age only for presence). ageInput is the same view as edtAge.
 */
public final class InputAgeDialogBinding implements ViewBinding {
  public final FrameLayout root;

  public final TextViewRun btnCancelAge;

  public final TextViewRun btnInputAge;

  public final AppCompatEditText edtAge;

  /** Same view as edtAge; some callers read it under this name. */
  public final AppCompatEditText ageInput;

  public InputAgeDialogBinding(FrameLayout rootView, TextViewRun btnCancelAge,
      TextViewRun btnInputAge, AppCompatEditText edtAge) {
    this.root = rootView;
    this.btnCancelAge = btnCancelAge;
    this.btnInputAge = btnInputAge;
    this.edtAge = edtAge;
    this.ageInput = edtAge;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }
}
