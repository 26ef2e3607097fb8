/*
 * Base activity that wires in Hilt: the constructor registers ActivityInjectCallback so that
 * injection runs when the context becomes available. generatedComponent creates the component
 * manager lazily, and the default ViewModel factory is wrapped by Hilt's own factory.
 */
package app.bloodsugar;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltActivity<Bind extends ViewBinding> extends BaseActivity<Bind> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set to true by ActivityInjectCallback once injection has run, so that it runs only once.
     */
    public boolean inject = false;

    public BaseHiltActivity() {
        addOnContextAvailableListener(new ActivityInjectCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and the lock ensure a single manager is ever
        // created, and once it exists the unsynchronized read skips the lock.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so injected ViewModels are built by Hilt while
        // other ViewModels still go through the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
