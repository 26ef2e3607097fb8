package app.ui.detail;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;

import bindings.ViewBinding;

import components.GeneratedComponent;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import viewmodels.HiltViewModelFactory;

public abstract class HiltHistoryBaseActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponent {

    /**
     * volatile so the double-checked null test below never sees a partly built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltHistoryBaseActivity() {
        // Injection runs from the context-ready callback, not here in the constructor.
        addOnContextReadyListener(new DetailHistoryInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // The second null check under the lock keeps two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory rather than replacing it.
        return HiltViewModelFactory.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
