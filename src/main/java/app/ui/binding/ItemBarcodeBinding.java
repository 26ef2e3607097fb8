/*
 * Holds one list row for a scanned code: its text, country, time, a check box for selection, a
 * delete button, and a native ad view. The constructor stores the views, and getRoot returns the
 * CardView around the row. Whether a row shows rootItem or contentAd is decided by the adapter,
 * not here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvozo.p41_bloodpressure.ads.native_ad.BigNativeNoMediaTemplate;
import androidx.viewbinding.ViewBinding;

/**
 * Row binding for item_barcode. BarcodeAdapter inflates the row and looks the views up itself
 * (layoutHeader only for presence). contentAd is the ad slot shown instead of rootItem.
 */
public final class ItemBarcodeBinding implements ViewBinding {
  /**
   * Named rootView rather than root as in most sibling bindings; getRoot returns this field.
   */
  public final CardView rootView;

  public final AppCompatCheckBox btnCheck;

  public final AppCompatImageView btnDelete;

  /**
   * Typed as BigNativeNoMediaTemplate, so the adapter can load an ad into it directly.
   */
  public final BigNativeNoMediaTemplate contentAd;

  public final ConstraintLayout rootItem;

  public final TextView tvCode;

  public final TextView tvCountry;

  public final TextView tvTime;

  /**
   * All seven views are stored without checks; the adapter must pass them from one inflated
   * item_barcode row.
   */
  public ItemBarcodeBinding(CardView rootView, AppCompatCheckBox btnCheck,
      AppCompatImageView btnDelete, BigNativeNoMediaTemplate contentAd, ConstraintLayout rootItem,
      TextView tvCode, TextView tvCountry, TextView tvTime) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnDelete = btnDelete;
    this.contentAd = contentAd;
    this.rootItem = rootItem;
    this.tvCode = tvCode;
    this.tvCountry = tvCountry;
    this.tvTime = tvTime;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
