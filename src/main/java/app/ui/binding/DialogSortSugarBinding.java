/*
 * Has the same field names, types and constructor order as the heart-rate sort binding, applied to
 * the blood-sugar sort layout. Four LinearLayout rows, two TextView actions and four radio buttons
 * are stored as passed in, and getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the blood-sugar sort dialog. SortDialogFragment inflates the layout and looks the
 * views up itself, so only the constructor is offered here.
 */
public final class DialogSortSugarBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final LinearLayout btnAsc;

  public final TextView btnCancel;

  public final LinearLayout btnDesc;

  public final TextView btnSort;

  public final LinearLayout btnSortByRate;

  public final LinearLayout btnSortByTime;

  public final RadioButton radAsc;

  public final RadioButton radDesc;

  public final RadioButton radRate;

  public final RadioButton radTime;

  /**
   * btnCancel and btnSort are TextViews while the other btn fields are LinearLayouts. A caller
   * moving from a layout with button-like rows must keep these two types, or the call will not
   * compile.
   */
  public DialogSortSugarBinding(ConstraintLayout rootView, LinearLayout btnAsc, TextView btnCancel,
      LinearLayout btnDesc, TextView btnSort, LinearLayout btnSortByRate,
      LinearLayout btnSortByTime, RadioButton radAsc, RadioButton radDesc, RadioButton radRate,
      RadioButton radTime) {
    this.root = rootView;
    this.btnAsc = btnAsc;
    this.btnCancel = btnCancel;
    this.btnDesc = btnDesc;
    this.btnSort = btnSort;
    this.btnSortByRate = btnSortByRate;
    this.btnSortByTime = btnSortByTime;
    this.radAsc = radAsc;
    this.radDesc = radDesc;
    this.radRate = radRate;
    this.radTime = radTime;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
