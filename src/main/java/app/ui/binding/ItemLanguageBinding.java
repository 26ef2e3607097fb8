/*
 * Holds one language-list row: a flag-style image, a radio button that marks the choice, and the
 * language name. The constructor stores them as given, and getRoot returns the ConstraintLayout
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Row binding for item_language; LanguageAdapter looks the views up itself.
 */
public final class ItemLanguageBinding implements ViewBinding {
  /**
   * Named rootView rather than root, and getRoot returns it.
   */
  public final ConstraintLayout rootView;

  public final AppCompatImageView imgLan;

  public final RadioButton radCheck;

  public final TextView tevLan;

  /**
   * Stored without checks; the adapter finds each view and passes it in.
   */
  public ItemLanguageBinding(ConstraintLayout rootView, AppCompatImageView imgLan,
      RadioButton radCheck, TextView tevLan) {
    this.rootView = rootView;
    this.imgLan = imgLan;
    this.radCheck = radCheck;
    this.tevLan = tevLan;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
