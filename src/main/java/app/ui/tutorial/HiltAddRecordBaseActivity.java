/*
 * Wires Hilt into the add-record screen. The constructor registers an AddRecordInjectListener so
 * that injection runs when the context becomes available. generatedComponent lazily creates a
 * single ActivityComponentManager for that listener to use. The default view model factory is
 * wrapped by Hilt's activity factory.
 */
package app.ui.tutorial;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltAddRecordBaseActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {
    public HiltAddRecordBaseActivity(){
        super();
        addOnContextAvailableListener(new AddRecordInjectListener((HiltAddRecordBaseActivity) this));
    }
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    /**
     * Read and set by AddRecordInjectListener so that injection runs only once per instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and the second null check under componentLock
        // make sure that racing threads create only one manager.
        if (this.componentManager == null) {
            synchronized(componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is passed on, so Hilt can fall back to it for view models it does not
        // provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
