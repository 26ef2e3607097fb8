/*
 * Builds the per-activity helpers and fills the injected fields of each activity that asks for
 * injection. Every inject method first runs injectBaseActivity, which sets the ad fields shared
 * through BaseActivity. It then sets only the extra fields that activity declares, mostly the
 * sharePref value taken from the application component. NativeHelper, BannerState, AdHolder,
 * GoogleFitManager and PermissionHelper are created anew on each request and never kept. The view
 * model factory and the fragment and view builders all receive the same application and retained
 * components, and the child builders also get this component so their injections can reach the
 * helpers above.
 */
package app.di;

import android.app.Activity;

import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.BloodSugarActivity;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.BloodPressureRecordActivity;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.analysis.DetailAnalysisActivity;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.history.DetailAdviceActivity;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.history.DetailHistoryActivity;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.AddRecordActivity;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.PlusAddRecordActivity;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.WeightBmiActivity;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.analysis.DetailAnalysisBmiActivity;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.history.WeightCyriLinActivity;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.history.WeightCyriLinInjector;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.ChooseOrderWeightBmiActivity;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.ChooseOrderWeightBmiInjector;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.quareVex.AddQuareVexActivity;
import com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateActivity;
import com.torvozo.p41_bloodpressure.ui.feature.info.infodetail.InfoDetailActivity;
import com.torvozo.p41_bloodpressure.ui.feature.launch.LaunchActivity;
import com.torvozo.p41_bloodpressure.ui.feature.launch.WalkThoughtActivity;
import com.torvozo.p41_bloodpressure.ui.feature.qrcode.ScanActivity;
import com.torvozo.p41_bloodpressure.ui.feature.remind.activity.HiltReminderBaseActivity;
import com.torvozo.p41_bloodpressure.ui.feature.setting.feedback.FeedbackActivity;
import com.torvozo.p41_bloodpressure.ui.feature.setting.language.LanguageActivity;
import com.torvozo.p41_bloodpressure.ui.main.MainActivity;

import java.util.Set;

import app.ads.banner.BannerState;
import app.ads.reward.AdHolder;
import app.analysis.chart.DetailAnalysisInjector;
import app.bloodsugar.BloodSugarActivityInjector;
import app.bmi.popup.BmiActivityInjector;
import app.heartrate.actions.HeartRateInjector;
import app.infodetail.InfoDetailInjector;
import app.permission.PermissionHelper;
import app.ui.BaseActivity;
import app.ui.bmi.WeightBmiInjector;
import app.ui.detail.DetailAdviceListener;
import app.ui.detail.DetailHistoryListener;
import app.ui.hilt.LaunchActivityInjectorComponent;
import app.ui.hilt.WalkThroughActivityInjectorComponent;
import app.ui.tutorial.AddRecordInjector;
import app.ui.tutorial.PlusAddRecordInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.SetBuilder;
import googlefit.GoogleFitManager;
import mainhome.MainComponentInjector;
import nativead.NativeHelper;
import qrscan.ScanActivityInjectEntry;

/**
 * Activity component, one per activity instance. It injects the activities whose Hilt bases cast
 * their component to one of the injector interfaces below, and is the parent of the fragment and
 * view components.
 */
