/*
 * Keeps the quit dialog's two buttons and its ad template as final fields, set only by the
 * constructor, with the FrameLayout root returned by getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.torvozo.p41_bloodpressure.ads.native_ad.QuitNativeTemplate;

/**
 * Quit dialog with its native-ad template. QuitDialogFragment builds it; layout_action is only
 * checked there.
 * Layout: dialog_quit.
 */
public final class QuitBinding implements ViewBinding {
  public final FrameLayout root;

  public final AppCompatTextView btnCancel;

  public final AppCompatTextView btnExit;

  public final QuitNativeTemplate contentAd;

  /**
   * Stores the references as given; nothing is checked for null here, so a missing view shows up
   * only where a field is used.
   */
  public QuitBinding(FrameLayout rootView, AppCompatTextView btnCancel, AppCompatTextView btnExit,
      QuitNativeTemplate contentAd) {
    this.root = rootView;
    this.btnCancel = btnCancel;
    this.btnExit = btnExit;
    this.contentAd = contentAd;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
