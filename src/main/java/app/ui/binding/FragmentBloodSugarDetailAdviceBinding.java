/*
 * Wraps the blood-sugar advice layout: a ConstraintLayout root, a close image and a RecyclerView
 * for the list. Only the constructor is offered, so the caller finds the views and passes them in.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Full blood-sugar advice list. SugarDetailFragment builds it.
 * Layout: fragment_blood_sugar_detail_advice.
 */
public final class FragmentBloodSugarDetailAdviceBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView btnClose;

  public final RecyclerView rvBloodSugarDetail;

  public FragmentBloodSugarDetailAdviceBinding(ConstraintLayout rootView,
      AppCompatImageView btnClose, RecyclerView rvBloodSugarDetail) {
    this.root = rootView;
    this.btnClose = btnClose;
    this.rvBloodSugarDetail = rvBloodSugarDetail;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
