/*
 * Holds the views of the info article screen: the back and language buttons, the flag and info
 * images, the article list and its text. The constructor stores only what it receives, with no
 * lookup or null check, and getRoot hands back the root given first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the info article screen. InfoDetailActivity inflates the layout and looks the views
 * up itself, so only the constructor is offered here.
 */
public final class ActivityInfoDetailBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final FrameLayout btnBack;

  public final LinearLayout btnLan;

  public final AppCompatImageView imgBack;

  public final AppCompatImageView imgFlag;

  public final AppCompatImageView imgInfo;

  /**
   * A RecyclerView, so its rows come from an adapter and layout manager the caller sets, not from
   * this binding.
   */
  public final RecyclerView recInfoDetail;

  public final AppCompatTextView tvInfo;

  public final TextViewRun tvLan;

  /**
   * Typed only as View, so a caller needing a subclass's methods must cast.
   */
  public final View viewContent;

  public ActivityInfoDetailBinding(ConstraintLayout rootView, FrameLayout btnBack,
      LinearLayout btnLan, AppCompatImageView imgBack, AppCompatImageView imgFlag,
      AppCompatImageView imgInfo, RecyclerView recInfoDetail, AppCompatTextView tvInfo,
      TextViewRun tvLan, View viewContent) {
    this.root = rootView;
    this.btnBack = btnBack;
    this.btnLan = btnLan;
    this.imgBack = imgBack;
    this.imgFlag = imgFlag;
    this.imgInfo = imgInfo;
    this.recInfoDetail = recInfoDetail;
    this.tvInfo = tvInfo;
    this.tvLan = tvLan;
    this.viewContent = viewContent;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
