/*
 * Inflates the heart-rate history list layout and resolves its thirteen required child views into
 * final fields. inflate looks them up in a fixed order, breaks out at the first null and throws
 * with that view's resource name, so a returned binding holds every view. The select-all CheckBox
 * is reachable under two field names that always point to the same object. The constructor stores
 * whatever it is given without checks, for callers that find the views themselves.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ads.native_ad.BigNativeNoMediaTemplate;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_history_heart_rate, the heart-rate history list. cbSelectAll is the same
 * CheckBox as btnSelectAll.
 */
public final class FragmentHistoryHeartRateBinding implements ViewBinding {
  /**
   * Root of the inflated layout; the cast in inflate assumes the layout's top element is a
   * ConstraintLayout.
   */
  public final ConstraintLayout root;

  public final LinearLayoutCompat btnDelete;

  /**
   * The one CheckBox among the list controls; the delete and share controls beside it are
   * LinearLayoutCompat groups, each paired with an icon and a label field.
   */
  public final CheckBox btnSelectAll;

  public final LinearLayoutCompat btnShare;

  public final LinearLayoutCompat btnSort;

  public final AppCompatImageView ivDelete;

  public final AppCompatImageView ivShare;

  public final BigNativeNoMediaTemplate layoutAd;

  public final ConstraintLayout layoutEmpty;

  public final FrameLayout layoutLoading;

  public final LinearLayout layoutTool;

  public final RecyclerView rcvHistory;

  public final TextView tvDelete;

  public final TextView tvShare;

  /** Same view as btnSelectAll; some callers read it under this name. */
  public final CheckBox cbSelectAll;

  /**
   * Fourteen positional parameters; neighbours of the same type, such as btnDelete, btnShare and
   * btnSort, can be swapped without any compile error, so keep the order in step with inflate.
   */
  public FragmentHistoryHeartRateBinding(ConstraintLayout rootView, LinearLayoutCompat btnDelete,
      CheckBox btnSelectAll, LinearLayoutCompat btnShare, LinearLayoutCompat btnSort,
      AppCompatImageView ivDelete, AppCompatImageView ivShare, BigNativeNoMediaTemplate layoutAd,
      ConstraintLayout layoutEmpty, FrameLayout layoutLoading, LinearLayout layoutTool,
      RecyclerView rcvHistory, TextView tvDelete, TextView tvShare) {
    this.root = rootView;
    this.btnDelete = btnDelete;
    this.btnSelectAll = btnSelectAll;
    this.btnShare = btnShare;
    this.btnSort = btnSort;
    this.ivDelete = ivDelete;
    this.ivShare = ivShare;
    this.layoutAd = layoutAd;
    this.layoutEmpty = layoutEmpty;
    this.layoutLoading = layoutLoading;
    this.layoutTool = layoutTool;
    this.rcvHistory = rcvHistory;
    this.tvDelete = tvDelete;
    this.tvShare = tvShare;
    // A second reference, not a second view: checking it through cbSelectAll is the same as
    // checking btnSelectAll.
    this.cbSelectAll = btnSelectAll;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static FragmentHistoryHeartRateBinding inflate(LayoutInflater inflater) {
    // No parent: the root keeps no layout params from a container and nothing is attached.
    View root = inflater.inflate(R.layout.fragment_history_heart_rate, null, false);

    // id is set before each lookup, so after a break it names the view that came back null.
    int id;
    missingId: {
      // Resource ids here are snake_case while the fields are camelCase, so renaming an id in the
      // layout means changing this R.id constant, not the field name.
      id = R.id.btn_delete;
      LinearLayoutCompat btnDelete = ViewBindings.findChildViewById(root, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_select_all;
      CheckBox btnSelectAll = ViewBindings.findChildViewById(root, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayoutCompat btnShare = ViewBindings.findChildViewById(root, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_sort;
      LinearLayoutCompat btnSort = ViewBindings.findChildViewById(root, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(root, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(root, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      // The assigned type is what the generic lookup is cast to; if the layout puts another view
      // class under layout_ad, this line throws ClassCastException, not the missing-view error
      // below.
      BigNativeNoMediaTemplate layoutAd = ViewBindings.findChildViewById(root, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(root, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      FrameLayout layoutLoading = ViewBindings.findChildViewById(root, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layout_tool;
      LinearLayout layoutTool = ViewBindings.findChildViewById(root, id);
      if (layoutTool == null) {
        break missingId;
      }

      id = R.id.rcv_history;
      RecyclerView rcvHistory = ViewBindings.findChildViewById(root, id);
      if (rcvHistory == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(root, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(root, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null, so no field of the returned
      // binding is null.
      return new FragmentHistoryHeartRateBinding((ConstraintLayout) root, btnDelete, btnSelectAll,
          btnShare, btnSort, ivDelete, ivShare, layoutAd, layoutEmpty, layoutLoading, layoutTool,
          rcvHistory, tvDelete, tvShare);
    }
    // Holds the id of the first lookup that failed; getResourceName turns it into the readable
    // entry name used in the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
