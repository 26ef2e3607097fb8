/*
 * Supplies the ViewModels for one ViewModel scope. The constructor stores a SavedStateHandle and
 * creates one SwitchingProvider per ViewModel, each with a fixed index. viewModelFactories maps
 * each ViewModel's fully qualified class name to its provider, so a caller can find a provider by
 * class name. A provider's get switches on its index and constructs a new ViewModel from the
 * shared handle and from dependencies read through the singleton AppComponentImpl's providers. For
 * each ViewModel, the index given in initialize, the case in get and the map key must all name the
 * same class.
 */
package app.di;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.AddBloodSugarViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.BloodSugarInfoViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.BloodSugarViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.EditRangeViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.ListEditRangeViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.SugarDetailViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.SugarHistoryViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.BloodPressureViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.viewmodel.DetailAnalysisViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.viewmodel.DetailHistoryModel;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.viewmodel.FilterViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.viewmodel.HistoryViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.viewmodel.SortViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.AddRecordViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.track.TrackViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.viewmodel.DetailAnalysisBmiViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.evdaRio.viewmodel.DetailEvdaRioModel;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.evdaRio.viewmodel.EvdaRioViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.quareVex.viewmodel.AddQuareVexViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.trackBmi.viewmodel.TrackViewBmiModel;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.viewmodel.WeightBmiViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.home.HomeViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.launch.LaunchViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.qrcode.ScanViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel.RemindViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel.ReminderAddNewViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel.ReminderDetailViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel.ReminderEditViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.setting.SettingViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.vip.BillingViewModel;
import com.torvozo.p41_bloodpressure.ui.main.MainViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.MapBuilder;
import javax.inject.Provider;

import java.util.Map;

/**
 * Overrides viewModelFactories from ViewModelFactoriesBase to expose the 32 providers created in
 * initialize; the component itself builds nothing until a provider's get is called.
 */
public final class ViewModelComponentImpl extends ViewModelFactoriesBase {
  /**
   * One handle shared by all 32 ViewModels this component builds; every case in
   * SwitchingProvider.get passes it, as the first constructor argument except for
   * BillingViewModel, which takes it last.
   */
  public final SavedStateHandle savedStateHandle;

  /**
   * These fields are assigned only in initialize, which the constructor always calls, so none is
   * null once construction returns; each holds the provider whose index selects its ViewModel in
   * SwitchingProvider.get.
   */
  public SwitchingProvider addBloodSugarViewModelProvider;
  public SwitchingProvider addQuareVexViewModelProvider;
  public SwitchingProvider addRecordViewModelProvider;
  public SwitchingProvider billingViewModelProvider;
  public SwitchingProvider bloodPressureViewModelProvider;
  public SwitchingProvider bloodSugarInfoViewModelProvider;
  public SwitchingProvider bloodSugarViewModelProvider;
  public SwitchingProvider detailAnalysisBmiViewModelProvider;
  public SwitchingProvider detailAnalysisViewModelProvider;
  public SwitchingProvider detailEvdaRioModelProvider;
  public SwitchingProvider detailHistoryModelProvider;
  public SwitchingProvider editRangeViewModelProvider;
  public SwitchingProvider filterViewModelProvider;
  public SwitchingProvider heartRateViewModelProvider;
  /**
   * Declared after heartRateViewModelProvider to follow index order (13, then 14) rather than
   * alphabetical order; field order has no effect on lookup, which goes through the map keys.
   */
  public SwitchingProvider evdaRioViewModelProvider;
  public SwitchingProvider historyViewModelProvider;
  public SwitchingProvider homeViewModelProvider;
  public SwitchingProvider launchViewModelProvider;
  public SwitchingProvider listEditRangeViewModelProvider;
  public SwitchingProvider mainViewModelProvider;
  public SwitchingProvider remindViewModelProvider;
  public SwitchingProvider reminderAddNewViewModelProvider;
  public SwitchingProvider reminderDetailViewModelProvider;
  public SwitchingProvider reminderEditViewModelProvider;
  public SwitchingProvider scanViewModelProvider;
  public SwitchingProvider settingViewModelProvider;
  public SwitchingProvider sortViewModelProvider;
  public SwitchingProvider sugarDetailViewModelProvider;
  public SwitchingProvider sugarHistoryViewModelProvider;
  public SwitchingProvider trackViewBmiModelProvider;
  public SwitchingProvider trackViewModelProvider;
  public SwitchingProvider weightBmiViewModelProvider;

