/*
 * Fills the injected fields of each fragment and dialog that asks for injection, one component per
 * fragment. Every method first runs injectBaseFragment or injectBaseDialogFragment, which set
 * nativeHelper from the activity component. It then sets that class's extra fields: mostly the
 * application's sharePref value and, for a few, helpers built on the host activity. The view model
 * factory is taken from the activity component, and the view builder is given this component with
 * all its parents.
 */
package app.di;

import androidx.fragment.app.Fragment;

import app.bloodsugar.BloodSugarFragmentInjector;
import app.bloodsugar.SugarDetailFragment;
import app.bloodsugar.ui.AddBloodSugarFragment;
import app.bloodsugar.ui.BloodSugarDetailFragment;
import app.bloodsugar.ui.BloodSugarFragment;
import app.bloodsugar.ui.ChildFragmentInjector;
import app.bloodsugar.ui.EditRangeFragment;
import app.bloodsugar.ui.HostFragmentInjector;
import app.bloodsugar.ui.ListFragmentInjector;
import app.bloodsugar.ui.ResultCallback;
import app.bloodsugar.ui.SugarHistoryFragment;
import app.bmi.ui.SortBmiDialog;
import app.dialog.QuitDialogFragment;
import app.dispatch.FragmentListener;
import app.dispatch.HistoryFragment;
import app.filter.FilterDialogFragment;
import app.filter.FilterDialogInjector;
import app.heartrate.detail.ChartActionHandler;
import app.heartrate.detail.HeartRateChartFragment;
import app.heartrate.detail.HeartRateDetailFragment;
import app.heartrate.detail.HeartRateDetailInjector;
import app.heartrate.dialog.AddAgeAndGenderDialog;
import app.heartrate.dialog.AddAgeAndGenderDialogInjector;
import app.heartrate.dialog.SortDialog;
import app.heartrate.dialog.SortDialogAttachListener;
import app.heartrate.newrecord.ExerciseFragmentInjector;
import app.heartrate.newrecord.HeartRateExerciseFragment;
import app.heartrate.newrecord.HeartRateRestingFragment;
import app.heartrate.newrecord.NewHeartRateFragment;
import app.heartrate.newrecord.NewRecordInjector;
import app.heartrate.newrecord.RestingFragmentInjector;
import app.setting.SettingFragment;
import app.trackerui.TrackFragment;
import app.ui.BaseDialogFragment;
import app.ui.BaseFragment;
import app.ui.base.AddRecordFragment;
import app.ui.base.FragmentCallback;
import app.ui.base.InputRecordFragment;
import app.ui.base.PickerChangeHandler;
import app.ui.base.BloodSugarInfoDialog;
import app.ui.base.BloodSugarInfoDialogInjector;
import app.ui.base.DialogInjector;
import app.ui.base.EditRangeDialog;
import app.ui.base.RangeInfoDialog;
import app.ui.base.SortDialogCallback;
import app.ui.base.SortDialogFragment;
import app.ui.dialog.AgeDialogEntryPoint;
import app.ui.dialog.GenderDialogEntryPoint;
import app.ui.dialog.InputAgeDialog;
import app.ui.dialog.InputGenderDialog;
import app.ui.dialog.RateUsDialogFragment;
import app.ui.dialog.RateUsDialogInjectorComponent;
import app.ui.fragment.HiltFragmentInjector;
import app.ui.fragment.ReminderFragment;
import app.ui.nav.HomeFragment;
import app.ui.report.HeartRateFragment;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dialog.PurchaseSuccessComponent;
import dialog.PurchaseSuccessDialog;
import dialog.RemoveAdsDialog;
import dialog.RemoveAdsListener;
import info.fragment.InfoFragment;
import sybevan.DetailFragmentInjector;
import sybevan.WalkThoughtDetailFragment;

/**
 * Fragment component, one per fragment instance. It injects the fragments whose Hilt bases cast
 * their component to one of the injector interfaces below; activity-level bindings come from the
 * parent activity component.
 */
