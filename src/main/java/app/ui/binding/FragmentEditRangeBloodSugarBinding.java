/*
 * Wraps the range-editing page: close and question images, two unit text buttons, a header frame
 * and the target-range RecyclerView. The fragment finds the views and passes them to the
 * constructor in field order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_edit_range_blood_sugar. EditRangeFragment inflates the layout and looks the
 * views up itself (guideline and layout_select_type only for presence), then calls the
 * constructor.
 */
public final class FragmentEditRangeBloodSugarBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView btnClose;

  public final AppCompatImageView btnQuestion;

  public final TextView btnTypeMg;

  public final TextView btnTypeMmol;

  public final FrameLayout layoutHeader;

  public final RecyclerView rvTargetRange;

  public FragmentEditRangeBloodSugarBinding(ConstraintLayout rootView, AppCompatImageView btnClose,
      AppCompatImageView btnQuestion, TextView btnTypeMg, TextView btnTypeMmol,
      FrameLayout layoutHeader, RecyclerView rvTargetRange) {
    this.root = rootView;
    this.btnClose = btnClose;
    this.btnQuestion = btnQuestion;
    this.btnTypeMg = btnTypeMg;
    this.btnTypeMmol = btnTypeMmol;
    this.layoutHeader = layoutHeader;
    this.rvTargetRange = rvTargetRange;
  }

  /**
   * getRoot narrows its return type to ConstraintLayout, so callers get the layout directly while
   * ViewBinding still sees a View.
   */
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
