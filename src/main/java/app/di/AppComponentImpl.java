/*
 * Builds and caches the app's singleton objects. Each binding is a Provider field that wraps a
 * SwitchingProvider in DoubleCheck, so the first get() builds the object and every later get()
 * returns the same instance. SwitchingProvider maps an integer id to one constructor call and
 * reaches its dependencies through the component's other Provider fields, so shared objects such
 * as the database, the DAO and the settings are built lazily and reused. The inject methods copy
 * cached instances into the App and two broadcast receivers. Child screen and service components
 * receive this component as their parent.
 */
package app.di;

import android.content.Context;

import com.torvozo.p41_bloodpressure.App;
import com.torvozo.p41_bloodpressure.data.room.AppDatabase;
import com.torvozo.p41_bloodpressure.ui.feature.remind.alarm.receiver.AlarmReceiver;
import com.torvozo.p41_bloodpressure.ui.feature.remind.alarm.receiver.ShutdownReceiver;

import java.util.Collections;
import java.util.Set;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import app.ads.AppModule;
import app.ads.repository.AdRepository;
import app.bloodsugar.BloodSugarRepository;
import app.bloodsugar.BloodSugarRepositoryImpl;
import app.billing.BillingManager;
import app.config.RemoteConfig;
import app.dao.RecordDao;
import app.data.PreferencesRepository;
import app.data.PreferencesRepositoryImpl;
import app.data.RoomDataRepository;
import app.data.RoomHistoryRepository;
import app.export.ExportRepository;
import app.export.ExportRepositoryImpl;
import app.prefs.BloodPressureSettings;
import app.prefs.PreferencesBloodPressureSettings;
import billing.PurchaseProducts;
import app.remind.provider.ReminderProvider;
import app.remind.repository.RemindRepository;
import app.remind.repository.ReminderRepositoryImpl;
import app.setting.NotificationHelper;
import app.setting.NotificationHelperImpl;
import app.theme.ThemeManager;
import app.theme.ThemeManagerImpl;
import app.ui.hilt.SessionController;
import app.ui.hilt.SessionControllerImpl;
import app.ui.measurement.LabelledSettings;
import app.ui.measurement.MeasurementSettings;
import ads.prefs.AdTimeStore;
import ads.prefs.SharedPrefsAdTimeStore;
import feature.heartrate.HeartRateRepositoryImpl;

public final class AppComponentImpl extends ComponentBase {
    public final AppModule appModule;

    public final ApplicationContextModule contextModule;

    /**
     * Alias of this that is passed to child components, which can then read the same cached
     * providers.
     */
    public final AppComponentImpl self = this;

    public Provider<RemoteConfig> remoteConfig;

    public Provider<RemindRepository> reminderScheduler;

    public Provider<AdTimeStore> appPrefs;

    public Provider<AdRepository> adRepository;

    public Provider<BillingManager> adLoader;

    public Provider<BloodPressureSettings> sharePref;

    public Provider<BloodSugarRepository> settingsRepository;

    public Provider<PreferencesRepository> preferencesRepository;

    public Provider<MeasurementSettings> userProfile;

    public Provider<ExportRepository> exportRepository;

    public Provider<RoomDataRepository> dataRepository;

    public Provider<RoomHistoryRepository> historyRepository;

    public Provider<HeartRateRepositoryImpl> statsRepository;

    public Provider<NotificationHelper> notificationHelper;

    public Provider<ReminderProvider> defaultReminderProvider;

    public Provider<SessionController> reminderRepository;

    public Provider<AppDatabase> appDatabase;

    public Provider<RecordDao> appDao;

    public Provider<ThemeManager> themeManager;

    /**
     * No get() runs here, so the order of assignments does not have to follow the dependency
     * order. For example, appDao (id 4) reads appDatabase (id 5), but the lookup happens only when
     * appDao.get() is first called, after every field is set. Ids do not match field order, so the
     * id passed here is what picks the object.
     */
    public AppComponentImpl(AppModule appModuleParam, ApplicationContextModule contextModuleParam) {
      this.appModule = appModuleParam;
      this.contextModule = contextModuleParam;

      // DoubleCheck stores the first result, so context-backed settings are created once and
      // shared by every binding that reads sharePref.
      this.sharePref = DoubleCheck.provider(new SwitchingProvider<BloodPressureSettings>(this, 0));

      this.adLoader = DoubleCheck.provider(new SwitchingProvider<BillingManager>(this, 1));

      this.remoteConfig = DoubleCheck.provider(new SwitchingProvider<RemoteConfig>(this, 2));

      // Id 5 builds the Room database. Because the provider is cached, the builder and its
      // migrations run only on the first get().
      this.appDatabase = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(this, 5));

      // Calling get() here for the first time also builds the database through appDatabase.
      this.appDao = DoubleCheck.provider(new SwitchingProvider<RecordDao>(this, 4));

      this.defaultReminderProvider = DoubleCheck.provider(new SwitchingProvider<ReminderProvider>(this, 6));

      // Id 3 needs appDao and defaultReminderProvider, so the first get() may build the database
      // and the reminder provider first.
      this.reminderScheduler = DoubleCheck.provider(new SwitchingProvider<RemindRepository>(this, 3));

      this.appPrefs = DoubleCheck.provider(new SwitchingProvider<AdTimeStore>(this, 8));

      this.adRepository = DoubleCheck.provider(new SwitchingProvider<AdRepository>(this, 7));

      this.settingsRepository = DoubleCheck.provider(new SwitchingProvider<BloodSugarRepository>(this, 9));

      this.dataRepository = DoubleCheck.provider(new SwitchingProvider<RoomDataRepository>(this, 10));

