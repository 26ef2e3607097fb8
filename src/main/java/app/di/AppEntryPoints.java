package app.di;

import android.content.Context;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Entry to the application component for classes Hilt cannot hold a component for (the broadcast
 * receivers); callers cast the result to their injector interface.
 */
public final class AppEntryPoints {
  private AppEntryPoints() {
  }

  public static Object get(Context context) {
    return BroadcastReceiverComponentManager.generatedComponent(context);
  }
}
