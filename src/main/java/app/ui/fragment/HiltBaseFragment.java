package app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.w0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import app.ui.MainViewModelFragment;

/**
 * Base that builds its component manager and context wrapper lazily and injects the fragment once
 * on attach.
 */
public abstract class HiltBaseFragment<T extends v1.a_2> extends MainViewModelFragment<T> implements fg.b_2 {
    public ViewComponentManager$FragmentContextWrapper componentContextWrapper;

    @Override
    public final Object d() {
        // Double-checked creation. componentManager is volatile, so another thread sees the
        // finished object, and the lock stops two from being built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.d();
    }

    public final void ensureComponentManager() {
        // Created once. Later calls keep the first wrapper and the isHiltContext value computed at
        // that time.
        if (componentContextWrapper == null) {
            Context superContext = super.y();
            componentContextWrapper =
                    new ViewComponentManager$FragmentContextWrapper(superContext, this);
            isHiltContext = ag.a_2.a(super.y());
        }
    }

    public boolean isHiltContext;

    @Override
    public final Context y() {
        // With no host context, this returns null unless an earlier call already set
        // isHiltContext.
        if (super.y() == null && !isHiltContext) {
            return null;
        }
        ensureComponentManager();
        return componentContextWrapper;
    }

    @Override
    public final void S(Activity activity) {
        T = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = componentContextWrapper;
        // A repeated attach is accepted only with the same activity the existing wrapper was built
        // on.
        t0_2.d(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureComponentManager();
        // The injected flag limits injection to one call even though both attach paths reach it.
        // The cast fails for any subclass other than ReminderFragment.
        if (!injected) {
            injected = true;
            ((HiltFragmentInjector) d()).inject((ReminderFragment) this);
        }
    }

    @Override
    public final void T(Context context) {
        super.T(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((HiltFragmentInjector) d()).inject((ReminderFragment) this);
        }
    }

    @Override
    public final LayoutInflater Z(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.Z(savedInstanceState);
        // Views inflated by this fragment get a wrapper around the inflater's context instead of
        // the plain one.
        return layoutInflater.cloneInContext(
                new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final w0_2.b_2 n() {
        return cg.a_2.b(this, super.n());
    }

    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;
}
