/*
 * Holds the settings screen's row buttons, the flag image and one switch as final fields. The
 * binding has only a constructor, which stores each argument as given with no checks, so presence
 * checks happen wherever the views are found. getRoot returns the root typed as ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_setting. SettingFragment inflates the layout and looks the views up itself;
 * ic_google_fit, iv_remove_ad, the layout_* groups and the two titles are checked for presence
 * only.
 */
public final class FragmentSettingBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final LinearLayout btnExportReport;

  public final LinearLayout btnFeedback;

  public final LinearLayout btnLanguageOption;

  public final LinearLayout btnPrivacy;

  public final LinearLayout btnRateUs;

  public final LinearLayout btnRemoveAd;

  public final LinearLayout btnShareTo;

  public final LinearLayout btnTextSize;

  public final AppCompatImageView imgFlag;

  public final SwitchCompat swGoogleFit;

  /**
   * Eight of the eleven parameters are LinearLayout, so an argument-order slip compiles and wires
   * a click target to the wrong row.
   */
  public FragmentSettingBinding(ConstraintLayout rootView, LinearLayout btnExportReport,
      LinearLayout btnFeedback, LinearLayout btnLanguageOption, LinearLayout btnPrivacy,
      LinearLayout btnRateUs, LinearLayout btnRemoveAd, LinearLayout btnShareTo,
      LinearLayout btnTextSize, AppCompatImageView imgFlag, SwitchCompat swGoogleFit) {
    this.root = rootView;
    this.btnExportReport = btnExportReport;
    this.btnFeedback = btnFeedback;
    this.btnLanguageOption = btnLanguageOption;
    this.btnPrivacy = btnPrivacy;
    this.btnRateUs = btnRateUs;
    this.btnRemoveAd = btnRemoveAd;
    this.btnShareTo = btnShareTo;
    this.btnTextSize = btnTextSize;
    this.imgFlag = imgFlag;
    this.swGoogleFit = swGoogleFit;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the ConstraintLayout without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
