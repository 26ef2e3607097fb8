/*
 * Holds a ConstraintLayout root and the NumberPicker from the numberpicker library inside it. It
 * is built only by the constructor, which keeps both as given.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.shawnlin.numberpicker.NumberPicker;
import androidx.viewbinding.ViewBinding;

public final class NumberPickerBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final NumberPicker picker;

  public NumberPickerBinding(ConstraintLayout rootView, NumberPicker picker) {
    this.root = rootView;
    this.picker = picker;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
