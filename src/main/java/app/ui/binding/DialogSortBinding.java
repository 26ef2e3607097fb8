/*
 * Bundles the views of the sort dialog: eight LinearLayout rows, including cancel and sort
 * actions, and six radio buttons. There is no inflate method, so the code that owns the layout
 * must find each view and hand them to the constructor in its exact parameter order. Since eight
 * arguments share the LinearLayout type and six share RadioButton, swapping two of the same type
 * compiles and binds the wrong view without any error.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the blood-pressure sort dialog. SortDialog inflates the layout and looks the views up
 * itself, so only the constructor is offered here.
 */
public final class DialogSortBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final LinearLayout btnCancel;

  public final LinearLayout btnSort;

  public final LinearLayout btnSortAscending;

  public final LinearLayout btnSortByDiastolic;

  public final LinearLayout btnSortByPulse;

  public final LinearLayout btnSortBySystolic;

  public final LinearLayout btnSortByTime;

  public final LinearLayout btnSortDescending;

  public final RadioButton rbAscending;

  public final RadioButton rbDescending;

  public final RadioButton rbDiastolic;

  public final RadioButton rbPulse;

  public final RadioButton rbSystolic;

  public final RadioButton rbTime;

  /**
   * Each argument is stored as given, with no null check. A caller that passes null gets a binding
   * whose field is null, and it fails only when that field is first used.
   */
  public DialogSortBinding(ConstraintLayout rootView, LinearLayout btnCancel, LinearLayout btnSort,
      LinearLayout btnSortAscending, LinearLayout btnSortByDiastolic, LinearLayout btnSortByPulse,
      LinearLayout btnSortBySystolic, LinearLayout btnSortByTime, LinearLayout btnSortDescending,
      RadioButton rbAscending, RadioButton rbDescending, RadioButton rbDiastolic,
      RadioButton rbPulse, RadioButton rbSystolic, RadioButton rbTime) {
    this.root = rootView;
    this.btnCancel = btnCancel;
    this.btnSort = btnSort;
    this.btnSortAscending = btnSortAscending;
    this.btnSortByDiastolic = btnSortByDiastolic;
    this.btnSortByPulse = btnSortByPulse;
    this.btnSortBySystolic = btnSortBySystolic;
    this.btnSortByTime = btnSortByTime;
    this.btnSortDescending = btnSortDescending;
    this.rbAscending = rbAscending;
    this.rbDescending = rbDescending;
    this.rbDiastolic = rbDiastolic;
    this.rbPulse = rbPulse;
    this.rbSystolic = rbSystolic;
    this.rbTime = rbTime;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