public final class ActivityComponentImpl implements ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint,
    GeneratedComponent,
    DetailAnalysisInjector,
    BloodSugarActivityInjector,
    BmiActivityInjector,
    HeartRateInjector,
    InfoDetailInjector,
    app.pressure.ui.ActivityInjector,
    WeightBmiInjector,
    DetailAdviceListener,
    DetailHistoryListener,
    LaunchActivityInjectorComponent,
    WalkThroughActivityInjectorComponent,
    app.ui.hilt.LanguageActivityInjectorComponent,
    app.ui.hilt.FeedbackActivityInjectorComponent,
    AddRecordInjector,
    PlusAddRecordInjector,
    MainComponentInjector,
    ScanActivityInjectEntry,
    HiltReminderBaseActivity.Injector,
    quarevex.ActivityInjector,
    WeightCyriLinInjector,
    ChooseOrderWeightBmiInjector {
  /**
   * The activity being served. Helpers that need a host get it directly, and baseActivity() casts
   * it for the ad helpers.
   */
  public final Activity activity;

  /**
   * Application-wide source of the sharePref and adRepository providers read during injection.
   */
  public final AppComponentImpl singletonComponent;

  /**
   * No inject method reads this. It is only passed on to the view model, fragment and view
   * builders so that their components share it.
   */
  public final SubcomponentModule activityRetainedComponent;

  /**
   * The same object as this, handed to child builders so fragment and view components can call
   * back into the activity-level helpers.
   */
  public final ActivityComponentImpl self = this;

  public ActivityComponentImpl(AppComponentImpl singletonComponent, SubcomponentModule activityRetainedComponent,
      Activity activityParam) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activity = activityParam;
  }

  /**
   * The ad helpers take the activity as a BaseActivity; every Hilt activity base extends it.
   */
  public BaseActivity<?> baseActivity() {
    // The cast throws ClassCastException if the activity is not a BaseActivity. nativeHelper() and
    // bannerState() are the two callers here that need it.
    return (BaseActivity<?>) activity;
  }

  public NativeHelper nativeHelper() {
    // A fresh NativeHelper on each call. The activity's own field and every fragment or dialog
    // injected through FragmentComponentImpl each get a separate instance, bound to this activity.
    return new NativeHelper(baseActivity(), singletonComponent.sharePref.get());
  }

  public BannerState bannerState() {
    // Created per call with no caching; injectBaseActivity uses it, so each activity gets its own
    // banner helper.
    return new BannerState(baseActivity(), singletonComponent.sharePref.get());
  }

  public AdHolder adHolder() {
    // Takes the plain Activity, so no cast is needed. DetailHistoryActivity and, through
    // FragmentComponentImpl, some fragments each receive a new one.
    return new AdHolder(activity);
  }

  public GoogleFitManager googleFitManager() {
    // New per call and bound to the activity; MainActivity and SettingFragment each receive their
    // own.
    return new GoogleFitManager(activity);
  }

  public PermissionHelper permissionHelper() {
    // Likewise built per call, on the activity rather than on any fragment that receives it.
    return new PermissionHelper(activity);
  }

  /**
   * Sets the fields every activity inherits from BaseActivity.
   */
  private void injectBaseActivity(BaseActivity<?> instance) {
    // nonRewardInter comes from the application-wide adRepository provider, while the banner and
    // native helpers are built fresh for this activity.
    instance.nonRewardInter = singletonComponent.adRepository.get();
    instance.bannerHelper = bannerState();
    instance.nativeHelper = nativeHelper();
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Returns a new InternalFactoryFactory on each call, pairing the key set below with a fresh
    // ViewModelComponentFactory over the same parents. Any view model named in that set is then
    // built by a view model component instead of the default factory.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentFactory(singletonComponent, activityRetainedComponent));
  }

  /**
   * The class names of the view models ViewModelComponentImpl can build; the same keys as its
   * viewModelFactories() map.
   */
  @Override
  public Set<String> getViewModelKeys() {
    // The set is sized for 32 entries, and exactly 32 names are added. Each must be a view model's
    // full class name; a view model left out is not created through a view model component.
    return SetBuilder.<String>newSetBuilder(32)
        .add("com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.AddBloodSugarViewModel")
        .add("com.torvozo.p41_bloodpressure.ui.feature.bmi.quareVex.viewmodel.AddQuareVexViewModel")
        .add("com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.AddRecordViewModel")
        .add("com.torvozo.p41_bloodpressure.ui.feature.vip.BillingViewModel")
        .add("com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.BloodPressureViewModel")
        .add("com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.BloodSugarInfoViewModel")
        .add("com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.BloodSugarViewModel")
        .add("com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.viewmodel.DetailAnalysisBmiViewModel")
        .add("com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.viewmodel.DetailAnalysisViewModel")
        .add("com.torvozo.p41_bloodpressure.ui.feature.bmi.evdaRio.viewmodel.DetailEvdaRioModel")
        .add("com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.viewmodel.DetailHistoryModel")
        .add("com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.EditRangeViewModel")
        .add("com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.viewmodel.FilterViewModel")
        .add("com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateViewModel")
        .add("com.torvozo.p41_bloodpressure.ui.feature.bmi.evdaRio.viewmodel.EvdaRioViewModel")
        .add("com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.viewmodel.HistoryViewModel")
        .add("com.torvozo.p41_bloodpressure.ui.feature.home.HomeViewModel")
        .add("com.torvozo.p41_bloodpressure.ui.feature.launch.LaunchViewModel")
        .add("com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.ListEditRangeViewModel")
        .add("com.torvozo.p41_bloodpressure.ui.main.MainViewModel")
        .add("com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel.RemindViewModel")
        .add("com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel.ReminderAddNewViewModel")
        .add("com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel.ReminderDetailViewModel")
        .add("com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel.ReminderEditViewModel")
        .add("com.torvozo.p41_bloodpressure.ui.feature.qrcode.ScanViewModel")
        .add("com.torvozo.p41_bloodpressure.ui.feature.setting.SettingViewModel")
        .add("com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.viewmodel.SortViewModel")
        .add("com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.SugarDetailViewModel")
        .add("com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.SugarHistoryViewModel")
        .add("com.torvozo.p41_bloodpressure.ui.feature.bmi.trackBmi.viewmodel.TrackViewBmiModel")
        .add("com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.track.TrackViewModel")
        .add("com.torvozo.p41_bloodpressure.ui.feature.bmi.viewmodel.WeightBmiViewModel")
        .build();
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    // A new builder on each call over the same two parents; this activity component is not passed
    // to it.
    return new ViewModelComponentFactory(singletonComponent, activityRetainedComponent);
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // Passing self lets FragmentComponentImpl call nativeHelper, adHolder, permissionHelper and
    // googleFitManager on this activity.
    return new FragmentComponentFactory(singletonComponent, activityRetainedComponent, self);
  }

  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    // Same parents plus self, so view components built for this activity share its helpers.
    return new ViewComponentFactory(singletonComponent, activityRetainedComponent, self);
  }

  /**
   * This activity needs only the BaseActivity fields.
   */
  @Override
  public void inject(DetailAnalysisActivity detailAnalysisActivity) {
    injectBaseActivity(detailAnalysisActivity);
  }

  @Override
  public void inject(BloodSugarActivity bloodSugarActivity) {
    injectBaseActivity(bloodSugarActivity);
  }

  @Override
  public void inject(DetailAnalysisBmiActivity detailAnalysisBmiActivity) {
    injectBaseActivity(detailAnalysisBmiActivity);
    // After the base fields, this activity also takes the value of the application's sharePref
    // provider.
    detailAnalysisBmiActivity.sharePref = singletonComponent.sharePref.get();
  }

  @Override
  public void inject(HeartRateActivity heartRateActivity) {
    injectBaseActivity(heartRateActivity);
    heartRateActivity.sharePref = singletonComponent.sharePref.get();
  }

  @Override
  public void inject(InfoDetailActivity infoDetailActivity) {
    injectBaseActivity(infoDetailActivity);
    infoDetailActivity.sharePref = singletonComponent.sharePref.get();
  }

  /**
   * The method name follows the injector interface that declares it, so renaming it breaks the
   * override.
   */
  @Override
  public void injectActivity(BloodPressureRecordActivity bloodPressureRecordActivity) {
    injectBaseActivity(bloodPressureRecordActivity);
    bloodPressureRecordActivity.sharePref = singletonComponent.sharePref.get();
  }

  @Override
  public void inject(WeightBmiActivity weightBmiActivity) {
    injectBaseActivity(weightBmiActivity);
  }

  @Override
  public void inject(DetailAdviceActivity detailAdviceActivity) {
    injectBaseActivity(detailAdviceActivity);
  }

  @Override
  public void inject(DetailHistoryActivity detailHistoryActivity) {
    injectBaseActivity(detailHistoryActivity);
    // The only activity here that also gets an AdHolder, created for it alone.
    detailHistoryActivity.rewardHelper = adHolder();
    detailHistoryActivity.sharePref = singletonComponent.sharePref.get();
  }

  @Override
  public void injectLaunchActivity(LaunchActivity launchActivity) {
    // Launch and walkthrough take only the base fields, so even the first screens carry the banner
    // and native ad helpers.
    injectBaseActivity(launchActivity);
  }

  @Override
  public void injectWalkThroughActivity(WalkThoughtActivity walkThoughtActivity) {
    injectBaseActivity(walkThoughtActivity);
  }

  @Override
  public void inject(AddRecordActivity addRecordActivity) {
    injectBaseActivity(addRecordActivity);
    addRecordActivity.sharePref = singletonComponent.sharePref.get();
  }

  @Override
  public void inject(PlusAddRecordActivity plusAddRecordActivity) {
    injectBaseActivity(plusAddRecordActivity);
    plusAddRecordActivity.sharePref = singletonComponent.sharePref.get();
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectBaseActivity(mainActivity);
    // Among these activities, only MainActivity receives a GoogleFitManager and a
    // PermissionHelper. Its preferences field is named sharedPref, not sharePref.
    mainActivity.googleFitManager = googleFitManager();
    mainActivity.sharedPref = singletonComponent.sharePref.get();
    mainActivity.permissionHelper = permissionHelper();
  }

  @Override
  public void injectActivity(ScanActivity scanActivity) {
    injectBaseActivity(scanActivity);
    scanActivity.sharePref = singletonComponent.sharePref.get();
  }

  @Override
  public void injectActivity(AddQuareVexActivity addQuareVexActivity) {
    injectBaseActivity(addQuareVexActivity);
    addQuareVexActivity.sharePref = singletonComponent.sharePref.get();
  }

  @Override
  public void injectLanguageActivity(LanguageActivity languageActivity) {
    injectBaseActivity(languageActivity);
    // As on MainActivity the field is sharedPref, filled from the same provider.
    languageActivity.sharedPref = singletonComponent.sharePref.get();
  }

  @Override
  public void injectFeedbackActivity(FeedbackActivity feedbackActivity) {
    injectBaseActivity(feedbackActivity);
  }

  @Override
  public void injectReminderActivity(HiltReminderBaseActivity<?> activity) {
    // One method serves every HiltReminderBaseActivity subclass through the wildcard type, so
    // reminder screens get only the BaseActivity fields.
    injectBaseActivity(activity);
  }

  @Override
  public void inject(WeightCyriLinActivity weightCyriLinActivity) {
    injectBaseActivity(weightCyriLinActivity);
    weightCyriLinActivity.sharePref = singletonComponent.sharePref.get();
  }

  @Override
  public void inject(ChooseOrderWeightBmiActivity chooseOrderWeightBmiActivity) {
    injectBaseActivity(chooseOrderWeightBmiActivity);
    // This is the last override. Any new activity injector added to the implements list needs a
    // matching method here that also starts with injectBaseActivity.
    chooseOrderWeightBmiActivity.sharePref = singletonComponent.sharePref.get();
  }
}
