package app.ui.hilt;

import androidx.lifecycle.w0_2;

import app.ui.BaseActivity;
import binding.ViewBinding;
import component.GeneratedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import viewmodel.HiltViewModelFactory;

public abstract class HiltWalkThroughActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponent {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile read sees a fully built manager, and the lock
        // ensures only one is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public HiltWalkThroughActivity() {
        super();
        // Built in the constructor, so the injector exists before any context does.
        S(new WalkThroughActivityInjector(this));
    }

    @Override
    public final w0_2.b_2 n() {
        return HiltViewModelFactory.forActivity(this, super.n());
    }
}
