/*
 * Holds the views of the new heart-rate record screen so callers reach them by field. The class
 * has only a constructor that stores each argument as given, with no lookups and no null checks.
 * Whoever builds it decides which views are present, and a null passed in stays null in its field.
 * getRoot hands the root back as a plain View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;

/**
 * New heart-rate record screen: resting/exercise/info pager with tabs, date, time, age, gender,
 * result and save. NewHeartRateFragment builds it; the views it passes no field for are only
 * checked there.
 * Layout: fragment_new_heart_rate_record.
 */
public final class FragmentNewHeartRateRecordBinding implements ViewBinding {
  /**
   * Root of the layout and the object getRoot returns; the other fields are views inside it.
   */
  public final ConstraintLayout root;

  public final FrameLayout btnBack;

  public final LinearLayout btnDay;

  public final CardView btnQuestion;

  public final TextView btnSave;

  public final LinearLayout btnTime;

  public final NestedScrollView layoutScroll;

  public final TabLayout tabSelector;

  public final TextView tvAge;

  public final TextView tvCmt;

  public final TextView tvDay;

  public final TextView tvGender;

  public final TextViewRun tvQuestion;

  public final TextView tvRule;

  public final TextView tvTime;

  /**
   * Pager that holds the input pages; the name says pressure, but the field is simply whatever
   * ViewPager2 the builder passes in.
   */
  public final ViewPager2 vpPressureInput;

  /**
   * Parameters bind by position, and nine of them share TextView or LinearLayout types, so swapped
   * arguments compile and put views in the wrong fields.
   */
  public FragmentNewHeartRateRecordBinding(ConstraintLayout rootView, FrameLayout btnBack,
      LinearLayout btnDay, CardView btnQuestion, TextView btnSave, LinearLayout btnTime,
      NestedScrollView layoutScroll, TabLayout tabSelector, TextView tvAge, TextView tvCmt,
      TextView tvDay, TextView tvGender, TextViewRun tvQuestion, TextView tvRule, TextView tvTime,
      ViewPager2 vpPressureInput) {
    this.root = rootView;
    this.btnBack = btnBack;
    this.btnDay = btnDay;
    this.btnQuestion = btnQuestion;
    this.btnSave = btnSave;
    this.btnTime = btnTime;
    this.layoutScroll = layoutScroll;
    this.tabSelector = tabSelector;
    this.tvAge = tvAge;
    this.tvCmt = tvCmt;
    this.tvDay = tvDay;
    this.tvGender = tvGender;
    this.tvQuestion = tvQuestion;
    this.tvRule = tvRule;
    this.tvTime = tvTime;
    this.vpPressureInput = vpPressureInput;
  }

  /**
   * Returns the root widened to View as the ViewBinding interface declares; read the root field to
   * get it as a ConstraintLayout.
   */
  @Override
  public View getRoot() {
    return root;
  }
}
