package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the blood-sugar ranges dialog. BloodSugarInfoDialog inflates the layout and looks the
 * views up itself, so only the constructor is offered here. The four range cards are included
 * layouts, bound through CardStatBinding.
 */
public final class DialogBloodSugarInfoBinding implements ViewBinding {
  public final FrameLayout root;

  public final CardView btnGotIt;

  public final CardView btnSortTime;

  public final TextView btnTypeMg;

  public final TextView btnTypeMmol;

  public final AppCompatImageView ivDropDown;

  public final CardStatBinding layoutLow;

  public final CardStatBinding layoutMax;

  public final CardStatBinding layoutNormal;

  public final CardStatBinding layoutPre;

  public final TextView tvSortTime;

  public DialogBloodSugarInfoBinding(FrameLayout rootView, CardView btnGotIt, CardView btnSortTime,
      TextView btnTypeMg, TextView btnTypeMmol, AppCompatImageView ivDropDown,
      CardStatBinding layoutLow, CardStatBinding layoutMax, CardStatBinding layoutNormal,
      CardStatBinding layoutPre, TextView tvSortTime) {
    this.root = rootView;
    this.btnGotIt = btnGotIt;
    this.btnSortTime = btnSortTime;
    this.btnTypeMg = btnTypeMg;
    this.btnTypeMmol = btnTypeMmol;
    this.ivDropDown = ivDropDown;
    this.layoutLow = layoutLow;
    this.layoutMax = layoutMax;
    this.layoutNormal = layoutNormal;
    this.layoutPre = layoutPre;
    this.tvSortTime = tvSortTime;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
