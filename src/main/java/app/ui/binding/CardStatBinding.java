/*
 * Binds a stat card. The static bind checks that a guideline and the label, unit and value text
 * views exist under the given card, then wraps them and casts the root to CardView. The
 * constructor also looks up an optional indicator view on the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.heartmonitor.bloodpressuretracker.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardStatBinding implements ViewBinding {
  public final CardView root;

  public final TextView label;

  public final TextView unit;

  public final TextView value;

  // The same views under the names BloodSugarInfoDialog reads, and its colour mark.
  public final CardView card;

  public final TextView tvUnit;

  public final TextView tvValue;

  public final View indicator;

  public CardStatBinding(CardView rootView, TextView label,
      TextView unit, TextView value) {
    this.root = rootView;
    this.label = label;
    this.unit = unit;
    this.value = value;
    this.card = rootView;
    this.tvUnit = unit;
    this.tvValue = value;
    // Plain findViewById with no presence check, so indicator is null when the card has no
    // R.id.indicator view and readers must check it before use.
    this.indicator = rootView.findViewById(R.id.indicator);
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Each branch sets id only after its lookup fails. The effect is that id names the first missing
   * view in the order column01, tvLabel, tv_unit, tvValue.
   */
  public static CardStatBinding bind(View rootView) {
    int id;
    missingId: {
      Guideline column01 = ViewBindings.findChildViewById(rootView, R.id.column01);
      if (column01 == null) {
        id = R.id.column01;
        break missingId;
      }
      TextView label = ViewBindings.findChildViewById(rootView, R.id.tvLabel);
      if (label == null) {
        id = R.id.tvLabel;
        break missingId;
      }
      TextView unit = ViewBindings.findChildViewById(rootView, R.id.tv_unit);
      if (unit == null) {
        id = R.id.tv_unit;
        break missingId;
      }
      TextView value = ViewBindings.findChildViewById(rootView, R.id.tvValue);
      if (value == null) {
        id = R.id.tvValue;
        break missingId;
      }
      // The CardView cast comes after all four checks, so a wrong root type surfaces as
      // ClassCastException rather than the missing-id message.
      return new CardStatBinding((CardView) rootView, label, unit, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
