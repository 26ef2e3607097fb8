/*
 * Base for view-binding activities that own a Hilt activity component. The constructor registers
 * DetailHistoryInjector, so injection runs once the context is available. generatedComponent
 * creates the ActivityComponentManager once, using double-checked locking on componentLock. The
 * volatile field publishes the manager to other threads. Hilt's activity factory wraps the default
 * ViewModel factory.
 */
package app.ui.detail;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;

import androidx.viewbinding.ViewBinding;


import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


public abstract class HiltHistoryBaseActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltHistoryBaseActivity() {
        addOnContextAvailableListener(new DetailHistoryInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so that two threads racing past the first check still
                // create only one manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
