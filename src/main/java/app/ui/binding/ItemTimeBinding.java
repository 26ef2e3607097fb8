package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/**
 * Row binding for item_time. TimeAdapter looks the views up itself; removeButton is
 * btn_remove_time and timeText is tv_time.
 */
public final class ItemTimeBinding implements ViewBinding {
  public final CardView root;

  public final View removeButton;

  public final TextView timeText;

  public ItemTimeBinding(CardView rootView, View removeButton, TextView timeText) {
    this.root = rootView;
    this.removeButton = removeButton;
    this.timeText = timeText;
  }

  @Override
  public CardView getRoot() {
    return root;
  }
}
