package app.ui.bmi;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.di.GeneratedComponent;
import app.di.HiltViewModelFactory;
import app.ui.BaseActivity;

/**
 * Subclasses must be WeightBmiActivity, because the injector casts host to it.
 */
public abstract class WeightBmiBaseActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponent {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; volatile on componentManager lets the unlocked read see a fully
        // built manager.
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
        // Injection waits until the context is ready instead of running in the constructor.
        addContextListener(new WeightBmiActivityInjector(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
