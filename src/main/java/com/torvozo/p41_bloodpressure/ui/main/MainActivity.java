/*
 * Hosts the home screen: a ViewPager2 of pages, a RecyclerView of tab buttons and a toolbar. These
 * come from the tabs that NavigationTabs supplies. initView builds both adapters from the same tab
 * list so the index of a page matches the index of its button. It also asks MainViewModel for a
 * tab width, which loadData's observer pushes into the tab adapter. Page changes are handled in
 * bindListeners through PageSelectedCoroutine, which updates the title and the highlighted tab.
 * Back presses, rating results and purchase events open dialogs, start other activities or hide
 * the premium button. Injected fields must be set before initView runs, or it throws.
 */
package com.torvozo.p41_bloodpressure.ui.main;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.app.AlarmManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.bloodpressure.LanguageOptions;
import app.bloodsugar.ui.PickerValueObserver;
import app.dialog.QuitDialogFragment;
import app.health.HomePage;
import app.health.HomeTab;
import app.health.LanguageContent;
import app.prefs.BloodPressureSettings;
import app.rules.MainPagerAdapter;
import app.ui.BaseActivity;
import app.ui.BaseDialogFragment;
import app.ui.binding.MainActivityBinding;
import app.ui.binding.ShimmerBinding;
import app.ui.dialog.RateUsDialogFragment;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.common.ToolBarView;
import com.torvozo.p41_bloodpressure.ui.feature.setting.feedback.FeedbackActivity;
import com.torvozo.p41_bloodpressure.ui.feature.setting.language.LanguageActivity;

import dialog.RemoveAdsDialog;

import events.PurchaseSuccessEvent;

import googlefit.GoogleFitManager;

import mainhome.HiltMainActivity;
import mainhome.HomeTabAdapter;
import mainhome.MainTabSelectAction;

import navigation.NavigationTabs;

import org.greenrobot.eventbus.ThreadMode;

import app.permission.PermissionHelper;

import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.Subscribe;

