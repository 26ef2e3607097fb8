package mainhome;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.BaseActivity;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base for MainActivity; MainActivityInjectorAdapter casts this to MainActivity before injecting.
 */
public abstract class HiltMainActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {
    // Holds a reference to the component lifecycle manager so we don't create multiple instances
    public volatile ActivityComponentManager componentManager;

    /**
     * Guards creation of componentManager in generatedComponent(); volatile on the field lets the unlocked first
     * check see a finished assignment.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    /** Creates a new Hilt activity. */
    public HiltMainActivity() {
        super();
        // The adapter is handed over during construction; injected is already false here, so its
        // first call injects.
        addOnContextAvailableListener(new MainActivityInjectorAdapter(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking so that only one component manager is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses DefaultViewModelFactories.getActivityFactory, where the fragments use b.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
