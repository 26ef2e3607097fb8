package app.ui.hilt;

import androidx.lifecycle.w0_2;

import app.ui.BaseActivity;
import binding.ViewBinding;
import component.GeneratedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import viewmodel.HiltViewModelFactory;

public abstract class HiltActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponent {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the lock keeps creation to one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public HiltActivity() {
        super();
        // Built in the constructor, so the injector is ready before any context exists.
        S(new LaunchActivityInjector(this));
    }

    @Override
    public final w0_2.b_2 n() {
        return HiltViewModelFactory.forActivity(this, super.n());
    }
}
