package mainhome;

import androidx.lifecycle.w0_2;

import app.components.GeneratedComponent;
import app.factories.HiltViewModelFactory;
import app.ui.BaseActivity;
import app.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.a_2;

/**
 * Base for MainActivity; MainActivityInjectorAdapter casts this to MainActivity before injecting.
 */
public abstract class HiltMainActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponent {
    // Holds a reference to the component lifecycle manager so we don't create multiple instances
    public volatile a_2 componentManager;

    /**
     * Guards creation of componentManager in d(); volatile on the field lets the unlocked first
     * check see a finished assignment.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    /** Creates a new Hilt activity. */
    public HiltMainActivity() {
        super();
        // The adapter is handed over during construction; injected is already false here, so its
        // first call injects.
        S(new MainActivityInjectorAdapter(this));
    }

    @Override
    public final Object d() {
        // Double-checked locking so that only one component manager is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    this.componentManager = new a_2(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final w0_2.b_2 n() {
        // Uses HiltViewModelFactory.a, where the fragments use b.
        return HiltViewModelFactory.a(this, super.n());
    }

}