      this.historyRepository = DoubleCheck.provider(new SwitchingProvider<RoomHistoryRepository>(this, 11));

      this.userProfile = DoubleCheck.provider(new SwitchingProvider<MeasurementSettings>(this, 12));

      this.statsRepository = DoubleCheck.provider(new SwitchingProvider<HeartRateRepositoryImpl>(this, 13));

      this.reminderRepository = DoubleCheck.provider(new SwitchingProvider<SessionController>(this, 14));

      this.preferencesRepository = DoubleCheck.provider(new SwitchingProvider<PreferencesRepository>(this, 15));

      this.themeManager = DoubleCheck.provider(new SwitchingProvider<ThemeManager>(this, 16));

      this.exportRepository = DoubleCheck.provider(new SwitchingProvider<ExportRepository>(this, 17));

      this.notificationHelper = DoubleCheck.provider(new SwitchingProvider<NotificationHelper>(this, 18));
    }

    @Override
    public final void injectShutdownReceiver(ShutdownReceiver shutdownReceiver) {
      // The shutdown and alarm receivers receive the same cached RemindRepository instance.
      shutdownReceiver.repository = reminderScheduler.get();
    }

    @Override
    public final void injectApp(App app) {
      // The first injection of App builds these three singletons. Later calls return the same
      // objects.
      app.sharedPref = sharePref.get();
      app.billingRepository = adLoader.get();
      app.dataStateManager = remoteConfig.get();
    }

    @Override
    public final void injectAlarmReceiver(AlarmReceiver alarmReceiver) {
      alarmReceiver.remindRepository = reminderScheduler.get();
    }

    @Override
    public final ScreenComponent screenComponent() {
      // Each call returns a new ScreenComponent, but all of them share this component's
      // singletons.
      return new ScreenComponent(self);
    }

    @Override
    public final Set<Boolean> booleanFlags() {
      // Contributes no entries, so the returned set is always empty.
      return Collections.emptySet();
    }

    @Override
    public final ServiceComponent serviceComponent() {
      return new ServiceComponent(self);
    }

    // Builds the singleton binding selected by id.
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Parent component, read only inside get() to resolve dependencies lazily.
       */
      public final AppComponentImpl component;

      /**
       * Selects which binding get() builds. The valid ids are 0 through 18.
       */
      public final int id;

      public SwitchingProvider(AppComponentImpl component, int id) {
        this.component = component;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public final T get() {
        // Each case creates a new object. Reuse comes only from the DoubleCheck wrapper around
        // this provider in the constructor.
        switch (id) {
          case 0:
          return (T) new PreferencesBloodPressureSettings(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));

          case 1:
          return (T) new BillingManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), PurchaseProducts.removeAdsSkus, PurchaseProducts.billingClient);

          case 2:
          return (T) new RemoteConfig();

          case 3:
          // Reads dependencies through the component's cached providers, so the reminder
          // repository shares one DAO and one reminder provider with the other bindings.
          return (T) new ReminderRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.appDao.get(), component.defaultReminderProvider.get());

          case 4: {
            // The DAO comes from the cached database, so every repository that uses appDao shares
            // it.
            RecordDao dao = component.appDatabase.get().bloodPressureDao();
            // A null DAO fails right here with an explicit message instead of failing later inside
            // a repository.
            if (dao == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            return (T) dao;
          }

          case 5: {
            // Uses the application context, so the database is not tied to a shorter-lived
            // context.
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
            // The name sets the on-disk file. A different name would open a separate, empty
            // database.
            RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class,
                "com.heartmonitor.bloodpressuretracker_database.db");
            // The downgrade fallback and both migrations are set before build() is called, so the
            // returned database is built with them.
            builder.fallbackToDestructiveMigrationOnDowngrade();
            // Upgrades from version 1 or 2 use these migrations in sequence. For example, version
            // 1 runs 1→2 and then 2→3, while a downgrade drops and rebuilds the tables.
            builder.addMigrations(AppDatabase.MIGRATION_1_2, AppDatabase.MIGRATION_2_3);
            return (T) builder.build();
          }

          case 6:
          return (T) new ReminderProvider(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));

          case 7:
          // Combines the shared blood-pressure settings with the ad time store (id 8), and both
          // are resolved through their cached providers.
          return (T) new AdRepository(component.sharePref.get(), component.appPrefs.get());

          case 8:
          return (T) new SharedPrefsAdTimeStore(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));

          case 9:
          // Shares the same DAO and settings instances that the other repositories use.
          return (T) new BloodSugarRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.appDao.get(), component.sharePref.get());

          case 10:
          return (T) new RoomDataRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.appDao.get());

          case 11:
          return (T) new RoomHistoryRepository(component.appDao.get());

          case 12:
          return (T) new LabelledSettings(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.sharePref.get());

          case 13:
          return (T) new HeartRateRepositoryImpl(component.appDao.get());

          case 14:
          // Depends on three cached singletons, so the first get() can trigger the build of the
          // reminder provider, the database and the settings.
          return (T) new SessionControllerImpl(component.defaultReminderProvider.get(), component.appDao.get(), component.sharePref.get());

          case 15:
          return (T) new PreferencesRepositoryImpl(component.sharePref.get());

          case 16:
          return (T) new ThemeManagerImpl(component.sharePref.get());

          case 17:
          return (T) new ExportRepositoryImpl(component.appDao.get());

          case 18:
          return (T) new NotificationHelperImpl(component.sharePref.get());

          // Any id without a case ends here. A new binding therefore needs both a constructor
          // field and a matching case.
          default: throw new AssertionError(id);
        }
      }
    }
}
