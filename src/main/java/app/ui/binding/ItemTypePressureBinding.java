/*
 * Inflates a pressure-category list row and resolves its guideline, help icon, group layout and
 * text views, throwing a NullPointerException that names the first id not found. Fields are named
 * after their role rather than their id: group comes from lnGroup, and name, rule, systolicOutput
 * and diastolicOutput come from the tv-prefixed ids. Every lookup must succeed before the
 * RelativeLayout root is cast and the binding is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.heartmonitor.bloodpressuretracker.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTypePressureBinding implements ViewBinding {
  public final RelativeLayout root;

  /**
   * Declared as plain View, so callers that need a more specific type must cast it themselves.
   */
  public final View guideline;

  public final AppCompatImageView ivQuestion;

  public final LinearLayout group;

  public final TextView diastolicOutput;

  public final TextView name;

  public final TextView rule;

  public final TextView systolicOutput;

  /**
   * Stores arguments in the same order as the declared fields. Four consecutive parameters are
   * TextView, so swapping two at a call site still compiles and binds texts to the wrong fields.
   */
  public ItemTypePressureBinding(RelativeLayout rootView, View guideline,
      AppCompatImageView ivQuestion, LinearLayout group,
      TextView diastolicOutput, TextView name, TextView rule,
      TextView systolicOutput) {
    this.root = rootView;
    this.guideline = guideline;
    this.ivQuestion = ivQuestion;
    this.group = group;
    this.diastolicOutput = diastolicOutput;
    this.name = name;
    this.rule = rule;
    this.systolicOutput = systolicOutput;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ItemTypePressureBinding inflate(LayoutInflater inflater,
      RecyclerView parent) {
    // Inflated against the RecyclerView parent without attaching, so the row gets RecyclerView
    // LayoutParams and the RecyclerView adds it later.
    View root = inflater.inflate(R.layout.item_type_pressure, parent, false);


    // Set before each lookup, so at a break it holds the missing view's id. For example, a layout
    // lacking tvRule but having every earlier view ends with id equal to R.id.tvRule.
    int id;
    missingId: {
      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(root, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      AppCompatImageView ivQuestion = ViewBindings.findChildViewById(root, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.lnGroup;
      LinearLayout lnGroup = ViewBindings.findChildViewById(root, id);
      if (lnGroup == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(root, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(root, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvDiastolicOutput;
      TextView tvDiastolicOutput = ViewBindings.findChildViewById(root, id);
      if (tvDiastolicOutput == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(root, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(root, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvSystolicOutput;
      TextView tvSystolicOutput = ViewBindings.findChildViewById(root, id);
      if (tvSystolicOutput == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after every lookup in the block has passed.
      return new ItemTypePressureBinding((RelativeLayout) root, guideline, ivQuestion, lnGroup,
          tvDiastolicOutput, tvName, tvRule, tvSystolicOutput);
    }
    // Every failed lookup shares this single path, which resolves the id to its resource name for
    // the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
