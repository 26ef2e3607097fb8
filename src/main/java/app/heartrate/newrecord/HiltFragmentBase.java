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
 * Hilt base for HeartRateExerciseFragment. It builds the component context and injects through
 * ExerciseFragmentInjector once per instance. Any other subclass fails the cast to
 * HeartRateExerciseFragment.
 */
public abstract class HiltFragmentBase<T extends v1.a_2> extends BaseFragment<T> implements fg.b_2 {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public boolean hasParentContext;
    public boolean injected;

    public HiltFragmentBase() {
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
        // Fails with the message when a wrapper already exists over a different activity, so one
        // instance is never reattached to a second host.
        t0_2.d(wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // Both attach overloads reach here, and this flag keeps injection to a single run.
        if (injected) {
            return;
        }
        injected = true;
        ((ExerciseFragmentInjector) d()).inject((HeartRateExerciseFragment) this);
    }

    @Override
    public final LayoutInflater Z(Bundle bundle) {
        LayoutInflater inflater = super.Z(bundle);
        // Views inflated through the cloned inflater get the fragment wrapper as their context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object d() {
        // Double-checked locking. componentManager is volatile so the unlocked read never sees a
        // half-built manager.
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
        ((ExerciseFragmentInjector) d()).inject((HeartRateExerciseFragment) this);
    }

    @Override
    public final w0_2.b_2 n() {
        return cg.a_2.b(this, super.n());
    }

    @Override
    public final Context y() {
        // Returns null only while no context exists and none was recorded earlier. Otherwise it
        // always returns the wrapper.
        if (super.y() == null && !hasParentContext) {
            return null;
        }
        ensureContext();
        return componentContext;
    }
}
