/*
 * Gives activity screens one shared setup: the view binding is built once and becomes the content
 * view, the screen is on the default event bus from onCreate to onDestroy, and a Hilt activity
 * component is created lazily on first request. Subclasses supply the binding and their hooks;
 * this class decides when they run.
 */
package base;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of screens that build their binding in createBinding(). onCreate sets the binding's root as
 * content, registers the screen on the event bus, then calls observeViewModel() and
 * setupListeners(). When isBackEnabled() is false, back presses are swallowed.
 */
public abstract class BindingActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a manager written by one thread inside the lock is seen fully by others
     * that read it outside the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    private ViewBinding binding;

    public abstract boolean isBackEnabled();

    public abstract ViewBinding createBinding();

    public abstract void observeViewModel();

    public abstract void setupListeners();

    /**
     * createBinding runs on the first call and its result is kept, so every later caller,
     * including subclasses, gets the same binding; a null result would make the next call build
     * again.
     */
    public final ViewBinding getBinding() {
        if (binding == null) {
            binding = createBinding();
        }
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is built here, before the hooks below, so observeViewModel and
        // setupListeners can reach its views.
        setContentView(getBinding().getRoot());
        // EventBus throws on register when the class has no @Subscribe method, so each subclass
        // needs at least one.
        EventBus.getDefault().register(this);
        // The callback's enabled state is read once, here; when it is enabled its empty handler
        // consumes the press, and a later change in isBackEnabled() has no effect.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(!isBackEnabled()) {
            @Override
            public void handleOnBackPressed() {
            }
        });
        observeViewModel();
        setupListeners();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no event reaches the screen while it is being
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller creates the manager, and later calls skip
        // the lock.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can build its injected view models, falling back to
        // the default one for the others.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
