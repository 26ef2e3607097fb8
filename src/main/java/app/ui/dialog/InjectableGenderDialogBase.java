/*
 * Hilt base for the gender dialog. It supplies a component-aware context and layout inflater,
 * creates the fragment's Hilt component lazily and injects the dialog's fields once while
 * attaching. Each onAttach overload builds the context wrapper and then injects through
 * GenderDialogEntryPoint with this cast to InputGenderDialog, so a different subclass fails the
 * cast. getContext and onGetLayoutInflater return the wrapper, so inflated views share the
 * component. The injected flag keeps injection to one run even when both attach callbacks fire.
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

public abstract class InjectableGenderDialogBase<T extends ViewBinding> extends BaseDialogFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that generatedComponent's double-checked creation is seen fully built by every
     * thread.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock object for the single creation of componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Flipped before inject runs, so a repeated attach callback does not inject again.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        // Created on the first call only, so repeated calls from onAttach and getContext are
        // harmless.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // getContext uses this to decide whether to keep returning the wrapper after the base
            // context is gone.
            hasOuterContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override public final void onAttach(Activity activity) {
        // flag the attach callback as handled
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach, when no wrapper exists. A later attach from a different
        // activity than the wrapper's fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((GenderDialogEntryPoint) generatedComponent()).inject((InputGenderDialog) this);
        }
    }

    @Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning over a fragment-bound wrapper lets views inflated by this dialog reach its
        // component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override public final Object generatedComponent() {
        // Checked first without locking, then again under the lock, so exactly one manager is
        // created.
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
     * Not final, so InputGenderDialog can take its listener after injection is done.
     */
    @Override public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((GenderDialogEntryPoint) generatedComponent()).inject((InputGenderDialog) this);
        }
    }

    @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models asked for by this dialog can be
        // built.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean hasOuterContext;

    @Override public final Context getContext() {
        // Returns null when there is no base context and the flag is false. Otherwise it ensures
        // the wrapper exists and returns it.
        if (super.getContext() == null && !hasOuterContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
