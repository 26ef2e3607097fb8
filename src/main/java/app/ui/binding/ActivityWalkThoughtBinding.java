/*
 * Holds the walk-through screen's root and its five child views in final fields filled once by the
 * constructor, and getRoot hands back the root so the binding can be used wherever a ViewBinding
 * is expected. No lookup or null check happens here, so whatever the caller passes, including
 * null, is stored as given.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the walk-through screen (layout fragment_walk_thought). WalkThoughtActivity inflates
 * the layout and looks the views up itself, so only the constructor is offered here.
 */
public final class ActivityWalkThoughtBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextViewRun btnGetStarted;

  public final AppCompatImageView btnNextStep;

  public final TextViewRun btnSkip;

  public final TabLayout pageIndicator;

  public final ViewPager2 viewPager;

  public ActivityWalkThoughtBinding(ConstraintLayout rootView, TextViewRun btnGetStarted,
      AppCompatImageView btnNextStep, TextViewRun btnSkip, TabLayout pageIndicator,
      ViewPager2 viewPager) {
    // root is the only field getRoot returns; callers read the other five fields directly.
    this.root = rootView;
    this.btnGetStarted = btnGetStarted;
    this.btnNextStep = btnNextStep;
    this.btnSkip = btnSkip;
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
