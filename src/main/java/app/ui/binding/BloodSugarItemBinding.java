/*
 * Binds an already inflated blood-sugar list row: bind finds nine required children under the
 * given root and wraps them in one immutable binding. It shares btn_check, btn_delete,
 * content_layout, cv_color, iv_check and tv_time with the blood-pressure row, and in place of
 * tv_sys_value, tv_dia_value, tv_pulse_value and tv_result it holds tv_state, tv_type_value and
 * tv_value. The first absent ID ends the method with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;

import com.heartmonitor.bloodpressuretracker.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for one blood-sugar row of the history list.
 */
public final class BloodSugarItemBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final FrameLayout btnCheck;

  public final FrameLayout btnDelete;

  public final ConstraintLayout contentLayout;

  public final CardView cvColor;

  public final AppCompatImageView ivCheck;

  public final TextView tvState;

  public final TextViewRun tvTime;

  public final TextView tvTypeValue;

  public final TextView tvValue;

  public BloodSugarItemBinding(ConstraintLayout rootView, FrameLayout btnCheck,
      FrameLayout btnDelete, ConstraintLayout contentLayout, CardView cvColor,
      AppCompatImageView ivCheck, TextView tvState, TextViewRun tvTime, TextView tvTypeValue,
      TextView tvValue) {
    this.root = rootView;
    this.btnCheck = btnCheck;
    this.btnDelete = btnDelete;
    this.contentLayout = contentLayout;
    this.cvColor = cvColor;
    this.ivCheck = ivCheck;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTypeValue = tvTypeValue;
    this.tvValue = tvValue;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * The caller inflates the row and passes its root, so nothing is created here, and that root
   * must be a ConstraintLayout for the cast at the end to succeed.
   */
  public static BloodSugarItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_check;
      FrameLayout btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      FrameLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cv_color;
      CardView cvColor = ViewBindings.findChildViewById(rootView, id);
      if (cvColor == null) {
        break missingId;
      }

      // ivCheck and btnCheck are separate lookups and both must exist even when the check control
      // is hidden, since a hidden view is still found by ID.
      id = R.id.iv_check;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextViewRun tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type_value;
      TextView tvTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeValue == null) {
        break missingId;
      }

      // tv_value is the last lookup, so the cast of the row's root happens only after all nine
      // children have been found.
      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new BloodSugarItemBinding((ConstraintLayout) rootView, btnCheck, btnDelete,
          contentLayout, cvColor, ivCheck, tvState, tvTime, tvTypeValue, tvValue);
    }
    // If tv_type_value is absent, for example, id was set to R.id.tv_type_value just before the
    // failed lookup, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
