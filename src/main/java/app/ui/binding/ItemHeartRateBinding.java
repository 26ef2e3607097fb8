/*
 * Holds one heart-rate history row: the value, a result label, a time stamp, a colour swatch,
 * selection and delete controls, a detail button, and an ad slot. The constructor stores the
 * views, and getRoot returns the CardView that wraps the row. No lookup happens here; a caller
 * must build the binding after finding each view itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvozo.p41_bloodpressure.ads.native_ad.BigNativeNoMediaTemplate;
import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;
import androidx.viewbinding.ViewBinding;

/**
 * Row binding for item_heart_rate. HeartRateAdapter inflates the row and looks the views up itself
 * (guideline_1 and layout_header only for presence). layoutAd is the ad slot shown instead of
 * layoutItem.
 */
public final class ItemHeartRateBinding implements ViewBinding {
  /**
   * getRoot returns this outer card, while layoutItem and layoutAd are two children of it.
   */
  public final CardView root;

  public final CheckBox btnCheck;

  public final FrameLayout btnDelete;

  /**
   * A CardView is used for the colour swatch, so the caller can tint it by setting the card's
   * background colour.
   */
  public final CardView cvColor;

  /**
   * Both ivDetail and btnDelete are FrameLayouts used as tap targets, not image views.
   */
  public final FrameLayout ivDetail;

  public final BigNativeNoMediaTemplate layoutAd;

  public final ConstraintLayout layoutItem;

  public final TextView tvHeartValue;

  public final TextView tvResult;

  public final TextViewRun tvTime;

  /**
   * The ten arguments are stored in order without null checks; since tvHeartValue and tvResult
   * share a type, swapping them still compiles.
   */
  public ItemHeartRateBinding(CardView rootView, CheckBox btnCheck, FrameLayout btnDelete,
      CardView cvColor, FrameLayout ivDetail, BigNativeNoMediaTemplate layoutAd,
      ConstraintLayout layoutItem, TextView tvHeartValue, TextView tvResult, TextViewRun tvTime) {
    this.root = rootView;
    this.btnCheck = btnCheck;
    this.btnDelete = btnDelete;
    this.cvColor = cvColor;
    this.ivDetail = ivDetail;
    this.layoutAd = layoutAd;
    this.layoutItem = layoutItem;
    this.tvHeartValue = tvHeartValue;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
  }

  @Override
  public CardView getRoot() {
    return root;
  }
}
