/*
 * Inflates the BMI result layout and binds its toolbar include plus eight child views, all of them
 * required. inflate checks them in the order the fields are declared and throws on the first one
 * absent, so it reports only that one even if several are gone. The toolbar is found as a plain
 * View and then handed to ToolbarBinding.bind, which binds the include's own children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heartmonitor.bloodpressuretracker.R;

/**
 * Binding for the BMI result screen: the record's BMI, its category with colour and range, the
 * normal weight, the advice text and the share button. Layout: activity_weight_cyri_lin.
 */
public final class ActivityWeightCyriLinBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ToolbarBinding toolbar;

  public final TextView tvValueBmi;

  public final CardView cvColor;

  public final TextView tvResult;

  public final CardView btnQuestion;

  public final TextView tvRule;

  public final TextView tvCmt;

  public final TextView btnShare;

  public final TextView tvDataAdvice;

  public ActivityWeightCyriLinBinding(ConstraintLayout rootView, ToolbarBinding toolbar,
      TextView tvValueBmi, CardView cvColor, TextView tvResult, CardView btnQuestion,
      TextView tvRule, TextView tvCmt, TextView btnShare, TextView tvDataAdvice) {
    this.root = rootView;
    this.toolbar = toolbar;
    this.tvValueBmi = tvValueBmi;
    this.cvColor = cvColor;
    this.tvResult = tvResult;
    this.btnQuestion = btnQuestion;
    this.tvRule = tvRule;
    this.tvCmt = tvCmt;
    this.btnShare = btnShare;
    this.tvDataAdvice = tvDataAdvice;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ActivityWeightCyriLinBinding inflate(LayoutInflater inflater) {
    // The tree is created without a parent, so nothing is attached yet; the caller shows getRoot()
    // itself.
    View rootView = inflater.inflate(R.layout.activity_weight_cyri_lin, null, false);
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include is null-checked first, so ToolbarBinding.bind only ever runs on a view that
      // was actually found.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvValueBmi;
      TextView tvValueBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvValueBmi == null) {
        break missingId;
      }

      id = R.id.cvColor;
      CardView cvColor = ViewBindings.findChildViewById(rootView, id);
      if (cvColor == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // btnQuestion is a CardView rather than a Button, so click handling goes on the card itself.
      id = R.id.btnQuestion;
      CardView btnQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestion == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvCmt;
      TextView tvCmt = ViewBindings.findChildViewById(rootView, id);
      if (tvCmt == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.tvDataAdvice;
      TextView tvDataAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvDataAdvice == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast assumes the layout's top element is
      // a ConstraintLayout.
      return new ActivityWeightCyriLinBinding((ConstraintLayout) rootView, binding_toolbar,
          tvValueBmi, cvColor, tvResult, btnQuestion, tvRule, tvCmt, btnShare, tvDataAdvice);
    }
    // id holds the last value assigned before the break, which is the view that was not found; if
    // tvRule is absent, for example, the message names tvRule's resource, not tvCmt's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
