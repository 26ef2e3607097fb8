/*
 * Pairs a ConstraintLayout root with the RecyclerView it contains. The constructor stores both
 * unchecked, getRoot gives the layout, and list setup goes through recyclerView.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerLayoutBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final RecyclerView recyclerView;

  public RecyclerLayoutBinding(ConstraintLayout rootView,
      RecyclerView recyclerView) {
    this.root = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
