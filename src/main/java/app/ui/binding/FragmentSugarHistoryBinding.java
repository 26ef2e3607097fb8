/*
 * Inflates the blood-sugar history layout and resolves its eight required child views into final
 * fields. inflate checks the ids in a fixed order and, at the first lookup that returns null,
 * breaks out of the labeled block to throw with that view's resource name. A binding returned from
 * inflate therefore has no null fields. Direct constructor calls skip those checks and store
 * whatever is passed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.heartmonitor.bloodpressuretracker.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_sugar_history, the blood-sugar history list.
 */
public final class FragmentSugarHistoryBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final LinearLayoutCompat btnDelete;

  /**
   * Typed LinearLayout here, unlike the CheckBox stored under the same name in the heart-rate
   * history binding, so select-all state has to be kept outside this view.
   */
  public final LinearLayout btnSelectAll;

  public final LinearLayoutCompat btnShare;

  public final CardView cvSort;

  public final AppCompatImageView ivCheck;

  public final AppCompatImageView ivSelect;

  public final RecyclerView rvBloodPressure;

  public final TextView tvToggleSelect;

  public FragmentSugarHistoryBinding(ConstraintLayout rootView, LinearLayoutCompat btnDelete,
      LinearLayout btnSelectAll, LinearLayoutCompat btnShare, CardView cvSort,
      AppCompatImageView ivCheck, AppCompatImageView ivSelect, RecyclerView rvBloodPressure,
      TextView tvToggleSelect) {
    this.root = rootView;
    this.btnDelete = btnDelete;
    this.btnSelectAll = btnSelectAll;
    this.btnShare = btnShare;
    this.cvSort = cvSort;
    this.ivCheck = ivCheck;
    this.ivSelect = ivSelect;
    this.rvBloodPressure = rvBloodPressure;
    this.tvToggleSelect = tvToggleSelect;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static FragmentSugarHistoryBinding inflate(LayoutInflater inflater) {
    // No parent: the root keeps no layout params from a container and nothing is attached.
    View root = inflater.inflate(R.layout.fragment_sugar_history, null, false);

    // id is set before each lookup, so after a break it names the view that came back null.
    int id;
    // Any break leaves the block and falls through to the throw; the only normal exit is the
    // return at the end of the block.
    missingId: {
      id = R.id.btn_delete;
      LinearLayoutCompat btnDelete = ViewBindings.findChildViewById(root, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_select_all;
      // The variable type fixes the cast for the generic lookup, so a layout that puts another
      // view class under btn_select_all throws ClassCastException here.
      LinearLayout btnSelectAll = ViewBindings.findChildViewById(root, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayoutCompat btnShare = ViewBindings.findChildViewById(root, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cv_sort;
      CardView cvSort = ViewBindings.findChildViewById(root, id);
      if (cvSort == null) {
        break missingId;
      }

      id = R.id.iv_check;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(root, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(root, id);
      if (ivSelect == null) {
        break missingId;
      }

      // Order matters for the message: if both rv_blood_pressure and tv_toggle_select were absent,
      // id still holds rv_blood_pressure at the break, so that name is reported.
      id = R.id.rv_blood_pressure;
      RecyclerView rvBloodPressure = ViewBindings.findChildViewById(root, id);
      if (rvBloodPressure == null) {
        break missingId;
      }

      id = R.id.tv_toggle_select;
      TextView tvToggleSelect = ViewBindings.findChildViewById(root, id);
      if (tvToggleSelect == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; anything else throws
      // ClassCastException even after every child was found.
      return new FragmentSugarHistoryBinding((ConstraintLayout) root, btnDelete, btnSelectAll,
          btnShare, cvSort, ivCheck, ivSelect, rvBloodPressure, tvToggleSelect);
    }
    // getResourceName turns the failing numeric id into its "package:type/entry" name for the
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
