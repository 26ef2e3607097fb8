/*
 * Hilt plumbing for HeartRateExerciseFragment. The fragment's context is wrapped once in a
 * component-bound wrapper, the FragmentComponentManager is created lazily under a lock, and on the
 * first attach the component is cast to ExerciseFragmentInjector and injects the fragment. Both
 * onAttach overloads share the injected flag, so injection happens only once. A subclass other
 * than HeartRateExerciseFragment fails the cast with a ClassCastException.
 */
package app.heartrate.newrecord;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import app.ui.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltFragmentBase<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Created once by ensureContext and handed out by getContext instead of the plain base
     * context.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * When true, getContext keeps returning the wrapper even after the base context has gone null.
     */
    public boolean hasParentContext;
    /**
     * Stays true once injection has run, so a second attach skips it.
     */
    public boolean injected;

    public HiltFragmentBase() {
        injected = false;
    }

    // Wraps the base context once so the fragment resolves its Hilt component through it.
    public final void ensureContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
        // If a wrapper already exists, it must belong to the activity now attaching; otherwise the
        // precondition throws.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (injected) {
            return;
        }
        injected = true;
        ((ExerciseFragmentInjector) generatedComponent()).inject((HeartRateExerciseFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater see a context wrapped for this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lock: the unlocked check avoids taking the lock after creation, and the
        // locked check stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (injected) {
            return;
        }
        injected = true;
        ((ExerciseFragmentInjector) generatedComponent()).inject((HeartRateExerciseFragment) this);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models obtained from this fragment go through
        // Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // While detached it returns null unless hasParentContext is set; otherwise it makes sure
        // the wrapper exists and returns it.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureContext();
        return componentContext;
    }
}