import app.common.ViewClickUtils;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class MainActivity extends HiltMainActivity implements RateUsDialogFragment.Listener{
    public static final int initialTabIndex;
    public MainPagerAdapter mainTabAdapter;
    public NavigationTabs homePageDataSource;
    public HomeTabAdapter tabLayoutAdapter;
    public final boolean adEnabled;
    public GoogleFitManager googleFitManager;
    public BloodPressureSettings sharedPref;
    public PermissionHelper permissionHelper;

    /**
     * Created lazily through the three provider objects, so the MainViewModel is built or fetched
     * from the activity's store on the first getValue call only.
     */
    public final ViewModelLazy viewModel;

    public MainActivity() {
        adEnabled = true;
        // The store, factory and extras providers each wrap this activity and are only invoked
        // when the view model is first read.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new ExtrasProvider(this));
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) viewModel.getValue();
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated without a parent, so the root becomes the activity content through the base
        // class rather than through attachment here.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // missingId always names the view being looked up, so if any lookup fails the exception
        // below reports the first missing one, in the order layout_ad, rv_main_tab, tool_bar_view,
        // viewPager.
        int missingId = R.id.layout_ad;
        View layoutAdView = ViewBindings.findChildViewById(view, R.id.layout_ad);
        if (layoutAdView != null) {
            ShimmerBinding layoutAd = ShimmerBinding.bind(layoutAdView);
            missingId = R.id.rv_main_tab;
            RecyclerView rvMainTab = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_main_tab);
            if (rvMainTab != null) {
                missingId = R.id.tool_bar_view;
                ToolBarView toolBarView = (ToolBarView) ViewBindings.findChildViewById(view, R.id.tool_bar_view);
                if (toolBarView != null) {
                    missingId = R.id.viewPager;
                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager);
                    if (viewPager != null) {
                        return new MainActivityBinding((ConstraintLayout) view, layoutAd, rvMainTab, toolBarView, viewPager);
                    }
                }
            }
        }
        // Reached only when one of the four required children is absent; the message carries the
        // full resource name of that child.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final ShimmerBinding getBannerBinding() {
        // Gives the base class the shimmer placeholder inside layout_ad, where the banner ad is
        // shown.
        ShimmerBinding layoutAd = ((MainActivityBinding) getBinding()).layoutAd;
        return layoutAd;
    }

    @Override
    public final boolean usesEventBus() {
        // adEnabled is fixed at true by the constructor, so this always reports that the activity
        // takes part in the event bus, which the @Subscribe handler below needs.
        return adEnabled;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // From Android 12 (API 31) on, exact alarms need user permission; when it is missing, the
        // system settings screen for it is opened, and this repeats each time initView runs until
        // it is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AlarmManager alarmManager = ContextCompat.getSystemService(this, AlarmManager.class);
            if (alarmManager != null && !alarmManager.canScheduleExactAlarms()) {
                Intent alarmSettingsIntent = new Intent();
                alarmSettingsIntent.setAction(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                startActivity(alarmSettingsIntent);
            }
        }

        // Both injected dependencies are checked before use; if either is still unset this throws
        // UninitializedPropertyAccessException and the rest of setup does not run.
        final MainViewModel mainViewModel = getMainViewModel();
        GoogleFitManager googleFitRepository = googleFitManager;
        if (googleFitRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleFitManager");
            throw null;
        }
        PermissionHelper permissionHelper = this.permissionHelper;
        if (permissionHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionHelper");
            throw null;
        }
        // Passes the Google Fit manager and the permission helper into the view model's
        // ThemeManager field, which must happen before any page uses it.
        mainViewModel.googleFitRepository.initialize(googleFitRepository, permissionHelper);

        // A new tab source is created on every initView and replaces any earlier one, so pages,
        // buttons and titles all read from this instance.
        homePageDataSource = new NavigationTabs(this);
        final MainViewModel mainViewModel2 = getMainViewModel();
        NavigationTabs homePageDataSource = this.homePageDataSource;
        if (homePageDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homePageDataSource");
            throw null;
        }
        List<HomePage> tabs = homePageDataSource.getTabs();
        // The capacity is only a size hint; the list keeps the same order as tabs, which the
        // adapters below depend on.
        ArrayList pages = new ArrayList(CollectionsKt.collectionSizeOrDefault(tabs, 10));
        for (HomePage item : tabs) {
            pages.add(item.page);
        }
        mainTabAdapter = new MainPagerAdapter(this, (List) pages);
        // Built in the same order as the pages, so tab button i and page i refer to the same
        // HomePage entry.
        int i = tabs.size();
        ArrayList arrayList = new ArrayList(i);
        for (HomePage item : tabs) {
            arrayList.add(item.homeTab);
        }
        HomeTabAdapter adapter = new HomeTabAdapter(arrayList);
        // Taps on a tab button are forwarded to MainTabSelectAction, which holds this activity.
        adapter.onTabSelected = new MainTabSelectAction(this);
        tabLayoutAdapter = adapter;
        ((MainActivityBinding) getBinding()).viewPager.setAdapter(mainTabAdapter);
        ((MainActivityBinding) getBinding()).rvMainTab.setAdapter(tabLayoutAdapter);
        final MainViewModel mainViewModel3 = getMainViewModel();
        HomeTabAdapter tabLayoutAdapter = this.tabLayoutAdapter;
        Intrinsics.checkNotNull(tabLayoutAdapter);
        // The width is computed from the number of tab buttons, so with five tabs getTabWidth
        // receives 5; the result reaches the adapter through loadData's observer.
        int itemCount = tabLayoutAdapter.getItemCount();
        MutableLiveData<Float> tabWidth = mainViewModel3.tabWidth;
        Float width = mainViewModel3.mainRepository.getTabWidth(itemCount);
        // tabWidth and tabWidthLiveData are the same object, so this value is delivered to the
        // observer in loadData whether that observer is added before or after this call.
        tabWidth.setValue(width);
        // Set by IntentLauncher.createIntent; when true the pager jumps straight to page 1 without
        // animation, and tab 1 is highlighted by hand.
        if (this.getIntent().getBooleanExtra("is_change_lan_info_detail", false)) {
            ((MainActivityBinding) getBinding()).viewPager.setCurrentItem(1, false);
            final HomeTabAdapter adapter2 = this.tabLayoutAdapter;
            if (adapter2 != null) {
                // Index 1 assumes at least two tabs; with fewer this throws
                // IndexOutOfBoundsException.
                final HomeTab type = adapter2.tabs.get(1);
                final HomeTab type2 = adapter2.selectedTab;
                // Refresh the previously selected tab before marking the new one
                if (type2 != null) {
                    adapter2.notifyItemChanged(adapter2.tabs.indexOf(type2));
                }
                adapter2.selectedTab = type;
                List<HomeTab> tabList = adapter2.tabs;
                adapter2.notifyItemChanged(tabList.indexOf(type));
            }
        }

        BloodPressureSettings settings = this.sharedPref;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }
        // Members get no premium button; non-members keep it until a purchase event hides it in
        // onPurchaseSuccess.
        if (settings.isVip()) {
            FrameLayout it = ((MainActivityBinding) getBinding()).toolBarView.binding.btnPremium;
            Intrinsics.checkNotNullExpressionValue(it, "binding.btnPremium");
            ViewClickUtils.hide(it);
        }

        settings = this.sharedPref;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }
        String languageCode = settings.getLanguageSetting();
        // Locale.equals compares language, country and variant, so an entry whose locale has a
        // country part never matches a language-only code like this one.
        Locale currentLocale = new Locale(languageCode);
        // Stops at the first match; if no language matches, the toolbar keeps its default flag.
        for (LanguageContent language : LanguageOptions.languages) {
            if (Intrinsics.areEqual(language.locale, currentLocale)) {
                ((MainActivityBinding) getBinding()).toolBarView.setFlagImage(language.iconId);
                break;
            }
        }
    }

    @Override
    public final void loadData() {
        // Pushes each new tab width into the tab adapter and redraws it
        final class TabWidthObserver extends Lambda implements Function1 {
            TabWidthObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Float width = (Float) o;
                HomeTabAdapter adapter = MainActivity.this.tabLayoutAdapter;
                if (adapter != null) {
                    adapter.itemWidth = width;
                    adapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }
        }

        // Only the lifecycle-aware observer holds the tab adapter update, so widths are applied
        // only while the activity is at least started.
        getMainViewModel().tabWidthLiveData.observe(this, new PickerValueObserver(6, new TabWidthObserver()));
    }

    @Override
    public final void bindListeners() {

        ((MainActivityBinding) getBinding()).viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(int position) {
                // Each page change starts its own coroutine on the lifecycle scope, and
                // launchWhenStarted holds it until the activity is started.
                LifecycleOwnerKt.getLifecycleScope(MainActivity.this).launchWhenStarted(new PageSelectedCoroutine(position, MainActivity.this, null));
            }
        });

        final class LanguageAction extends Lambda implements Function0 {
            LanguageAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                MainActivity activity = MainActivity.this;
                // Opens the language screen with both flags false and no extra argument.
                activity.startActivity(LanguageActivity.LanguageLauncher.getLauncher(activity, false, false, null, 28));
                return Unit.INSTANCE;
            }
        }
        ((MainActivityBinding) getBinding()).toolBarView.setOnLanguage(new LanguageAction());

        final class RemoveAdsAction extends Lambda implements Function0 {
            RemoveAdsAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                RemoveAdsDialog dialog = new RemoveAdsDialog();
                // An empty arguments bundle is set so the dialog has non-null arguments when it
                // reads them.
                dialog.setArguments(new Bundle(0));
                FragmentManager fragmentManager = MainActivity.this.getSupportFragmentManager();
                // The class's simple name is used as the fragment tag, so the dialog can be found
                // by that tag in the fragment manager.
                dialog.show(fragmentManager, RemoveAdsDialog.class.getSimpleName());
                return Unit.INSTANCE;
            }
        }
        ((MainActivityBinding) getBinding()).toolBarView.setOnRemoveAds(new RemoveAdsAction());
    }

    @Override
    public final void onBackPressedAction() {

        BloodPressureSettings settings = this.sharedPref;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }
        BaseDialogFragment dialog;
        FragmentManager fragmentManager;
        Class dialogClass;
        // shouldShowCloseAppFirstTime picks a rating prompt over the plain quit dialog; low
        // ratings from that prompt reach onLowRating below.
        if (settings.shouldShowCloseAppFirstTime()) {
            dialog = RateUsDialogFragment.Factory.newInstance(false);
            fragmentManager = this.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            dialogClass = RateUsDialogFragment.class;
        } else {
            dialog = new QuitDialogFragment();
            fragmentManager = this.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            dialogClass = QuitDialogFragment.class;
        }

        // Both branches tag the dialog with its own class's simple name.
        dialog.show(fragmentManager, dialogClass.getSimpleName());
    }

    @Override
    public final void onLowRating() {
        // Called from RateUsDialogFragment when the user gives a low rating, and sends them to the
        // feedback screen.
        Intent feedbackIntent = new Intent(this, FeedbackActivity.class);
        startActivity(feedbackIntent);
    }

    /**
     * Delivered on the main thread, so the view can be hidden directly; this only fires while the
     * activity is registered on the bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onPurchaseSuccess(PurchaseSuccessEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");

        final FrameLayout btnPremium = ((MainActivityBinding) getBinding()).toolBarView.binding.btnPremium;
        Intrinsics.checkNotNullExpressionValue(btnPremium, "binding.btnPremium");
        ViewClickUtils.hide(btnPremium);
    }

    static {

        // Index of the page shown first.
        initialTabIndex = 0;
        new MainActivity.IntentLauncher();
    }

    public static final class IntentLauncher {

        /**
         * Builds the intent that opens this activity; showChangeLanInfoDialog becomes the extra
         * that initView reads to open page 1.
         */
        public static Intent createIntent(final BaseActivity activity, boolean showChangeLanInfoDialog
            , int mask) {
            // Bit 4 of the mask means the flag argument was left at its default
            if ((mask & 4) != 0) {
                showChangeLanInfoDialog = false;
            }

            Intrinsics.checkNotNullParameter(activity, "context");
            final Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("is_change_lan_info_detail", showChangeLanInfoDialog);
            intent.setData(null);
            // MainActivity becomes the only activity in a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            return intent;
        }
    }
}
