/*
 * Pairs a ConstraintLayout root with a single TextView child. Views arrive only through the
 * constructor, which stores them without any null checks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding implements ViewBinding {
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
