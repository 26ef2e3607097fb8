/*
 * Hosts the blood sugar screen. It has a two-page ViewPager2 with tracker and history tabs, a
 * sort-time button whose label mirrors the view model's current order, an add-record button and a
 * blood sugar type selector. inflateBinding builds the view binding. initViews then wires the
 * pager, tabs, page callback and the adapter's add action, and setupObservers attaches the button
 * click listeners. onOrderSelected stores a chosen order on the BloodSugarViewModel, reloads the
 * data and rewrites the label from that same order, so stored filter and visible label agree.
 */
package app.bloodsugar.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.BloodSugarViewModel;

import java.util.ArrayList;
import java.util.List;

import app.bloodpressure.TimeRanges;
import app.bloodsugar.BloodSugarAdapter;
import app.bloodsugar.EmptyItem;
import app.health.OrderBloodPressure;
import app.pager.ButtonClickListener;
import app.pager.FragmentTabAdapter;
import app.ui.BaseFragment;
import app.ui.binding.FragmentBloodSugarPageCollectionBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.datepicker.DateFormatUtil;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BloodSugarPageFragment extends BloodSugarBaseFragment {
    public static final int DEFAULT_VALUE2 = 0;
    /**
     * Pages for the pager in tab order: index 0 is BloodSugarFragment and index 1 is
     * SugarHistoryFragment, matching tabTitles by index.
     */
    public ArrayList<BaseFragment<?>> arrayTabFragment;
    /**
     * Tab labels, tracker then history, indexed the same way as arrayTabFragment.
     */
    public ArrayList<String> tabTitles;
    /**
     * Built in initViews from arrayTabFragment and set on the pager there.
     */
    public FragmentTabAdapter viewPagerAdapter;

    @Override
    public final void onOrderSelected(OrderBloodPressure orderBloodPressure) {
        Intrinsics.checkNotNullParameter(orderBloodPressure, "orderBloodPressure");
        BloodSugarViewModel bloodSugarViewModel = getBloodSugarViewModel();
        bloodSugarViewModel.getClass();
        bloodSugarViewModel.filter = orderBloodPressure;
        bloodSugarViewModel.loadBloodSugars();
        updateSortLabel(orderBloodPressure);
    }

    /**
     * Maps the order's orderBy to the label: 0 gives this week, 1 this month and 2 all time. Any
     * other value, for example 3, gives a custom range built from the order's start and end dates.
     */
    public final void updateSortLabel(OrderBloodPressure orderBloodPressure) {
        TextView textView = ((FragmentBloodSugarPageCollectionBinding) getBinding()).tvSortTime;
        Pair<Long, Long> pair = TimeRanges.currentWeek;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullParameter(orderBloodPressure, "sortOrder");
        int sortMode = orderBloodPressure.getOrderBy();
        String string;
        if (sortMode == 0) {
            string = requireContext.getString(R.string.this_week);
            Intrinsics.checkNotNullExpressionValue(string, "{\n                contex\u2026.this_week)\n            }");
        } else if (sortMode != 1) {
            if (sortMode != 2) {
                // Custom range: both ends are formatted with the MM/dd/yyyy pattern and joined
                // with a spaced dash, start first.
                string = DateFormatUtil.format("MM/dd/yyyy", orderBloodPressure.getStartDate()) + " - " + DateFormatUtil.format("MM/dd/yyyy", orderBloodPressure.getEndDate());
            } else {
                string = requireContext.getString(R.string.all_time);
                Intrinsics.checkNotNullExpressionValue(string, "{\n                contex\u2026g.all_time)\n            }");
            }
        } else {
            string = requireContext.getString(R.string.this_month);
            Intrinsics.checkNotNullExpressionValue(string, "{\n                contex\u2026this_month)\n            }");
        }
        textView.setText(string);
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated without a parent; the inflated root becomes the binding's root and is cast to
        // FrameLayout when the binding is built.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_blood_sugar_page_collection, null, false);
        // Each lookup first stores its id in i2, so on the first null the exception below reports
        // that view and no later view is checked.
        int i2 = R.id.btnAddRecord;
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(inflate, i2);
        if (extendedFloatingActionButton != null) {
            i2 = R.id.btn_sort_time;
            CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, i2);
            if (cardView != null) {
                i2 = R.id.cvDot;
                // cvDot and cv_tab must exist, but they are not kept in the binding.
                if (((CardView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                    i2 = R.id.cv_tab;
                    if (((CardView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                        i2 = R.id.iv_drop_down;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i2);
                        if (appCompatImageView != null) {
                            i2 = R.id.layout_type;
                            FrameLayout appCompatTextView = (FrameLayout) ViewBindings.findChildViewById(inflate, i2);
                            if (appCompatTextView != null) {
                                i2 = R.id.spinnerType;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i2);
                                if (appCompatTextView2 != null) {
                                    i2 = R.id.tab_layout;
                                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, i2);
                                    if (tabLayout != null) {
                                        i2 = R.id.tv_drop_down;
                                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i2);
                                        if (appCompatImageView2 != null) {
                                            i2 = R.id.tv_sort_time;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                            if (textView != null) {
                                                i2 = R.id.view;
                                                View findChildViewById = ViewBindings.findChildViewById(inflate, i2);
                                                if (findChildViewById != null) {
                                                    i2 = R.id.view_pager;
                                                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, i2);
                                                    if (viewPager2 != null) {
                                                        // Reached only when all twelve lookups succeeded.
                                                        return new FragmentBloodSugarPageCollectionBinding((FrameLayout) inflate, extendedFloatingActionButton, cardView, appCompatImageView, appCompatTextView, appCompatTextView2, tabLayout, appCompatImageView2, textView, findChildViewById, viewPager2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the id left in i2 into a resource name so the failure message shows which view was
        // missing.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        super.initViews();
        // Both pages are created anew on each call. Index i of this list and of tabTitles describe
        // the same tab, so their order must change together.
        this.arrayTabFragment = CollectionsKt.arrayListOf(new BaseFragment[]{new BloodSugarFragment(), new SugarHistoryFragment()});
        String[] strArr = new String[2];
        String string = getString(R.string.tracker);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.tracker)");
        strArr[0] = string;
        String string2 = getString(R.string.history);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.history)");
        strArr[1] = string2;
        this.tabTitles = CollectionsKt.arrayListOf(strArr);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        Lifecycle lifecycle = getLifecycle();
        ArrayList<BaseFragment<?>> arrayList = this.arrayTabFragment;
        if (arrayList != null) {
            // The adapter takes the page list built above. Right after setAdapter, swiping is
            // turned off, so only tab taps or code change the page.
            this.viewPagerAdapter = new FragmentTabAdapter(childFragmentManager, lifecycle, arrayList);
            ((FragmentBloodSugarPageCollectionBinding) getBinding()).viewPager.setAdapter(this.viewPagerAdapter);
            ((FragmentBloodSugarPageCollectionBinding) getBinding()).viewPager.setUserInputEnabled(false);
            TabLayout tabLayout = ((FragmentBloodSugarPageCollectionBinding) getBinding()).tabLayout;
            // TabLayoutMediator needs the pager's adapter already set when attach runs, so this
            // must stay after setAdapter. attach then creates one tab per adapter item, two here.
            new TabLayoutMediator(tabLayout, ((FragmentBloodSugarPageCollectionBinding) getBinding()).viewPager, new TabConfigurator(0, this)).attach();
            ((FragmentBloodSugarPageCollectionBinding) getBinding()).viewPager.registerOnPageChangeCallback(new PageChangeCallback(this));
            ((BloodSugarAdapter) this.bloodSugarAdapter.getValue()).onAddClick = new AllTypeAction();
            // Sets the label from the view model's current order, so it is correct before the time
            // popup is ever opened.
            updateSortLabel(getBloodSugarViewModel().filter);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("arrayTabFragment");
        throw null;
    }

    @Override
    public final void onFlagChanged(boolean z) {
        ((FragmentBloodSugarPageCollectionBinding) getBinding()).ivDropDown.setSelected(z);
    }

    @Override
    public final List mapBloodSugarTypes(List list) {
        Intrinsics.checkNotNullParameter(list, "bloodSugarTypes");
        ArrayList arrayList = new ArrayList();
        arrayList.add(EmptyItem.EMPTY);
        arrayList.addAll(list);
        return arrayList;
    }

    @Override
    public final View getSecondaryView() {
        AppCompatImageView appCompatImageView = ((FragmentBloodSugarPageCollectionBinding) getBinding()).tvDropDown;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.tvDropDown");
        return appCompatImageView;
    }

    @Override
    public final TextView getTypeTextView() {
        AppCompatTextView appCompatTextView = ((FragmentBloodSugarPageCollectionBinding) getBinding()).spinnerType;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.spinnerType");
        return appCompatTextView;
    }

    @Override
    public final void setupObservers() {
        super.setupObservers();
        // classId 0 selects the time-range popup branch of ActionClickListener2 with this fragment
        // as its target, so the sort-time button opens the popup anchored to itself.
        int i2 = 0;
        ((FragmentBloodSugarPageCollectionBinding) getBinding()).btnSortTime.setOnClickListener(new ActionClickListener2(i2, this));
        ((FragmentBloodSugarPageCollectionBinding) getBinding()).btnAddRecord.setOnClickListener(new ButtonClickListener(3, this));
    }

    // Resets the type filter to all types and reloads the list
    private final class AllTypeAction extends Lambda implements Function0 {
        public AllTypeAction() {
            // Arity 0 for the Lambda base matches Function0, which takes no arguments.
            super(0);
        }

        @Override
        public final Object invoke() {
            BloodSugarViewModel bloodSugarViewModel = BloodSugarPageFragment.this.getBloodSugarViewModel();
            EmptyItem emptyItem = EmptyItem.EMPTY;
            bloodSugarViewModel.getClass();
            bloodSugarViewModel.selectedType = emptyItem;
            BloodSugarPageFragment.this.getTypeTextView().setText(BloodSugarPageFragment.this.requireContext().getString(R.string.all_type));
            // The inherited popupWindow may be null, so it is dismissed only when present.
            PopupWindow popupWindow = BloodSugarPageFragment.this.popupWindow;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            BloodSugarPageFragment.this.getBloodSugarViewModel().loadBloodSugars();
            // Returns Unit because the action is a Kotlin Function0 whose result is ignored.
            return Unit.INSTANCE;
        }
    }
}
