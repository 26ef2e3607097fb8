package qrscan;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;
import components.GeneratedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import viewbinding.ViewBinding;
import viewmodels.HiltViewModelFactory;

/**
 * Base activity that creates its component lazily and injects itself through ScanActivityInjector.
 */
public abstract class ScanBaseActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponent {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Double-checked creation under componentLock. The volatile field lets other threads see the
     * manager only once it is fully built.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Injection is registered here, so it runs when the context becomes available rather than at
     * construction.
     */
    public ScanBaseActivity() {
        addOnContextAvailableListener(new ScanActivityInjector(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be built by the Hilt factory.
        return HiltViewModelFactory.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
