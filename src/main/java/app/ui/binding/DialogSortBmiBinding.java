/*
 * Bundles the views of the weight/BMI sort dialog: seven LinearLayout rows, including cancel and
 * sort actions, and five radio buttons. Only the constructor exists, so the caller supplies every
 * view, and getRoot hands back the same root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the weight/BMI sort dialog. SortBmiDialog inflates the layout and looks the views up
 * itself, so only the constructor is offered here.
 */
public final class DialogSortBmiBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final LinearLayout btnCancel;

  public final LinearLayout btnSort;

  public final LinearLayout btnSortAscending;

  public final LinearLayout btnSortByBmi;

  public final LinearLayout btnSortByTime;

  public final LinearLayout btnSortByWeight;

  public final LinearLayout btnSortDescending;

  public final RadioButton rbAscending;

  public final RadioButton rbBmi;

  public final RadioButton rbDescending;

  public final RadioButton rbTime;

  public final RadioButton rbWeightBmi;

  /**
   * Parameters follow the alphabetical order of the field names, which puts rbWeightBmi last after
   * rbTime. Callers must match this order exactly, because same-typed arguments in the wrong slots
   * still compile.
   */
  public DialogSortBmiBinding(ConstraintLayout rootView, LinearLayout btnCancel,
      LinearLayout btnSort, LinearLayout btnSortAscending, LinearLayout btnSortByBmi,
      LinearLayout btnSortByTime, LinearLayout btnSortByWeight, LinearLayout btnSortDescending,
      RadioButton rbAscending, RadioButton rbBmi, RadioButton rbDescending, RadioButton rbTime,
      RadioButton rbWeightBmi) {
    this.root = rootView;
    this.btnCancel = btnCancel;
    this.btnSort = btnSort;
    this.btnSortAscending = btnSortAscending;
    this.btnSortByBmi = btnSortByBmi;
    this.btnSortByTime = btnSortByTime;
    this.btnSortByWeight = btnSortByWeight;
    this.btnSortDescending = btnSortDescending;
    this.rbAscending = rbAscending;
    this.rbBmi = rbBmi;
    this.rbDescending = rbDescending;
    this.rbTime = rbTime;
    this.rbWeightBmi = rbWeightBmi;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
