package app.heartrate.newrecord;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.w0_2;

import app.ui.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base for HeartRateRestingFragment. It creates the component context lazily and injects
 * through RestingFragmentInjector once per instance. Other subclasses fail the cast.
 */
public abstract class HiltRestingFragmentBase<T extends v1.a_2> extends BaseFragment<T> implements fg.b_2 {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public boolean hasParentContext;
    public boolean injected;

    public HiltRestingFragmentBase() {
        injected = false;
    }

    // Wraps the base context once so the fragment resolves its Hilt component through it.
    public final void ensureContext() {
        if (componentContext == null) {
            Context context = super.y();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            hasParentContext = ag.a_2.a(super.y());
        }
    }

    @Override
    public final void S(Activity activity) {
        T = true;
        ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
        // Fails with the message when the existing wrapper belongs to another activity, so one
        // instance cannot move between hosts.
        t0_2.d(wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // Both attach overloads end here. The flag stops a second injection when both run.
        if (injected) {
            return;
        }
        injected = true;
        ((RestingFragmentInjector) d()).inject((HeartRateRestingFragment) this);
    }

    @Override
    public final LayoutInflater Z(Bundle bundle) {
        LayoutInflater inflater = super.Z(bundle);
        // Inflated views resolve their context through the fragment wrapper.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object d() {
        // Double-checked locking on componentLock. volatile makes the first unsynchronised read
        // see a complete manager.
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
        ensureContext();
        if (injected) {
            return;
        }
        injected = true;
        ((RestingFragmentInjector) d()).inject((HeartRateRestingFragment) this);
    }

    @Override
    public final w0_2.b_2 n() {
        return cg.a_2.b(this, super.n());
    }

    @Override
    public final Context y() {
        // Returns null only when no context exists and none was recorded before. Otherwise it
        // returns the wrapper.
        if (super.y() == null && !hasParentContext) {
            return null;
        }
        ensureContext();
        return componentContext;
    }
}
