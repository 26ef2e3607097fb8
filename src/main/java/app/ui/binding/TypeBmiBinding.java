package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * BMI category dialog. BmiTypeDialogFragment builds it; guideline6, tv1 and tv4 are only checked
 * there.
 * Layout: fragment_dialog_type_bmi.
 */
public final class TypeBmiBinding implements ViewBinding {
  public final FrameLayout root;

  public final TextView btnNext;

  public final RecyclerView rcvData;

  public TypeBmiBinding(FrameLayout rootView, TextView btnNext, RecyclerView rcvData) {
    this.root = rootView;
    this.btnNext = btnNext;
    this.rcvData = rcvData;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
