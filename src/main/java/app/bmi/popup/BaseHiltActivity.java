/*
 * Base activity that hooks Hilt injection into the view-binding activity. The constructor
 * registers an InjectionCallback to run when a context becomes available. generatedComponent
 * lazily builds one ActivityComponentManager shared by every caller, and the default ViewModel
 * factory is wrapped by Hilt's activity factory.
 */
package app.bmi.popup;

import app.ui.BaseActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager component;
    public final Object lock;
    public boolean injected;
    public BaseHiltActivity() {
        lock = new Object();
        injected = false;
        addOnContextAvailableListener(new InjectionCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the first read skip the lock once the
        // manager is set, and the second check under the lock stops two threads from each creating
        // a manager.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new ActivityComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
