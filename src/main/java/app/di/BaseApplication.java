/*
 * Holds this application's dependency component and injects the app into it at startup.
 * componentManager gets an AppComponentImpl from its supplier, built from an AppModule and a
 * context module that wraps this application; generatedComponent returns it, and onCreate uses it
 * before calling the superclass.
 */
package app.di;

import android.app.Application;

import com.torvozo.p41_bloodpressure.App;

import app.ads.AppModule;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
  public boolean injected = false;

  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return new AppComponentImpl(new AppModule(), new ApplicationContextModule(BaseApplication.this));
    }
  });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // Inject the application only once, before the framework's onCreate runs.
    if (!injected) {
      // The flag is set before injecting; the cast to App throws ClassCastException for any
      // subclass that is not App.
      injected = true;
      ((ApplicationComponent_GeneratedInjector) generatedComponent()).injectApp((App) this);
    }
    super.onCreate();
  }
}
