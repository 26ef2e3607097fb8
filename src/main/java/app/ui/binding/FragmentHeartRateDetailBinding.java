/*
 * Builds a typed handle over the heart-rate detail layout by inflating it and resolving each
 * required child view by id. inflate walks the ids in a fixed order and stops at the first lookup
 * that returns null. It then throws with that view's resource name, so a successful return means
 * all sixteen views were found. The constructor can also be called directly with views found
 * elsewhere; it stores them as given and checks nothing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.heartmonitor.bloodpressuretracker.R;

/**
 * One heart-rate record: value, state, age and gender, advice and the watch-ad button.
 * HeartRateDetailFragment inflates it.
 * Layout: fragment_heart_rate_detail.
 */
public final class FragmentHeartRateDetailBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout, but getRoot below returns it as plain View, so only code that
   * reads this field directly gets the narrower type.
   */
  public final ConstraintLayout root;

  public final FrameLayout btnBack;

  public final FrameLayout btnDelete;

  public final FrameLayout btnEdit;

  public final FrameLayout btnShare;

  public final TextView btnState;

  public final CardView carState;

  public final ConstraintLayout cslWatchAds;

  public final FrameLayout layoutAd;

  public final TextView tvAge;

  public final TextView tvDataAdvice;

  public final TextView tvDay;

  public final TextView tvGender;

  public final TextView tvHeartRate;

  public final TextView tvLabel;

  public final TextView tvStatus;

  public final TextView tvTime;

  /**
   * Seventeen positional parameters, most of them TextView or FrameLayout, so the order here, in
   * inflate's return and at any direct caller must match or views land in the wrong fields without
   * a compile error.
   */
  public FragmentHeartRateDetailBinding(ConstraintLayout rootView, FrameLayout btnBack,
      FrameLayout btnDelete, FrameLayout btnEdit, FrameLayout btnShare, TextView btnState,
      CardView carState, ConstraintLayout cslWatchAds, FrameLayout layoutAd, TextView tvAge,
      TextView tvDataAdvice, TextView tvDay, TextView tvGender, TextView tvHeartRate,
      TextView tvLabel, TextView tvStatus, TextView tvTime) {
    this.root = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnShare = btnShare;
    this.btnState = btnState;
    this.carState = carState;
    this.cslWatchAds = cslWatchAds;
    this.layoutAd = layoutAd;
    this.tvAge = tvAge;
    this.tvDataAdvice = tvDataAdvice;
    this.tvDay = tvDay;
    this.tvGender = tvGender;
    this.tvHeartRate = tvHeartRate;
    this.tvLabel = tvLabel;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * Unlike some sibling bindings this keeps the View return type of ViewBinding, so a caller
   * needing ConstraintLayout methods must use the root field or cast.
   */
  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Each lookup result is typed only by the variable it is assigned to, since findChildViewById is
   * generic; a view with the right id but another class fails with ClassCastException at that
   * assignment rather than with the missing-view error.
   */
  public static FragmentHeartRateDetailBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller sets the root as its content.
    View root = inflater.inflate(R.layout.fragment_heart_rate_detail, null, false);

    // id is set before each lookup, so after a break it names the first view that is absent.
    int id;
    // The labeled block gives every failed lookup one exit: break jumps to the error code after
    // the block, while success leaves only through the return, so the code after the block runs
    // only on failure.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the root's children, not the root itself, and yields null when
      // nothing with this id is found.
      FrameLayout btnBack = ViewBindings.findChildViewById(root, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      FrameLayout btnDelete = ViewBindings.findChildViewById(root, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      FrameLayout btnEdit = ViewBindings.findChildViewById(root, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnShare;
      FrameLayout btnShare = ViewBindings.findChildViewById(root, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnState;
      TextView btnState = ViewBindings.findChildViewById(root, id);
      if (btnState == null) {
        break missingId;
      }

      // Lookup order decides which name is reported: if both carState and tvTime were absent, id
      // would still hold R.id.carState when the break fires, so the message names carState.
      id = R.id.carState;
      CardView carState = ViewBindings.findChildViewById(root, id);
      if (carState == null) {
        break missingId;
      }

      id = R.id.cslWatchAds;
      ConstraintLayout cslWatchAds = ViewBindings.findChildViewById(root, id);
      if (cslWatchAds == null) {
        break missingId;
      }

      id = R.id.layoutAd;
      FrameLayout layoutAd = ViewBindings.findChildViewById(root, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(root, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvDataAdvice;
      TextView tvDataAdvice = ViewBindings.findChildViewById(root, id);
      if (tvDataAdvice == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(root, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(root, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvHeartRate;
      TextView tvHeartRate = ViewBindings.findChildViewById(root, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(root, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(root, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(root, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new FragmentHeartRateDetailBinding((ConstraintLayout) root, btnBack, btnDelete,
          btnEdit, btnShare, btnState, carState, cslWatchAds, layoutAd, tvAge, tvDataAdvice, tvDay,
          tvGender, tvHeartRate, tvLabel, tvStatus, tvTime);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, so the message
    // names the view in the layout's own terms rather than as a bare integer.
    String missingId = root.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at inflation, instead of
    // returning a binding whose fields could be null later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
