package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the confirm dialog. ConfirmDialogFragment inflates the layout and looks the views up
 * itself, so only the constructor is offered here.
 */
public final class ConfirmBinding implements ViewBinding {
  public final FrameLayout root;

  public final TextView btnCancel;

  public final TextView btnCover;

  public ConfirmBinding(FrameLayout rootView, TextView btnCancel, TextView btnCover) {
    this.root = rootView;
    this.btnCancel = btnCancel;
    this.btnCover = btnCover;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
