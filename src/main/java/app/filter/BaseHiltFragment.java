package app.filter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.w0_2;

import app.ui.BaseDialogFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

public abstract class BaseHiltFragment<T extends v1.a_2>
        extends BaseDialogFragment<T>
        implements fg.b_2 {
    /**
     * Volatile field plus a double-checked lock, so concurrent callers of d() create only one
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final  Object componentLock = new Object();
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    /**
     * Shared by both attach paths, S and T, so injection runs once per fragment.
     */
    public boolean injected = false;
    public boolean useParentContext;

    @Override
    public final Object d() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public void T(Context context) {
        super.T(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FilterDialogInjector) d()).injectFilterDialog(
                    (FilterDialogFragment) this);
        }
    }

    public final void ensureContextWrapper() {
        // Created once; useParentContext is recorded from the same base context at that moment.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.y(), this);
            useParentContext = ag.a_2.a(super.y());
        }
    }

    @Override
    public final void S(Activity activity) {
        this.T = true;
        // Passes only when no wrapper exists yet or f_2.b of it is this activity.
        t0_2.d(
                contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FilterDialogInjector) d()).injectFilterDialog((FilterDialogFragment) this);
        }
    }


    @Override
    public final Context y() {
        // Returns null only when super.y() is null and useParentContext is false; otherwise
        // returns the fragment's wrapper.
        if (super.y() == null && !useParentContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final w0_2.b_2 n() {
        return cg.a_2.b(this, super.n());
    }


    @Override
    public final LayoutInflater Z(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.Z(savedInstanceState);
        // Views inflated through this inflater get a context wrapper tied to this fragment.
        return baseLayoutInflater
                .cloneInContext(new ViewComponentManager$FragmentContextWrapper(baseLayoutInflater, this));
    }
}
