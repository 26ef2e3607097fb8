/*
 * Holds one walkthrough page's background image and its three title blocks; the constructor only
 * stores them.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One walkthrough page. WalkThoughtDetailFragment builds it; the guidelines and the texts are only
 * checked there.
 * Layout: fragment_walk_thought_detail.
 */
public final class WalkThoughtDetailBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView imageBg;

  /**
   * The three title blocks are separate fields, so each can be shown, hidden or changed on its
   * own.
   */
  public final ConstraintLayout layoutTitle1;

  public final ConstraintLayout layoutTitle2;

  public final ConstraintLayout layoutTitle3;

  public WalkThoughtDetailBinding(ConstraintLayout rootView, AppCompatImageView imageBg,
      ConstraintLayout layoutTitle1, ConstraintLayout layoutTitle2, ConstraintLayout layoutTitle3) {
    this.root = rootView;
    this.imageBg = imageBg;
    this.layoutTitle1 = layoutTitle1;
    this.layoutTitle2 = layoutTitle2;
    this.layoutTitle3 = layoutTitle3;
  }

  /**
   * Returns the root ConstraintLayout as a View for ViewBinding callers.
   */
  @Override
  public View getRoot() {
    return root;
  }
}
