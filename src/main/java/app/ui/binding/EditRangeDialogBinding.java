package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the blood-sugar range editing dialog. EditRangeDialog inflates the layout and looks
 * the views up itself, so only the constructor is offered here. tvNormalValue is the view with id
 * tv_noraml_value.
 */
public final class EditRangeDialogBinding implements ViewBinding {
  public final FrameLayout root;

  public final TextView btnCancel;

  public final TextView btnReset;

  public final TextView btnSave;

  public final EditText edtDiabetesValue;

  public final EditText edtLowValue;

  public final EditText edtNormal;

  public final TextView tvNormalValue;

  public final TextView tvPreDiabetesValue;

  public final TextView tvTypeName;

  public final TextView tvUnit;

  public EditRangeDialogBinding(FrameLayout rootView, TextView btnCancel, TextView btnReset,
      TextView btnSave, EditText edtDiabetesValue, EditText edtLowValue, EditText edtNormal,
      TextView tvNormalValue, TextView tvPreDiabetesValue, TextView tvTypeName, TextView tvUnit) {
    this.root = rootView;
    this.btnCancel = btnCancel;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.edtDiabetesValue = edtDiabetesValue;
    this.edtLowValue = edtLowValue;
    this.edtNormal = edtNormal;
    this.tvNormalValue = tvNormalValue;
    this.tvPreDiabetesValue = tvPreDiabetesValue;
    this.tvTypeName = tvTypeName;
    this.tvUnit = tvUnit;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
