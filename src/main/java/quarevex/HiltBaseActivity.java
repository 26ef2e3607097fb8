/*
 * Base activity that lazily creates a Hilt ActivityComponentManager, supplies Hilt's view-model
 * factory, and registers in its constructor the callback that performs injection once the context
 * is available.
 */
package quarevex;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltBaseActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {

    // Component manager for Hilt injection
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field makes the finished manager visible to other
        // threads, and the lock ensures only one manager is ever built.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt-provided view models can be created, with super's
        // factory as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Flag to track if injection has been performed
    public boolean injected = false;

    public HiltBaseActivity() {
        super();
        // Add a listener to perform injection when the context is ready
        addOnContextAvailableListener(new ComponentReadyCallback(this));
    }
}
