/*
 * Binds item_type_bmi, one BMI category row with a name, a rule text, a help icon and a grouping
 * layout, and inflates it itself. inflate resolves ivQuestion, lnGroup, tvName and tvRuleBmi in
 * that order, stopping at the first that is absent. Unlike most ids in these layouts, they are
 * camelCase, so R.id names match the field names exactly. A binding returned by inflate has all
 * four fields non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heartmonitor.bloodpressuretracker.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Row binding for item_type_bmi, one BMI category with its rule.
 */
public final class ItemTypeBmiBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * The help icon; the binding itself sets no listener on it.
   */
  public final AppCompatImageView ivQuestion;

  public final LinearLayout lnGroup;

  public final TextView tvName;

  public final TextView tvRuleBmi;

  public ItemTypeBmiBinding(ConstraintLayout rootView, AppCompatImageView ivQuestion,
      LinearLayout lnGroup, TextView tvName, TextView tvRuleBmi) {
    this.root = rootView;
    this.ivQuestion = ivQuestion;
    this.lnGroup = lnGroup;
    this.tvName = tvName;
    this.tvRuleBmi = tvRuleBmi;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates the row and optionally attaches it to parent. It then runs four lookups, each guarded
   * by a break that jumps to the error path with id still set to the failed view.
   */
  public static ItemTypeBmiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false makes inflate return the row rather than parent, while still
    // using the parent's layout params.
    View root = inflater.inflate(R.layout.item_type_bmi, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws NullPointerException.
      parent.addView(root);
    }

    // id is set before each lookup, so after a break it names the view that came back null.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so the error message can name exactly which
      // view was not found.
      id = R.id.ivQuestion;
      AppCompatImageView ivQuestion = ViewBindings.findChildViewById(root, id);
      if (ivQuestion == null) {
        // Breaking out of the labelled block skips the return and falls through to the throw
        // below.
        break missingId;
      }

      id = R.id.lnGroup;
      LinearLayout lnGroup = ViewBindings.findChildViewById(root, id);
      if (lnGroup == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(root, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRuleBmi;
      TextView tvRuleBmi = ViewBindings.findChildViewById(root, id);
      if (tvRuleBmi == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type in item_type_bmi throws
      // ClassCastException.
      return new ItemTypeBmiBinding((ConstraintLayout) root, ivQuestion, lnGroup, tvName,
          tvRuleBmi);
    }
    // If, for example, only tvRuleBmi is absent, the first three lookups pass, id stays
    // R.id.tvRuleBmi, and the message ends in id/tvRuleBmi.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
