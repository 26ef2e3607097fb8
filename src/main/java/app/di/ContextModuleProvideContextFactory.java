/*
 * Returns the Context held by a ContextModule, throwing NullPointerException rather than returning
 * null when none was set.
 */
package app.di;

import android.content.Context;

public final class ContextModuleProvideContextFactory implements ModuleInterface {
  public static Context provideContext(app.di.module.ContextModule module) {
    Context context = module.context;
    if (context == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return context;
  }
}
