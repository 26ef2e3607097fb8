/*
 * Binds an already inflated blood-pressure list row: bind takes the row's root view, finds ten
 * required children by ID and returns them in one immutable binding. Unlike the inflate factories
 * it creates no views, so the caller inflates the row first and passes its root. The lookups run
 * in a fixed order, and the first one that fails ends the method with a NullPointerException
 * naming that ID.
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
 * Binding for one blood-pressure row of the history list.
 */
public final class BloodPressureItemBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final FrameLayout btnCheck;

  public final FrameLayout btnDelete;

  public final ConstraintLayout contentLayout;

  public final CardView cvColor;

  public final AppCompatImageView ivCheck;

  public final TextView tvDiaValue;

  public final TextView tvPulseValue;

  public final TextView tvResult;

  public final TextView tvSysValue;

  public final TextViewRun tvTime;

  public BloodPressureItemBinding(ConstraintLayout rootView, FrameLayout btnCheck,
      FrameLayout btnDelete, ConstraintLayout contentLayout, CardView cvColor,
      AppCompatImageView ivCheck, TextView tvDiaValue, TextView tvPulseValue, TextView tvResult,
      TextView tvSysValue, TextViewRun tvTime) {
    this.root = rootView;
    this.btnCheck = btnCheck;
    this.btnDelete = btnDelete;
    this.contentLayout = contentLayout;
    this.cvColor = cvColor;
    this.ivCheck = ivCheck;
    this.tvDiaValue = tvDiaValue;
    this.tvPulseValue = tvPulseValue;
    this.tvResult = tvResult;
    this.tvSysValue = tvSysValue;
    this.tvTime = tvTime;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * rootView must be the row's own root and a ConstraintLayout; the lookups search below it, and a
   * root of another type would get through them and then throw ClassCastException at the return.
   */
  public static BloodPressureItemBinding bind(View rootView) {
    int id;
    missingId: {
      // The layout uses snake_case IDs such as btn_check while the fields use camelCase, and these
      // lines alone fix that mapping, so renaming an ID in the layout also means updating it here.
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

      id = R.id.iv_check;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_dia_value;
      TextView tvDiaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaValue == null) {
        break missingId;
      }

      id = R.id.tv_pulse_value;
      TextView tvPulseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseValue == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_sys_value;
      TextView tvSysValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSysValue == null) {
        break missingId;
      }

      // tvTime is typed as TextViewRun, and the generic lookup casts to the variable's declared
      // type, so a plain TextView under this ID would throw ClassCastException instead of
      // returning null.
      id = R.id.tv_time;
      TextViewRun tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new BloodPressureItemBinding((ConstraintLayout) rootView, btnCheck, btnDelete,
          contentLayout, cvColor, ivCheck, tvDiaValue, tvPulseValue, tvResult, tvSysValue, tvTime);
    }
    // id still holds the ID of the lookup that failed, for example R.id.tv_result if only that
    // child is missing, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
