/*
 * Collects the views of the home dashboard: four shortcut buttons, an add-record area, the latest
 * systolic, diastolic and pulse readings, and a native ad slot. The constructor stores each view
 * as given, and getRoot returns the top ConstraintLayout. There is no inflate method, so a caller
 * must build the binding only after it has found every view itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.torvozo.p41_bloodpressure.ads.native_ad.HomeNativeTemplate;
import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_home, the home dashboard. HomeFragment inflates the layout and looks every
 * view up itself; the views it does not pass are checked for presence only.
 */
public final class HomeFragmentBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ConstraintLayout btnAddRecord;

  public final LinearLayout btnBloodSugar;

  public final LinearLayout btnBmi;

  public final LinearLayout btnHeartRate;

  public final LinearLayout btnScanner;

  public final ShapeableImageView ivBgBlood;

  public final ConstraintLayout layoutAddRecord;

  public final ConstraintLayout layoutInfoBlood;

  /**
   * Typed as the custom HomeNativeTemplate rather than a plain View, so the fragment can call that
   * class's own methods on it without a cast.
   */
  public final HomeNativeTemplate nativeView;

  /**
   * The three reading fields use TextViewRun instead of TextView, so any behaviour that type adds
   * is reachable without casting.
   */
  public final TextViewRun tvValueDia;

  public final TextViewRun tvValuePul;

  public final TextViewRun tvValueSys;

  /**
   * Thirteen views are stored in parameter order with no validation. Swapping two arguments of the
   * same type, such as tvValueDia and tvValueSys, compiles but shows each reading in the wrong
   * place.
   */
  public HomeFragmentBinding(ConstraintLayout rootView, ConstraintLayout btnAddRecord,
      LinearLayout btnBloodSugar, LinearLayout btnBmi, LinearLayout btnHeartRate,
      LinearLayout btnScanner, ShapeableImageView ivBgBlood, ConstraintLayout layoutAddRecord,
      ConstraintLayout layoutInfoBlood, HomeNativeTemplate nativeView, TextViewRun tvValueDia,
      TextViewRun tvValuePul, TextViewRun tvValueSys) {
    this.root = rootView;
    this.btnAddRecord = btnAddRecord;
    this.btnBloodSugar = btnBloodSugar;
    this.btnBmi = btnBmi;
    this.btnHeartRate = btnHeartRate;
    this.btnScanner = btnScanner;
    this.ivBgBlood = ivBgBlood;
    this.layoutAddRecord = layoutAddRecord;
    this.layoutInfoBlood = layoutInfoBlood;
    this.nativeView = nativeView;
    this.tvValueDia = tvValueDia;
    this.tvValuePul = tvValuePul;
    this.tvValueSys = tvValueSys;
  }

  /**
   * Narrowed to ConstraintLayout, so code that adds constraints to the root can use it directly.
   */
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
