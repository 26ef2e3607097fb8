/*
 * Base activity that lazily creates a Hilt ActivityComponentManager and exposes its component. Its
 * constructor registers InfoDetailContextListener, which injects the activity from that component
 * when a context is available.
 */
package app.infodetail;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.viewbinding.ViewBinding;

public abstract class InjectableActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only one manager is built, and the volatile field keeps other
        // threads from seeing it half-built.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models are created through Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public InjectableActivity() {
        addOnContextAvailableListener(new InfoDetailContextListener(this));

    }
}
