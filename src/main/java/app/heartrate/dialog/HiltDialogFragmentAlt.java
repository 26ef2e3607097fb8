/*
 * Hilt plumbing for SortDialog, mirroring the age and gender base: the first attach builds a
 * context wrapper and reports the dialog to the generated component through onDialogAttached, and
 * getContext, the layout inflater and the default view model factory return Hilt-aware versions.
 * The component manager is built once under a lock. Because the callback casts this instance to
 * SortDialog, every concrete subclass must be that dialog.
 */
package app.heartrate.dialog;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import app.ui.BaseDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

/**
 * Base dialog that wraps its context for Hilt and injects the sort dialog on attach.
 */
public abstract class HiltDialogFragmentAlt<T extends ViewBinding> extends BaseDialogFragment<T> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Result of the get-context-fix flag check at the first wrapper build; when true, getContext
     * keeps returning the wrapper after the base context becomes null.
     */
    public boolean isHiltContext;
    public final Object componentLock = new Object();
    /**
     * volatile lets the unlocked first check in generatedComponent see a manager built by another
     * thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Flipped before the callback so only the first of the two onAttach overloads reports the
     * dialog.
     */
    public boolean injected = false;

    /**
     * Only the first call builds the wrapper, so isHiltContext reflects super.getContext() at that first
     * call.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Make sure onAttach wasn't called with different Contexts.
        ViewComponentManager.FragmentContextWrapper parentContext = contextWrapper;
        // Re-attaching is allowed only to the activity the existing wrapper already belongs to;
        // any other activity makes checkState throw.
        Preconditions.checkState(parentContext == null
                        || FragmentComponentManager.findActivity(parentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SortDialogAttachListener) generatedComponent()).onDialogAttached((SortDialog) this);
        }
    }

    /**
     * Wraps the layout inflater so inflated views get the Hilt-aware context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(bundle);
        // The clone shares the parent inflater's setup but inflates with the Hilt wrapper as its
        // context.
        return parentInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(parentInflater, this));
    }

    /**
     * Returns the generated component used by this fragment to obtain dependencies.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Second check under the lock ensures a single manager even when threads race.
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
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SortDialogAttachListener) generatedComponent()).onDialogAttached((SortDialog) this);
        }
    }

    /**
     * Wraps the default view model factory for Hilt.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the flag is set; otherwise the wrapper is built if
        // needed and returned.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
