package app.di;

import com.torvozo.p41_bloodpressure.App;

/**
 * Injects the fields of App; BaseApplication casts the application component to it on the first
 * onCreate.
 */
public interface ApplicationComponent_GeneratedInjector {
  void injectApp(App app);
}
