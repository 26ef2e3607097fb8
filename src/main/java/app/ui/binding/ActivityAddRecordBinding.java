/*
 * Inflates activity_add_record and gathers its views into one immutable holder. inflate inflates
 * without attaching, optionally adds the root to parent, then looks up each required child by ID
 * in a fixed order. The first missing one breaks out of the labelled block and the method throws a
 * NullPointerException naming that ID. The root is cast to ConstraintLayout and the toolbar
 * include is wrapped in its own ToolbarBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvozo.p41_bloodpressure.ui.common.TextViewAutoSize;
import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;

import com.heartmonitor.bloodpressuretracker.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the two-page add-record screen (input page and note page in vpPressureInput).
 */
public final class ActivityAddRecordBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextViewAutoSize btnNext;

  public final CardView btnQuestion;

  public final ConstraintLayout cslLayoutAddRecord;

  public final LinearLayout lnGroupAssure;

  public final TabLayout tabSelector;

  public final ToolbarBinding toolbar;

  public final TextViewAutoSize tvCmt;

  public final TextViewRun tvQuestion;

  public final TextViewAutoSize tvRule;

  public final ViewPager2 vpPressureInput;

  public ActivityAddRecordBinding(ConstraintLayout rootView, TextViewAutoSize btnNext,
      CardView btnQuestion, ConstraintLayout cslLayoutAddRecord, LinearLayout lnGroupAssure,
      TabLayout tabSelector, ToolbarBinding toolbar, TextViewAutoSize tvCmt, TextViewRun tvQuestion,
      TextViewAutoSize tvRule, ViewPager2 vpPressureInput) {
    this.root = rootView;
    this.btnNext = btnNext;
    this.btnQuestion = btnQuestion;
    this.cslLayoutAddRecord = cslLayoutAddRecord;
    this.lnGroupAssure = lnGroupAssure;
    this.tabSelector = tabSelector;
    this.toolbar = toolbar;
    this.tvCmt = tvCmt;
    this.tvQuestion = tvQuestion;
    this.tvRule = tvRule;
    this.vpPressureInput = vpPressureInput;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it. Passing
   * parent to inflate with attach false lets the inflater build layout params for the root from it
   * while this method decides attachment itself.
   */
  public static ActivityAddRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.activity_add_record, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each lookup first stores its ID here, so after a break id names the view that was missing.
    int id;
    missingId: {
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

      id = R.id.cslLayoutAddRecord;
      ConstraintLayout cslLayoutAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (cslLayoutAddRecord == null) {
        break missingId;
      }

      id = R.id.lnGroupAssure;
      LinearLayout lnGroupAssure = ViewBindings.findChildViewById(rootView, id);
      if (lnGroupAssure == null) {
        break missingId;
      }

      id = R.id.tabSelector;
      TabLayout tabSelector = ViewBindings.findChildViewById(rootView, id);
      if (tabSelector == null) {
        break missingId;
      }

      // The toolbar is an included layout, bound through ToolbarBinding.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound as soon as the include is found, so ToolbarBinding.bind runs even if a later view
      // turns out to be missing.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvCmt;
      TextViewAutoSize tvCmt = ViewBindings.findChildViewById(rootView, id);
      if (tvCmt == null) {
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

      id = R.id.vpPressureInput;
      ViewPager2 vpPressureInput = ViewBindings.findChildViewById(rootView, id);
      if (vpPressureInput == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast assumes the layout's root element is
      // a ConstraintLayout and otherwise throws ClassCastException.
      return new ActivityAddRecordBinding((ConstraintLayout) rootView, btnNext, btnQuestion,
          cslLayoutAddRecord, lnGroupAssure, tabSelector, binding_toolbar, tvCmt, tvQuestion,
          tvRule, vpPressureInput);
    }
    // Example: if tvRule is absent, id still equals R.id.tvRule, getResourceName turns it into its
    // package:type/name form, and the message ends with that name; later lookups such as
    // vpPressureInput are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
