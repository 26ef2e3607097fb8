/*
 * Collects the weight/BMI history views: four LinearLayout action rows, a sort card, two image
 * views, the record list and a toggle label. inflate builds the layout, looks up the nine children
 * in field order, and returns a binding only when all nine are found. Otherwise it throws a
 * NullPointerException naming the XML id of the first missing child. The constructor can also be
 * called directly with views found some other way.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.heartmonitor.bloodpressuretracker.R;

/**
 * Weight/BMI history tab: sort card, select-all toggle, share and delete buttons and the record
 * list. EvdaRioFragment inflates it.
 * Layout: fragment_evda_rio.
 */
public final class FragmentEvdaRioBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final LinearLayout btnDelete;

  public final LinearLayout btnSelectAll;

  public final LinearLayout btnShare;

  public final LinearLayout btnSort;

  public final CardView cvSort;

  /**
   * ivCheck and ivSelect share the AppCompatImageView type, so swapping them in a constructor call
   * compiles and binds the wrong image.
   */
  public final AppCompatImageView ivCheck;

  public final AppCompatImageView ivSelect;

  public final RecyclerView rvWeightBmi;

  public final TextView tvToggleSelect;

  /**
   * The constructor stores references without null checks. Only inflate enforces that every view
   * exists.
   */
  public FragmentEvdaRioBinding(ConstraintLayout rootView, LinearLayout btnDelete,
      LinearLayout btnSelectAll, LinearLayout btnShare, LinearLayout btnSort, CardView cvSort,
      AppCompatImageView ivCheck, AppCompatImageView ivSelect, RecyclerView rvWeightBmi,
      TextView tvToggleSelect) {
    this.root = rootView;
    this.btnDelete = btnDelete;
    this.btnSelectAll = btnSelectAll;
    this.btnShare = btnShare;
    this.btnSort = btnSort;
    this.cvSort = cvSort;
    this.ivCheck = ivCheck;
    this.ivSelect = ivSelect;
    this.rvWeightBmi = rvWeightBmi;
    this.tvToggleSelect = tvToggleSelect;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static FragmentEvdaRioBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller sets the root as its content.
    View root = inflater.inflate(R.layout.fragment_evda_rio, null, false);

    // id is set before each lookup, so after a break it names the first view that is absent.
    int id;
    // Leaving this labeled block with break skips the return, so control reaches the throw below
    // only when a lookup came back null.
    missingId: {
      // The XML ids here are snake_case, such as btn_delete, while the fields are camelCase.
      // Renaming an id in the layout means changing the matching R.id reference here as well.
      id = R.id.btn_delete;
      LinearLayout btnDelete = ViewBindings.findChildViewById(root, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_select_all;
      LinearLayout btnSelectAll = ViewBindings.findChildViewById(root, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = ViewBindings.findChildViewById(root, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_sort;
      LinearLayout btnSort = ViewBindings.findChildViewById(root, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.cv_sort;
      // findChildViewById is generic. If a view of another class had this id, the assignment to
      // CardView would fail with ClassCastException rather than return null and reach the throw.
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

      id = R.id.rv_weight_bmi;
      // A missing rv_weight_bmi is caught only after the seven lookups before it have succeeded,
      // since the search stops at the first absence.
      RecyclerView rvWeightBmi = ViewBindings.findChildViewById(root, id);
      if (rvWeightBmi == null) {
        break missingId;
      }

      id = R.id.tv_toggle_select;
      TextView tvToggleSelect = ViewBindings.findChildViewById(root, id);
      if (tvToggleSelect == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new FragmentEvdaRioBinding((ConstraintLayout) root, btnDelete, btnSelectAll, btnShare,
          btnSort, cvSort, ivCheck, ivSelect, rvWeightBmi, tvToggleSelect);
    }
    // The message carries the resource name, such as package:id/iv_select, so it points to the XML
    // id rather than the Java field.
    String missingId = root.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers of inflate never receive a binding
    // with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
