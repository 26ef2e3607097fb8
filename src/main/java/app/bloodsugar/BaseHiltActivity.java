package app.bloodsugar;

import androidx.lifecycle.w0_2;

import app.binding.ScreenBinding;
import app.component.ComponentOwner;
import app.ui.BaseActivity;
import app.viewmodel.ViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseHiltActivity<Bind extends ScreenBinding> extends BaseActivity<Bind> implements ComponentOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean inject = false;

    public BaseHiltActivity() {
        // The callback is handed over in the constructor, before any lifecycle method runs.
        S(new ActivityInjectCallback(this));
    }

    @Override
    public final Object component() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and only one manager is ever created per activity.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final w0_2.b_2 n() {
        return ViewModelFactories.forActivity(this, super.n());
    }
}
