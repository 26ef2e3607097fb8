/*
 * Keeps every view of the single-reading screen: four action frames, a state card and label, an
 * advice frame and list, an ad frame and seven reading text views. The constructor stores all
 * sixteen child references plus the root without checks. getRoot returns the ConstraintLayout
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * One blood-sugar reading (full screen). BloodSugarDetailFragment builds it; the views it passes
 * no field for are only checked there.
 * Layout: fragment_detail_blood_sugar.
 */
public final class FragmentDetailBloodSugarBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final FrameLayout btnBack;

  public final FrameLayout btnDelete;

  public final FrameLayout btnEdit;

  public final FrameLayout btnShare;

  /**
   * btnState is a TextView while the other btn fields are FrameLayouts, so it cannot be passed in
   * their slots.
   */
  public final TextView btnState;

  public final CardView carState;

  public final FrameLayout frameDetailAdvice;

  public final FrameLayout layoutAd;

  public final RecyclerView rvBloodSugarDetail;

  public final AppCompatTextView tvAdvice;

  public final TextView tvBloodType;

  public final TextView tvDay;

  public final TextView tvLabel;

  public final TextView tvStateValue;

  public final TextView tvTime;

  public final TextView tvValue;

  /**
   * Parameters follow the alphabetical order of the field names. Six arguments are FrameLayouts
   * and seven plain TextViews, so a swap within either group compiles; tvAdvice alone needs an
   * AppCompatTextView.
   */
  public FragmentDetailBloodSugarBinding(ConstraintLayout rootView, FrameLayout btnBack,
      FrameLayout btnDelete, FrameLayout btnEdit, FrameLayout btnShare, TextView btnState,
      CardView carState, FrameLayout frameDetailAdvice, FrameLayout layoutAd,
      RecyclerView rvBloodSugarDetail, AppCompatTextView tvAdvice, TextView tvBloodType,
      TextView tvDay, TextView tvLabel, TextView tvStateValue, TextView tvTime, TextView tvValue) {
    this.root = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnShare = btnShare;
    this.btnState = btnState;
    this.carState = carState;
    this.frameDetailAdvice = frameDetailAdvice;
    this.layoutAd = layoutAd;
    this.rvBloodSugarDetail = rvBloodSugarDetail;
    this.tvAdvice = tvAdvice;
    this.tvBloodType = tvBloodType;
    this.tvDay = tvDay;
    this.tvLabel = tvLabel;
    this.tvStateValue = tvStateValue;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
