/*
 * Holds a ConstraintLayout root and one TextViewRun child. It is built only through its
 * constructor, which stores both as given, and getRoot returns the layout for attaching to a
 * parent.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;
import androidx.viewbinding.ViewBinding;

public final class ConstraintTextRunBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextViewRun text;

  public ConstraintTextRunBinding(ConstraintLayout rootView, TextViewRun text) {
    this.root = rootView;
    this.text = text;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
