/*
 * Base activity that owns a Hilt activity component. The component manager is created lazily on
 * first request. Injection is scheduled by a WeightBmiActivityInjector registered in the
 * constructor, and default view models come from Hilt's activity factory.
 */
package app.ui.bmi;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.ui.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class WeightBmiBaseActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field and componentLock means one
        // ActivityComponentManager is created even when several threads ask at once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public WeightBmiBaseActivity() {
        super();
        // The listener is registered in the constructor, so it is in place before the activity's
        // context becomes available.
        addOnContextAvailableListener(new WeightBmiActivityInjector(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