  @SuppressWarnings("unchecked")
  public ViewModelComponentImpl(AppComponentImpl singletonComponent, SubcomponentModule subcomponentModule,
      SavedStateHandle savedStateHandleParam) {

    // Stored before initialize so the field is set before any provider holds a reference to this
    // component; providers read it only later, inside get.
    savedStateHandle = savedStateHandleParam;
    // Passes this out of the constructor; that is workable here because SwitchingProvider only
    // keeps the reference, and reads savedStateHandle when get runs, after construction has
    // finished.
    initialize(singletonComponent, subcomponentModule, savedStateHandleParam);
  }

  /**
   * Returns a map from class name to provider; for example, a lookup of
   * "com.torvozo.p41_bloodpressure.ui.feature.home.HomeViewModel" yields homeViewModelProvider,
   * whose index 16 makes get build a HomeViewModel from the handle and sharePref.
   */
  @Override
  public Map<String, Provider<ViewModel>> viewModelFactories() {
    // A new builder, and so a new map, is made on every call; the argument is only an expected
    // size, and the builder still takes all 32 entries put below.
    MapBuilder<String, Provider<ViewModel>> builder = MapBuilder.newMapBuilder(0);
    // Keys are written out as strings, so renaming or moving a ViewModel class without updating
    // its key here leaves that class with no entry under its new name.
    builder.put("com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.AddBloodSugarViewModel", addBloodSugarViewModelProvider);
    builder.put("com.torvozo.p41_bloodpressure.ui.feature.bmi.quareVex.viewmodel.AddQuareVexViewModel", addQuareVexViewModelProvider);
    builder.put("com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.AddRecordViewModel", addRecordViewModelProvider);
    builder.put("com.torvozo.p41_bloodpressure.ui.feature.vip.BillingViewModel", billingViewModelProvider);
    builder.put("com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.BloodPressureViewModel", bloodPressureViewModelProvider);
    builder.put("com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.BloodSugarInfoViewModel", bloodSugarInfoViewModelProvider);
    builder.put("com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.BloodSugarViewModel", bloodSugarViewModelProvider);
    builder.put("com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.viewmodel.DetailAnalysisBmiViewModel", detailAnalysisBmiViewModelProvider);
    builder.put("com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.viewmodel.DetailAnalysisViewModel", detailAnalysisViewModelProvider);
    builder.put("com.torvozo.p41_bloodpressure.ui.feature.bmi.evdaRio.viewmodel.DetailEvdaRioModel", detailEvdaRioModelProvider);
    builder.put("com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.viewmodel.DetailHistoryModel", detailHistoryModelProvider);
    builder.put("com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.EditRangeViewModel", editRangeViewModelProvider);
    builder.put("com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.viewmodel.FilterViewModel", filterViewModelProvider);
    builder.put("com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateViewModel", heartRateViewModelProvider);
    builder.put("com.torvozo.p41_bloodpressure.ui.feature.bmi.evdaRio.viewmodel.EvdaRioViewModel", evdaRioViewModelProvider);
    builder.put("com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.viewmodel.HistoryViewModel", historyViewModelProvider);
    builder.put("com.torvozo.p41_bloodpressure.ui.feature.home.HomeViewModel", homeViewModelProvider);
    builder.put("com.torvozo.p41_bloodpressure.ui.feature.launch.LaunchViewModel", launchViewModelProvider);
    builder.put("com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.ListEditRangeViewModel", listEditRangeViewModelProvider);
    builder.put("com.torvozo.p41_bloodpressure.ui.main.MainViewModel", mainViewModelProvider);
    builder.put("com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel.RemindViewModel", remindViewModelProvider);
    builder.put("com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel.ReminderAddNewViewModel", reminderAddNewViewModelProvider);
    builder.put("com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel.ReminderDetailViewModel", reminderDetailViewModelProvider);
    builder.put("com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel.ReminderEditViewModel", reminderEditViewModelProvider);
    builder.put("com.torvozo.p41_bloodpressure.ui.feature.qrcode.ScanViewModel", scanViewModelProvider);
    builder.put("com.torvozo.p41_bloodpressure.ui.feature.setting.SettingViewModel", settingViewModelProvider);
    builder.put("com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.viewmodel.SortViewModel", sortViewModelProvider);
    builder.put("com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.SugarDetailViewModel", sugarDetailViewModelProvider);
    builder.put("com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.SugarHistoryViewModel", sugarHistoryViewModelProvider);
    builder.put("com.torvozo.p41_bloodpressure.ui.feature.bmi.trackBmi.viewmodel.TrackViewBmiModel", trackViewBmiModelProvider);
    builder.put("com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.track.TrackViewModel", trackViewModelProvider);
    builder.put("com.torvozo.p41_bloodpressure.ui.feature.bmi.viewmodel.WeightBmiViewModel", weightBmiViewModelProvider);
    // The map holds the provider objects themselves, not ViewModels, so reading it creates no
    // ViewModel; each creation happens only when a caller calls get on a provider.
    return builder.build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentImpl singletonComponent, final SubcomponentModule subcomponentModule,
      final SavedStateHandle savedStateHandleParam) {
    // Each provider receives the singleton component for shared dependencies and this component
    // for the handle; the third argument must equal the case number in SwitchingProvider.get that
    // constructs the ViewModel this field is named for.
    this.addBloodSugarViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 0);
    this.addQuareVexViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 1);
    this.addRecordViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 2);
    this.billingViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 3);
    this.bloodPressureViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 4);
    this.bloodSugarInfoViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 5);
    this.bloodSugarViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 6);
    this.detailAnalysisBmiViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 7);
    this.detailAnalysisViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 8);
    this.detailEvdaRioModelProvider = new SwitchingProvider<>(singletonComponent, this, 9);
    this.detailHistoryModelProvider = new SwitchingProvider<>(singletonComponent, this, 10);
    this.editRangeViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 11);
    this.filterViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 12);
    this.heartRateViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 13);
    this.evdaRioViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 14);
    this.historyViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 15);
    this.homeViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 16);
    this.launchViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 17);
    this.listEditRangeViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 18);
    this.mainViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 19);
    this.remindViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 20);
    this.reminderAddNewViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 21);
    this.reminderDetailViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 22);
    this.reminderEditViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 23);
    this.scanViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 24);
    this.settingViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 25);
    this.sortViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 26);
    this.sugarDetailViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 27);
    this.sugarHistoryViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 28);
    this.trackViewBmiModelProvider = new SwitchingProvider<>(singletonComponent, this, 29);
    this.trackViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 30);
    // Indices run from 0 to 31 with no gaps; a provider created with any other index would make
    // get throw AssertionError on its first call.
    this.weightBmiViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 31);
  }

  /**
   * One provider class serves all 32 ViewModels by dispatching on index; it caches nothing, so
   * every get call constructs a new ViewModel instance.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Source of the application-wide dependencies, read through its provider fields each time get
     * runs.
     */
    public final AppComponentImpl singletonComponent;

    /**
     * Back-reference used only to read savedStateHandle, so every ViewModel built by this provider
     * shares the handle of the component that created it.
     */
    public final ViewModelComponentImpl viewModelComponent;

    /**
     * Selects which case of get runs; fixed at construction, so a provider always builds the same
     * ViewModel type.
     */
    public final int index;

    public SwitchingProvider(AppComponentImpl singletonComponent, ViewModelComponentImpl viewModelComponent,
        int index) {
      this.singletonComponent = singletonComponent;
      this.viewModelComponent = viewModelComponent;
      this.index = index;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // The casts to T are unchecked because of erasure, so no type check happens here; a caller
      // expecting another type would get a ClassCastException where it uses the result.
      switch (index) {
        case 0: // com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.AddBloodSugarViewModel 
        // Dependencies are fetched by calling get on the singleton providers at the moment the
        // ViewModel is built, not when the provider is created.
        return (T) new AddBloodSugarViewModel(viewModelComponent.savedStateHandle, singletonComponent.settingsRepository.get());

        case 1: // com.torvozo.p41_bloodpressure.ui.feature.bmi.quareVex.viewmodel.AddQuareVexViewModel 
        return (T) new AddQuareVexViewModel(viewModelComponent.savedStateHandle, singletonComponent.dataRepository.get());

        case 2: // com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.AddRecordViewModel 
        return (T) new AddRecordViewModel(viewModelComponent.savedStateHandle, singletonComponent.historyRepository.get());

        // The braces give the local application variable its own scope, since it is the only case
        // that needs a local before constructing.
        case 3: { // com.torvozo.p41_bloodpressure.ui.feature.vip.BillingViewModel 
        // Only BillingViewModel takes the Application, which comes from the context module that
        // BaseApplication creates around itself.
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextModule);
        // A null application stops construction with a NullPointerException carrying this message,
        // instead of passing null into BillingViewModel.
        if (application == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return (T) new BillingViewModel(application, singletonComponent.adLoader.get(), viewModelComponent.savedStateHandle);
        }

        case 4: // com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.BloodPressureViewModel 
        // Takes the handle plus two dependencies, history and sharePref, in that order; the
        // argument order must match the BloodPressureViewModel constructor.
        return (T) new BloodPressureViewModel(viewModelComponent.savedStateHandle, singletonComponent.historyRepository.get(), singletonComponent.sharePref.get());

        case 5: // com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.BloodSugarInfoViewModel 
        return (T) new BloodSugarInfoViewModel(viewModelComponent.savedStateHandle, singletonComponent.settingsRepository.get());

        case 6: // com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.BloodSugarViewModel 
        return (T) new BloodSugarViewModel(viewModelComponent.savedStateHandle, singletonComponent.settingsRepository.get());

        case 7: // com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.viewmodel.DetailAnalysisBmiViewModel 
        return (T) new DetailAnalysisBmiViewModel(viewModelComponent.savedStateHandle, singletonComponent.dataRepository.get(), singletonComponent.sharePref.get());

        case 8: // com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.viewmodel.DetailAnalysisViewModel 
        return (T) new DetailAnalysisViewModel(viewModelComponent.savedStateHandle, singletonComponent.historyRepository.get());

        case 9: // com.torvozo.p41_bloodpressure.ui.feature.bmi.evdaRio.viewmodel.DetailEvdaRioModel 
        return (T) new DetailEvdaRioModel(viewModelComponent.savedStateHandle, singletonComponent.dataRepository.get());

        case 10: // com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.viewmodel.DetailHistoryModel 
        return (T) new DetailHistoryModel(viewModelComponent.savedStateHandle, singletonComponent.historyRepository.get());

        case 11: // com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.EditRangeViewModel 
        return (T) new EditRangeViewModel(viewModelComponent.savedStateHandle, singletonComponent.settingsRepository.get());

        case 12: // com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.viewmodel.FilterViewModel 
        // FilterViewModel, and SortViewModel in case 26, take only userProfile after the handle.
        return (T) new FilterViewModel(viewModelComponent.savedStateHandle, singletonComponent.userProfile.get());

        case 13: // com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateViewModel 
        return (T) new HeartRateViewModel(viewModelComponent.savedStateHandle, singletonComponent.statsRepository.get(), singletonComponent.sharePref.get());

        case 14: // com.torvozo.p41_bloodpressure.ui.feature.bmi.evdaRio.viewmodel.EvdaRioViewModel 
        return (T) new EvdaRioViewModel(viewModelComponent.savedStateHandle, singletonComponent.dataRepository.get(), singletonComponent.userProfile.get());

        case 15: // com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.viewmodel.HistoryViewModel 
        return (T) new HistoryViewModel(viewModelComponent.savedStateHandle, singletonComponent.historyRepository.get(), singletonComponent.userProfile.get());

        case 16: // com.torvozo.p41_bloodpressure.ui.feature.home.HomeViewModel 
        return (T) new HomeViewModel(viewModelComponent.savedStateHandle, singletonComponent.sharePref.get());

        case 17: // com.torvozo.p41_bloodpressure.ui.feature.launch.LaunchViewModel 
        // LaunchViewModel reads three singleton dependencies in the order reminder, history, data;
        // each is fetched once for this one construction.
        return (T) new LaunchViewModel(viewModelComponent.savedStateHandle, singletonComponent.reminderRepository.get(), singletonComponent.historyRepository.get(), singletonComponent.dataRepository.get());

        case 18: // com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.ListEditRangeViewModel 
        return (T) new ListEditRangeViewModel(viewModelComponent.savedStateHandle, singletonComponent.settingsRepository.get());

        case 19: // com.torvozo.p41_bloodpressure.ui.main.MainViewModel 
        // MainViewModel is the only ViewModel that takes preferencesRepository and themeManager.
        return (T) new MainViewModel(viewModelComponent.savedStateHandle, singletonComponent.preferencesRepository.get(), singletonComponent.themeManager.get());

        case 20: // com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel.RemindViewModel 
        // The four reminder ViewModels in cases 20 to 23 all depend on reminderScheduler alone
        // besides the handle.
        return (T) new RemindViewModel(viewModelComponent.savedStateHandle, singletonComponent.reminderScheduler.get());

        case 21: // com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel.ReminderAddNewViewModel 
        return (T) new ReminderAddNewViewModel(viewModelComponent.savedStateHandle, singletonComponent.reminderScheduler.get());

        case 22: // com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel.ReminderDetailViewModel 
        return (T) new ReminderDetailViewModel(viewModelComponent.savedStateHandle, singletonComponent.reminderScheduler.get());

        case 23: // com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel.ReminderEditViewModel 
        return (T) new ReminderEditViewModel(viewModelComponent.savedStateHandle, singletonComponent.reminderScheduler.get());

        case 24: // com.torvozo.p41_bloodpressure.ui.feature.qrcode.ScanViewModel 
        return (T) new ScanViewModel(viewModelComponent.savedStateHandle, singletonComponent.exportRepository.get());

        case 25: // com.torvozo.p41_bloodpressure.ui.feature.setting.SettingViewModel 
        return (T) new SettingViewModel(viewModelComponent.savedStateHandle, singletonComponent.notificationHelper.get());

        case 26: // com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.viewmodel.SortViewModel 
        return (T) new SortViewModel(viewModelComponent.savedStateHandle, singletonComponent.userProfile.get());

        case 27: // com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.SugarDetailViewModel 
        return (T) new SugarDetailViewModel(viewModelComponent.savedStateHandle, singletonComponent.settingsRepository.get());

        case 28: // com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.SugarHistoryViewModel 
        return (T) new SugarHistoryViewModel(viewModelComponent.savedStateHandle, singletonComponent.settingsRepository.get(), singletonComponent.sharePref.get());

        case 29: // com.torvozo.p41_bloodpressure.ui.feature.bmi.trackBmi.viewmodel.TrackViewBmiModel 
        // TrackViewBmiModel takes the most arguments of any case here: the handle plus data,
        // userProfile and sharePref.
        return (T) new TrackViewBmiModel(viewModelComponent.savedStateHandle, singletonComponent.dataRepository.get(), singletonComponent.userProfile.get(), singletonComponent.sharePref.get());

        case 30: // com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.track.TrackViewModel 
        // TrackViewModel, and WeightBmiViewModel in case 31, need nothing from the singleton
        // component, only the shared handle.
        return (T) new TrackViewModel(viewModelComponent.savedStateHandle);

        case 31: // com.torvozo.p41_bloodpressure.ui.feature.bmi.viewmodel.WeightBmiViewModel 
        return (T) new WeightBmiViewModel(viewModelComponent.savedStateHandle);

        // Reached only for an index outside 0 to 31; the AssertionError carries the index so the
        // mismatch between initialize and this switch can be found.
        default: throw new AssertionError(index);
      }
    }
  }
}
