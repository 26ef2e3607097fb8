/*
 * Holds typed references to the views of the blood-pressure history screen, so callers use fields
 * instead of repeated id lookups. The constructor only stores the views it is given, and getRoot
 * hands back the top ConstraintLayout. No view is looked up or checked here, so a null argument is
 * stored as null and only fails when a caller touches that field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_history, the blood-pressure history list. HistoryFragment inflates the
 * layout and looks every view up itself; guidelines, iv_delete, iv_share, tv_delete and tv_share
 * are checked for presence only.
 */
public final class HistoryBinding implements ViewBinding {
  /**
   * getRoot returns this view, so it is the view to attach or set as content; the other fields are
   * expected to sit somewhere inside it.
   */
  public final ConstraintLayout root;

  public final LinearLayoutCompat btnClearFilter;

  public final LinearLayoutCompat btnDelete;

  public final LinearLayoutCompat btnFilter;

  public final LinearLayout btnSelectAll;

  public final LinearLayoutCompat btnShare;

  public final LinearLayoutCompat btnSort;

  public final CardView cvSort;

  public final AppCompatImageView ivCheck;

  public final AppCompatImageView ivSelect;

  public final RecyclerView rvBloodPressure;

  public final TextView tvToggleSelect;

  /**
   * Each argument goes straight into the field of the same name, with no null check. Nothing ties
   * the views to root, so the caller must take them all from the same inflated fragment_history
   * tree.
   */
  public HistoryBinding(ConstraintLayout rootView, LinearLayoutCompat btnClearFilter,
      LinearLayoutCompat btnDelete, LinearLayoutCompat btnFilter, LinearLayout btnSelectAll,
      LinearLayoutCompat btnShare, LinearLayoutCompat btnSort, CardView cvSort,
      AppCompatImageView ivCheck, AppCompatImageView ivSelect, RecyclerView rvBloodPressure,
      TextView tvToggleSelect) {
    this.root = rootView;
    this.btnClearFilter = btnClearFilter;
    this.btnDelete = btnDelete;
    this.btnFilter = btnFilter;
    this.btnSelectAll = btnSelectAll;
    this.btnShare = btnShare;
    this.btnSort = btnSort;
    this.cvSort = cvSort;
    this.ivCheck = ivCheck;
    this.ivSelect = ivSelect;
    this.rvBloodPressure = rvBloodPressure;
    this.tvToggleSelect = tvToggleSelect;
  }

  /**
   * The return type is narrowed from the View in the ViewBinding contract to ConstraintLayout, so
   * callers need no cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
