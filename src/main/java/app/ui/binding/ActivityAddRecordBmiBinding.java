/*
 * Inflates activity_add_record_bmi without a parent and binds the root plus every child view the
 * screen needs. inflate tries each ID in a fixed order and stops at the first one not found,
 * throwing a NullPointerException with that ID's resource name. The toolbar include is wrapped in
 * a ToolbarBinding, and the root is cast to ConstraintLayout. The result is an immutable holder
 * whose fields are read by the screen using it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvozo.p41_bloodpressure.ui.common.TextViewAutoSize;
import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;

import com.heartmonitor.bloodpressuretracker.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the add-weight/BMI screen.
 */
public final class ActivityAddRecordBmiBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView btnChangeAge;

  public final TextView btnChangeGender;

  public final TextViewAutoSize btnNext;

  public final CardView btnQuestion;

  public final AppCompatEditText edtFt;

  public final AppCompatEditText edtHeight;

  public final AppCompatEditText edtIn;

  public final AppCompatEditText edtWeight;

  public final AppCompatEditText edtWeightLb;

  public final CardView ivStateBmi;

  public final LinearLayout layoutInputFtIn;

  public final ToolbarBinding toolbar;

  public final TextViewAutoSize tvCmt;

  public final TextViewRun tvDate;

  public final TextViewRun tvQuestion;

  public final TextViewAutoSize tvRule;

  public final TextViewRun tvTime;

  public final TextView tvUnitHeight;

  public final TextView tvUnitWeight;

  public final TextView tvValueBmi;

  /**
   * Stores each view as given without null checks; only inflate guarantees that every argument was
   * actually found, so a caller building this directly must supply the views itself.
   */
  public ActivityAddRecordBmiBinding(ConstraintLayout rootView, TextView btnChangeAge,
      TextView btnChangeGender, TextViewAutoSize btnNext, CardView btnQuestion,
      AppCompatEditText edtFt, AppCompatEditText edtHeight, AppCompatEditText edtIn,
      AppCompatEditText edtWeight, AppCompatEditText edtWeightLb, CardView ivStateBmi,
      LinearLayout layoutInputFtIn, ToolbarBinding toolbar, TextViewAutoSize tvCmt,
      TextViewRun tvDate, TextViewRun tvQuestion, TextViewAutoSize tvRule, TextViewRun tvTime,
      TextView tvUnitHeight, TextView tvUnitWeight, TextView tvValueBmi) {
    this.root = rootView;
    this.btnChangeAge = btnChangeAge;
    this.btnChangeGender = btnChangeGender;
    this.btnNext = btnNext;
    this.btnQuestion = btnQuestion;
    this.edtFt = edtFt;
    this.edtHeight = edtHeight;
    this.edtIn = edtIn;
    this.edtWeight = edtWeight;
    this.edtWeightLb = edtWeightLb;
    this.ivStateBmi = ivStateBmi;
    this.layoutInputFtIn = layoutInputFtIn;
    this.toolbar = toolbar;
    this.tvCmt = tvCmt;
    this.tvDate = tvDate;
    this.tvQuestion = tvQuestion;
    this.tvRule = tvRule;
    this.tvTime = tvTime;
    this.tvUnitHeight = tvUnitHeight;
    this.tvUnitWeight = tvUnitWeight;
    this.tvValueBmi = tvValueBmi;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * With null as root the inflater has no parent to build layout params from, so the root's own
   * layout_width and layout_height are not applied until the caller attaches it; nothing is
   * attached here.
   */
  public static ActivityAddRecordBmiBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_add_record_bmi, null, false);
    // Updated before every lookup, so when the block is left early it still holds the ID that
    // failed.
    int id;
    // Each failed lookup breaks out of this block, skipping all remaining lookups and the
    // constructor call, and falls through to the throw.
    missingId: {
      id = R.id.btnChangeAge;
      TextView btnChangeAge = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeAge == null) {
        break missingId;
      }

      id = R.id.btnChangeGender;
      TextView btnChangeGender = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeGender == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextViewAutoSize btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnQuestion;
      CardView btnQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestion == null) {
        break missingId;
      }

      id = R.id.edtFt;
      AppCompatEditText edtFt = ViewBindings.findChildViewById(rootView, id);
      if (edtFt == null) {
        break missingId;
      }

      id = R.id.edtHeight;
      AppCompatEditText edtHeight = ViewBindings.findChildViewById(rootView, id);
      if (edtHeight == null) {
        break missingId;
      }

      id = R.id.edtIn;
      AppCompatEditText edtIn = ViewBindings.findChildViewById(rootView, id);
      if (edtIn == null) {
        break missingId;
      }

      id = R.id.edtWeight;
      AppCompatEditText edtWeight = ViewBindings.findChildViewById(rootView, id);
      if (edtWeight == null) {
        break missingId;
      }

      id = R.id.edtWeightLb;
      AppCompatEditText edtWeightLb = ViewBindings.findChildViewById(rootView, id);
      if (edtWeightLb == null) {
        break missingId;
      }

      id = R.id.ivStateBmi;
      CardView ivStateBmi = ViewBindings.findChildViewById(rootView, id);
      if (ivStateBmi == null) {
        break missingId;
      }

      id = R.id.layoutInputFtIn;
      LinearLayout layoutInputFtIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputFtIn == null) {
        break missingId;
      }

      // The toolbar is an included layout, bound through ToolbarBinding.
      id = R.id.toolbar;
      // Looked up as a plain View because ToolbarBinding.bind takes the include's root view and
      // resolves the toolbar's own children itself.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvCmt;
      TextViewAutoSize tvCmt = ViewBindings.findChildViewById(rootView, id);
      if (tvCmt == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextViewRun tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextViewRun tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextViewAutoSize tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextViewRun tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUnitHeight;
      TextView tvUnitHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitHeight == null) {
        break missingId;
      }

      id = R.id.tvUnitWeight;
      TextView tvUnitWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitWeight == null) {
        break missingId;
      }

      id = R.id.tvValueBmi;
      TextView tvValueBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvValueBmi == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout and otherwise throws ClassCastException.
      return new ActivityAddRecordBmiBinding((ConstraintLayout) rootView, btnChangeAge,
          btnChangeGender, btnNext, btnQuestion, edtFt, edtHeight, edtIn, edtWeight, edtWeightLb,
          ivStateBmi, layoutInputFtIn, binding_toolbar, tvCmt, tvDate, tvQuestion, tvRule, tvTime,
          tvUnitHeight, tvUnitWeight, tvValueBmi);
    }
    // Example: if only tvValueBmi is absent, every earlier lookup passes, id is left at
    // R.id.tvValueBmi, and its resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
