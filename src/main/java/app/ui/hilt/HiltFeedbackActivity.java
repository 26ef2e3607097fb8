/*
 * A manager for the activity component is created lazily under a lock, and its component is handed
 * out. The listener added in the constructor shares the public injected flag, so injection runs
 * only once. ViewModels get Hilt's activity factory wrapped around the default one.
 */
package app.ui.hilt;


import app.ui.BaseActivity;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base of FeedbackActivity: builds its activity component on first use and injects it once its
 * context is ready.
 */
public abstract class HiltFeedbackActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked null check sees a manager another thread has fully built.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * FeedbackActivityInjector sets this before injecting, so any later context callback skips
     * injection.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked: only the first caller takes the lock, and at most one manager is ever
        // built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public HiltFeedbackActivity() {
        super();
        // Added in the constructor so the listener is already in place when the context first
        // becomes available.
        addOnContextAvailableListener(new FeedbackActivityInjector(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