public final class FragmentComponentImpl implements dagger.hilt.android.components.FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
    GeneratedComponent,
    BloodSugarFragmentInjector,
    ResultCallback,
    app.bloodsugar.ui.FragmentInjector,
    HostFragmentInjector,
    ListFragmentInjector,
    ChildFragmentInjector,
    app.bmi.ui.FragmentInjector,
    app.dialog.FragmentInjector,
    FragmentListener,
    FilterDialogInjector,
    ChartActionHandler,
    HeartRateDetailInjector,
    AddAgeAndGenderDialogInjector,
    SortDialogAttachListener,
    ExerciseFragmentInjector,
    NewRecordInjector,
    RestingFragmentInjector,
    app.setting.FragmentComponent,
    app.trackerui.FragmentInjector,
    bmi.tracker.BmiTrackerFragmentInjector,
    app.ui.heartratehistory.HeartRateHistoryFragmentInjector,
    evdario.EvdaRioFragmentInjector,
    FragmentCallback,
    PickerChangeHandler,
    DialogInjector,
    app.ui.base.FragmentInjector,
    BloodSugarInfoDialogInjector,
    SortDialogCallback,
    AgeDialogEntryPoint,
    GenderDialogEntryPoint,
    RateUsDialogInjectorComponent,
    HiltFragmentInjector,
    app.ui.nav.FragmentInjector,
    app.ui.report.FragmentInjector,
    PurchaseSuccessComponent,
    RemoveAdsListener,
    DetailFragmentInjector,
    info.fragment.FragmentInjector {
  /**
   * The fragment this component was built for; none of the inject methods here read it.
   */
  public final Fragment fragment;

  /**
   * Source of the sharePref provider that most fragments and dialogs receive.
   */
  public final AppComponentImpl singletonComponent;

  /**
   * Passed on only to the view builder.
   */
  public final SubcomponentModule activityRetainedComponent;

  /**
   * Supplies the activity-bound helpers (nativeHelper, adHolder, permissionHelper,
   * googleFitManager) and the view model factory.
   */
  public final ActivityComponentImpl activityComponent;

  /**
   * Handed to the view builder so that views inside this fragment reach the same component.
   */
  public final FragmentComponentImpl self = this;

  public FragmentComponentImpl(AppComponentImpl singletonComponent, SubcomponentModule activityRetainedComponent,
      ActivityComponentImpl activityComponent, Fragment fragmentParam) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
    this.fragment = fragmentParam;
  }

  /**
   * Sets the field every fragment inherits from BaseFragment.
   */
  private void injectBaseFragment(BaseFragment<?> instance) {
    // Each call asks the activity component for a new NativeHelper, so no two fragments in one
    // activity share one. The helper is bound to the activity, not to the fragment.
    instance.nativeHelper = activityComponent.nativeHelper();
  }

  /**
   * Sets the field every dialog inherits from BaseDialogFragment.
   */
  private void injectBaseDialogFragment(BaseDialogFragment<?> instance) {
    // Dialogs go through this method because they extend BaseDialogFragment; it sets nativeHelper
    // the same way injectBaseFragment does.
    instance.nativeHelper = activityComponent.nativeHelper();
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Delegates to the activity, so fragment-level view models use the same key set and a new
    // factory over the same parents.
    return activityComponent.getHiltInternalFactoryFactory();
  }

  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    // The view builder gets this fragment component along with its parents, so views inside the
    // fragment can be injected against it.
    return new ViewWithFragmentComponentFactory(singletonComponent, activityRetainedComponent, activityComponent, self);
  }

  @Override
  public void inject(SugarDetailFragment sugarDetailFragment) {
    injectBaseFragment(sugarDetailFragment);
  }

  /**
   * Method names vary (onResult, onFragmentReady, onChartAction and others) because each matches
   * the interface that declares it; every one of them only injects fields.
   */
  @Override
  public void onResult(BloodSugarDetailFragment bloodSugarDetailFragment) {
    injectBaseFragment(bloodSugarDetailFragment);
    // Like DetailHistoryActivity, this fragment gets a new AdHolder built on the host activity.
    bloodSugarDetailFragment.rewardHelper = activityComponent.adHolder();
  }

  @Override
  public void inject(BloodSugarFragment bloodSugarFragment) {
    // Like most of the blood sugar screens here, it gets only nativeHelper.
    injectBaseFragment(bloodSugarFragment);
  }

  @Override
  public void inject(AddBloodSugarFragment addBloodSugarFragment) {
    injectBaseFragment(addBloodSugarFragment);
  }

  @Override
  public void inject(SugarHistoryFragment sugarHistoryFragment) {
    injectBaseFragment(sugarHistoryFragment);
  }

  @Override
  public void inject(EditRangeFragment editRangeFragment) {
    injectBaseFragment(editRangeFragment);
    // Among the blood sugar fragments, only this one receives sharePref.
    editRangeFragment.sharePref = singletonComponent.sharePref.get();
  }

  @Override
  public void inject(SortBmiDialog sortBmiDialog) {
    injectBaseDialogFragment(sortBmiDialog);
  }

  @Override
  public void inject(QuitDialogFragment quitDialogFragment) {
    injectBaseDialogFragment(quitDialogFragment);
    // The field is named adHelper but receives the sharePref provider's value, so its declared
    // type must accept that value.
    quitDialogFragment.adHelper = singletonComponent.sharePref.get();
  }

  @Override
  public void onFragmentReady(HistoryFragment historyFragment) {
    injectBaseFragment(historyFragment);
  }

  @Override
  public void injectFilterDialog(FilterDialogFragment filterDialogFragment) {
    injectBaseDialogFragment(filterDialogFragment);
  }

  @Override
  public void onChartAction(HeartRateChartFragment heartRateChartFragment) {
    injectBaseFragment(heartRateChartFragment);
    // Here the field is sharedPreferences, filled from the same sharePref provider.
    heartRateChartFragment.sharedPreferences = singletonComponent.sharePref.get();
  }

  @Override
  public void inject(HeartRateDetailFragment heartRateDetailFragment) {
    injectBaseFragment(heartRateDetailFragment);
    // Gets a new AdHolder as well as sharePref; no other fragment here receives both.
    heartRateDetailFragment.rewardHelper = activityComponent.adHolder();
    heartRateDetailFragment.sharePref = singletonComponent.sharePref.get();
  }

  @Override
  public void injectAddAgeAndGenderDialog(AddAgeAndGenderDialog addAgeAndGenderDialog) {
    injectBaseDialogFragment(addAgeAndGenderDialog);
    // The heart rate age and gender dialog gets sharePref after the base field.
    addAgeAndGenderDialog.sharePref = singletonComponent.sharePref.get();
  }

  @Override
  public void onDialogAttached(SortDialog sortDialog) {
    injectBaseDialogFragment(sortDialog);
    // Here the field is named preferences.
    sortDialog.preferences = singletonComponent.sharePref.get();
  }

  @Override
  public void inject(HeartRateExerciseFragment heartRateExerciseFragment) {
    injectBaseFragment(heartRateExerciseFragment);
    // The three heart rate new-record fragments each get sharePref after the base field.
    heartRateExerciseFragment.sharePref = singletonComponent.sharePref.get();
  }

  @Override
  public void inject(NewHeartRateFragment newHeartRateFragment) {
    injectBaseFragment(newHeartRateFragment);
    newHeartRateFragment.sharePref = singletonComponent.sharePref.get();
  }

  @Override
  public void inject(HeartRateRestingFragment heartRateRestingFragment) {
    injectBaseFragment(heartRateRestingFragment);
    heartRateRestingFragment.sharePref = singletonComponent.sharePref.get();
  }

  @Override
  public void inject(SettingFragment settingFragment) {
    injectBaseFragment(settingFragment);
    settingFragment.sharePref = singletonComponent.sharePref.get();
    // Only SettingFragment receives PermissionHelper and GoogleFitManager here. Both are created
    // anew and bound to the host activity rather than to the fragment.
    settingFragment.permissionHelper = activityComponent.permissionHelper();
    settingFragment.googleFitManager = activityComponent.googleFitManager();
  }

  @Override
  public void inject(TrackFragment trackFragment) {
    injectBaseFragment(trackFragment);
    // The field pendingAction receives the sharePref value.
    trackFragment.pendingAction = singletonComponent.sharePref.get();
  }

  @Override
  public void onRecordBound(AddRecordFragment addRecordFragment) {
    injectBaseFragment(addRecordFragment);
  }

  @Override
  public void onPickerValueChanged(InputRecordFragment inputRecordFragment) {
    injectBaseFragment(inputRecordFragment);
  }

  @Override
  public void injectDialog(RangeInfoDialog rangeInfoDialog) {
    // The blood sugar range and info dialogs take only nativeHelper.
    injectBaseDialogFragment(rangeInfoDialog);
  }

  @Override
  public void injectFragment(EditRangeDialog editRangeDialog) {
    injectBaseDialogFragment(editRangeDialog);
  }

  @Override
  public void onDialogAction(BloodSugarInfoDialog bloodSugarInfoDialog) {
    injectBaseDialogFragment(bloodSugarInfoDialog);
  }

  @Override
  public void onSortDialog(SortDialogFragment sortDialogFragment) {
    injectBaseDialogFragment(sortDialogFragment);
    // Here the field is named prefs.
    sortDialogFragment.prefs = singletonComponent.sharePref.get();
  }

  @Override
  public void inject(InputAgeDialog inputAgeDialog) {
    injectBaseDialogFragment(inputAgeDialog);
    // The age and gender input dialogs and the rate-us dialog name the field sharedPref.
    inputAgeDialog.sharedPref = singletonComponent.sharePref.get();
  }

  @Override
  public void inject(InputGenderDialog inputGenderDialog) {
    injectBaseDialogFragment(inputGenderDialog);
    inputGenderDialog.sharedPref = singletonComponent.sharePref.get();
  }

  @Override
  public void injectRateUsDialog(RateUsDialogFragment rateUsDialogFragment) {
    injectBaseDialogFragment(rateUsDialogFragment);
    rateUsDialogFragment.sharedPref = singletonComponent.sharePref.get();
  }

  @Override
  public void inject(ReminderFragment reminderFragment) {
    injectBaseFragment(reminderFragment);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectBaseFragment(homeFragment);
    // HomeFragment gets sharePref, while ReminderFragment and HeartRateFragment beside it take
    // only the base field.
    homeFragment.sharePref = singletonComponent.sharePref.get();
  }

  @Override
  public void inject(HeartRateFragment heartRateFragment) {
    injectBaseFragment(heartRateFragment);
  }

  @Override
  public void inject(PurchaseSuccessDialog purchaseSuccessDialog) {
    injectBaseDialogFragment(purchaseSuccessDialog);
    // binding2 here, and binding3 below, receive the sharePref value despite their names.
    purchaseSuccessDialog.binding2 = singletonComponent.sharePref.get();
  }

  @Override
  public void onAdsDecision(RemoveAdsDialog removeAdsDialog) {
    injectBaseDialogFragment(removeAdsDialog);
    removeAdsDialog.binding3 = singletonComponent.sharePref.get();
  }

  @Override
  public void inject(WalkThoughtDetailFragment walkThoughtDetailFragment) {
    injectBaseFragment(walkThoughtDetailFragment);
  }

  @Override
  public void inject(InfoFragment infoFragment) {
    // The info and walkthrough detail fragments get only nativeHelper.
    injectBaseFragment(infoFragment);
  }

  @Override
  public void inject(bmi.tracker.BmiTrackerFragment bmiTrackerFragment) {
    injectBaseFragment(bmiTrackerFragment);
    // The BMI tracker, heart rate history and EvdaRio fragments are named by fully qualified types
    // but inject the same way: base field first, then sharePref.
    bmiTrackerFragment.sharePref = singletonComponent.sharePref.get();
  }

  @Override
  public void inject(app.ui.heartratehistory.HeartRateHistoryFragment heartRateHistoryFragment) {
    injectBaseFragment(heartRateHistoryFragment);
    heartRateHistoryFragment.sharePref = singletonComponent.sharePref.get();
  }

  @Override
  public void inject(evdario.EvdaRioFragment evdaRioFragment) {
    injectBaseFragment(evdaRioFragment);
    // This is the last override. A new fragment injector added to the implements list needs its
    // own method here, starting with the matching base injection.
    evdaRioFragment.sharePref = singletonComponent.sharePref.get();
  }
}
