package quarevex;

import androidx.lifecycle.w0_2;

import app.ui.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltBaseActivity<T extends v1.a_2> extends BaseActivity<T> implements fg.b_2 {

    // Component manager for Hilt injection
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();

    @Override
    public final Object d() {
        // The volatile field and the lock ensure only one manager is ever created, even when d()
        // is called from several threads.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    // This runs under the lock after a second null check. A thread that waited on
                    // the lock then reuses the first thread's manager.
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final w0_2.b_2 n() {
        return cg.a_2.a(this, super.n());
    }

    // Flag to track if injection has been performed
    public boolean injected = false;

    public HiltBaseActivity() {
        super();
        // Add a listener to perform injection when the context is ready
        S(new ComponentReadyCallback(this));
    }
}
