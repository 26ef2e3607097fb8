/*
 * Hilt base for the age dialog. It gives the fragment a component-aware context and inflater,
 * builds its Hilt component on first use and injects the dialog's fields once during attach. Both
 * onAttach overloads create the context wrapper and then inject through AgeDialogEntryPoint,
 * casting this to InputAgeDialog, so any other subclass fails that cast. getContext and
 * onGetLayoutInflater hand out the wrapper, so lookups and inflated views reach the same
 * component. The injected flag stops a second injection when both attach callbacks run.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import app.ui.BaseDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableAgeDialogBase<T extends ViewBinding> extends BaseDialogFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor guarding the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Set before inject is called, so a later attach callback skips injection.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        // Built once and then reused, so onAttach and getContext can both call this.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read by getContext to decide whether the wrapper is still returned once the base
            // context is null.
            hasOuterContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override public final void onAttach(Activity activity) {
        // flag the attach callback as handled
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The first attach has no wrapper and passes. A second attach must come from the same
        // activity the wrapper was built on, or this fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((AgeDialogEntryPoint) generatedComponent()).inject((InputAgeDialog) this);
        }
    }

    @Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates over a wrapper bound to this fragment, so views built by this dialog
        // see its component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so only the first caller creates the
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Left non-final so InputAgeDialog can add its own attach work after injection has run.
     */
    @Override public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((AgeDialogEntryPoint) generatedComponent()).inject((InputAgeDialog) this);
        }
    }

    @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models requested by this dialog can be built.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasOuterContext;

    @Override public final Context getContext() {
        // With no base context and the flag false this returns null. Otherwise the wrapper is
        // created if needed and returned.
        if (super.getContext() == null && !hasOuterContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
