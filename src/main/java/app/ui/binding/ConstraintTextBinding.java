package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a ConstraintLayout root and one TextView; built only through the constructor.
 */
public final class ConstraintTextBinding implements v1.a_2 {
  public final ConstraintLayout root;

  public final TextView text;

  public ConstraintTextBinding(ConstraintLayout rootView, TextView text) {
    this.root = rootView;
    this.text = text;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
