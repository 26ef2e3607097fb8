package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Row binding for item_reminder. ReminderAdapter looks the views up itself; field names follow
 * roles, not ids (image is iv_reminder, switchEnable is switch_enable_reminder, and so on).
 */
public final class ItemReminderBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView image;

  public final SwitchCompat switchEnable;

  public final TextView nextTime;

  public final TextView repeatTime;

  public final TextView title;

  public ItemReminderBinding(ConstraintLayout rootView, AppCompatImageView image,
      SwitchCompat switchEnable, TextView nextTime, TextView repeatTime, TextView title) {
    this.root = rootView;
    this.image = image;
    this.switchEnable = switchEnable;
    this.nextTime = nextTime;
    this.repeatTime = repeatTime;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
