package app.di2;

import android.app.Application;

import com.torvozo.p41_bloodpressure.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import fg.ComponentHolder;

/**
 * Owns the application component manager and injects App's fields on the first onCreate.
 */
public abstract class BaseApplication extends Application implements ComponentHolder {
  public boolean injected = false;

  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {

  });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // Inject the application only once, before the framework's onCreate runs.
    if (!injected) {
      // Flag is set before injecting, so a repeated onCreate skips injection.
      injected = true;
      ((ApplicationComponent_GeneratedInjector) generatedComponent()).injectApp((App) this);
    }
    // Runs after injection, so App code following super.onCreate() sees injected fields.
    super.onCreate();
  }
}
