package app.bmi.popup;

import androidx.lifecycle.w0_2;

import app.ui.BaseActivity;

public abstract class BaseHiltActivity<T extends v1.a_2> extends BaseActivity<T> implements fg.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 component;
    public final Object lock;
    public boolean injected;
    public BaseHiltActivity() {
        lock = new Object();
        injected = false;
        // Injection is not done in the constructor; it is left to the registered callback.
        S(new InjectionCallback(this));
    }

    @Override
    public final Object d() {
        // Double-checked locking on a volatile field. At most one component manager is ever
        // created, and other threads see it fully built.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return component.d();
    }

    @Override
    public final w0_2.b_2 n() {
        return cg.a_2.a(this, super.n());
    }
}
