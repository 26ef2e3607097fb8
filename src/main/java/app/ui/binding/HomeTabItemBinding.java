/*
 * Pairs the icon and label of one bottom tab entry with their LinearLayout root; the constructor
 * just stores the three views, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Tab-bar item binding for item_bottom_main; HomeTabAdapter looks up iv_item and tv_item itself.
 */
public final class HomeTabItemBinding implements ViewBinding {
  public final LinearLayout root;

  public final AppCompatImageView icon;

  public final TextView label;

  /**
   * No lookup or null check happens here; the adapter passes in the views it found.
   */
  public HomeTabItemBinding(LinearLayout rootView, AppCompatImageView icon, TextView label) {
    this.root = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
