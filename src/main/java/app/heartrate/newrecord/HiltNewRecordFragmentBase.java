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
 * Hilt base for NewHeartRateFragment. It creates the component context once and injects through
 * NewRecordInjector a single time. Other subclasses fail the cast.
 */
public abstract class HiltNewRecordFragmentBase<T extends v1.a_2> extends BaseFragment<T> implements fg.b_2 {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public boolean hasParentContext;
    public boolean injected;

    public HiltNewRecordFragmentBase() {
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
        // Fails with the message when a wrapper was already built over a different activity, so
        // the instance is never reused across hosts.
        t0_2.d(wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // Both attach overloads run this, and the flag keeps injection to one pass.
        if (injected) {
            return;
        }
        injected = true;
        ((NewRecordInjector) d()).inject((NewHeartRateFragment) this);
    }

    @Override
    public final LayoutInflater Z(Bundle bundle) {
        LayoutInflater inflater = super.Z(bundle);
        // Views from the cloned inflater get the fragment wrapper as context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object d() {
        // Double-checked locking. volatile guarantees the unlocked read sees a fully constructed
        // manager.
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
        ((NewRecordInjector) d()).inject((NewHeartRateFragment) this);
    }

    @Override
    public final w0_2.b_2 n() {
        return cg.a_2.b(this, super.n());
    }

    @Override
    public final Context y() {
        // Returns null only when there is no context and none was recorded. Otherwise it returns
        // the wrapper.
        if (super.y() == null && !hasParentContext) {
            return null;
        }
        ensureContext();
        return componentContext;
    }
}
