/*
 * Holds the blood-sugar tab host views: an add-record floating button, a sort card and its label,
 * a type selector made of a frame, a text view and two images, a TabLayout, a ViewPager2 and a
 * plain View. The owning fragment passes every view to the constructor. getRoot returns the
 * FrameLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the blood-sugar tab host. BloodSugarPageFragment inflates the layout and looks the
 * views up itself, so only the constructor is offered here.
 */
public final class FragmentBloodSugarPageCollectionBinding implements ViewBinding {
  public final FrameLayout root;

  public final ExtendedFloatingActionButton btnAddRecord;

  public final CardView btnSortTime;

  public final AppCompatImageView ivDropDown;

  public final FrameLayout layoutType;

  public final AppCompatTextView spinnerType;

  public final TabLayout tabLayout;

  /**
   * tvDropDown is typed AppCompatImageView, the same as ivDropDown, despite its tv prefix. Passing
   * the two in swapped order therefore compiles.
   */
  public final AppCompatImageView tvDropDown;

  public final TextView tvSortTime;

  /**
   * view is kept only as the base View type, so any use beyond visibility or layout needs a cast
   * by the caller.
   */
  public final View view;

  public final ViewPager2 viewPager;

  public FragmentBloodSugarPageCollectionBinding(FrameLayout rootView,
      ExtendedFloatingActionButton btnAddRecord, CardView btnSortTime,
      AppCompatImageView ivDropDown, FrameLayout layoutType, AppCompatTextView spinnerType,
      TabLayout tabLayout, AppCompatImageView tvDropDown, TextView tvSortTime, View view,
      ViewPager2 viewPager) {
    this.root = rootView;
    this.btnAddRecord = btnAddRecord;
    this.btnSortTime = btnSortTime;
    this.ivDropDown = ivDropDown;
    this.layoutType = layoutType;
    this.spinnerType = spinnerType;
    this.tabLayout = tabLayout;
    this.tvDropDown = tvDropDown;
    this.tvSortTime = tvSortTime;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
