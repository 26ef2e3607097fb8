/*
 * Stores the add-blood-sugar page's views, rooted in a NestedScrollView, in final fields set by a
 * single constructor call. The constructor takes twenty arguments but fills twenty-two fields,
 * because two of the fields are aliases rather than separate views. Nothing is looked up or
 * checked here; each argument is stored as passed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the add-blood-sugar page. AddBloodSugarFragment inflates the layout and looks the
 * views up itself, so only the constructor is offered here. type1Button and type2Button are the
 * unit buttons btnTypeMg and btnTypeMmol under the names one caller gives them.
 */
public final class AddBloodSugarBinding implements ViewBinding {
  public final NestedScrollView root;

  public final CardView btnDate;

  public final LinearLayout btnEditRange;

  public final CardView btnSave;

  public final CardView btnTime;

  public final LinearLayoutCompat btnTypeMg;

  public final LinearLayoutCompat btnTypeMmol;

  public final CardView cvInfo;

  public final AppCompatEditText edtBloodValue;

  public final AppCompatImageView ivType1;

  public final AppCompatImageView ivType2;

  /**
   * spinnerType is a TextView, not a Spinner, so it has no adapter or selection of its own and
   * shows only the text the caller sets.
   */
  public final TextView spinnerType;

  public final TextView tvDate;

  public final TextView tvDiabetes;

  /**
   * Holds an AppCompatImageView, so it takes a drawable rather than text.
   */
  public final AppCompatImageView tvDropDown;

  public final TextView tvLow;

  public final TextView tvNormal;

  public final TextView tvPreDiabetes;

  public final TextView tvState;

  public final TextView tvTime;

  public final LinearLayoutCompat type1Button;

  public final LinearLayoutCompat type2Button;

  public AddBloodSugarBinding(NestedScrollView rootView, CardView btnDate,
      LinearLayout btnEditRange, CardView btnSave, CardView btnTime, LinearLayoutCompat btnTypeMg,
      LinearLayoutCompat btnTypeMmol, CardView cvInfo, AppCompatEditText edtBloodValue,
      AppCompatImageView ivType1, AppCompatImageView ivType2, TextView spinnerType, TextView tvDate,
      TextView tvDiabetes, AppCompatImageView tvDropDown, TextView tvLow, TextView tvNormal,
      TextView tvPreDiabetes, TextView tvState, TextView tvTime) {
    this.root = rootView;
    this.btnDate = btnDate;
    this.btnEditRange = btnEditRange;
    this.btnSave = btnSave;
    this.btnTime = btnTime;
    this.btnTypeMg = btnTypeMg;
    this.btnTypeMmol = btnTypeMmol;
    this.cvInfo = cvInfo;
    this.edtBloodValue = edtBloodValue;
    this.ivType1 = ivType1;
    this.ivType2 = ivType2;
    this.spinnerType = spinnerType;
    this.tvDate = tvDate;
    this.tvDiabetes = tvDiabetes;
    this.tvDropDown = tvDropDown;
    this.tvLow = tvLow;
    this.tvNormal = tvNormal;
    this.tvPreDiabetes = tvPreDiabetes;
    this.tvState = tvState;
    this.tvTime = tvTime;
    // Both pairs refer to the same objects, so a listener or visibility change made through
    // type1Button also applies to btnTypeMg, and likewise for type2Button and btnTypeMmol.
    this.type1Button = btnTypeMg;
    this.type2Button = btnTypeMmol;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
