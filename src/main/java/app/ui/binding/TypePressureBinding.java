package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Blood-pressure category dialog. PressureTypeDialogFragment builds it; guideline6 and tv1..tv4
 * are only checked there.
 * Layout: fragment_dialog_type_pressure.
 */
public final class TypePressureBinding implements ViewBinding {
  public final FrameLayout root;

  public final TextView btnNext;

  public final RecyclerView rcvData;

  public TypePressureBinding(FrameLayout rootView, TextView btnNext, RecyclerView rcvData) {
    this.root = rootView;
    this.btnNext = btnNext;
    this.rcvData = rcvData;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
