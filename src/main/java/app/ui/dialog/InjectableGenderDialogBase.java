package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.w0_2;

import app.ui.BaseDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base for InputGenderDialog. It creates the component on first use and injects the dialog exactly
 * once, whichever attach callback comes first.
 */
public abstract class InjectableGenderDialogBase<T extends v1.a_2> extends BaseDialogFragment<T> implements fg.b_2 {
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.y(), this);
            hasOuterContext = ag.a_2.a(super.y());
        }
    }

    @Override public final void S(Activity activity) {
        // flag the attach callback as handled
        T = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper made earlier must wrap this same activity. A retained fragment reattached
        // elsewhere would still hold the first context.
        t0_2.d(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both attach callbacks can run, and this flag stops the second from injecting again.
        if (!injected) {
            injected = true;
            ((GenderDialogEntryPoint) d()).inject((InputGenderDialog) this);
        }
    }

    @Override public final LayoutInflater Z(Bundle savedInstanceState) {
        LayoutInflater inflater = super.Z(savedInstanceState);
        // Inflation goes through a wrapper around this fragment, so inflated views see the
        // fragment's context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override public final Object d() {
        // The volatile field plus the lock means only one manager is ever created, even with
        // racing threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override public void T(Context context) {
        super.T(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((GenderDialogEntryPoint) d()).inject((InputGenderDialog) this);
        }
    }

    @Override public final w0_2.b_2 n() {
        return cg.a_2.b(this, super.n());
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean hasOuterContext;

    @Override public final Context y() {
        // Before there is a base context, and without the flag, this returns null rather than a
        // wrapper of nothing.
        if (super.y() == null && !hasOuterContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
