/*
 * Pairs a ConstraintLayout root with one NumberPicker. Fields are set once in the constructor with
 * no checks, and getRoot returns the layout to attach.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.shawnlin.numberpicker.NumberPicker;
import androidx.viewbinding.ViewBinding;

public final class NumberPickerPanelBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final NumberPicker picker;

  public NumberPickerPanelBinding(ConstraintLayout rootView,
      NumberPicker picker) {
    this.root = rootView;
    this.picker = picker;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
