/*
 * Base dialog fragment that connects SortBmiDialog to a Hilt fragment component. On attach it
 * builds a component-aware context wrapper, lazily creates one FragmentComponentManager, casts
 * that manager's component to FragmentInjector and injects the dialog. The injected flag keeps
 * this to one run across both onAttach overloads. Afterwards getContext and onGetLayoutInflater
 * hand out wrapped contexts instead of the host's own. Subclasses must be SortBmiDialog, since
 * both attach paths cast this to it.
 */
package app.bmi.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.BaseDialogFragment;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment<T extends ViewBinding> extends BaseDialogFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Null until ensureContextWrapper first runs and never cleared here; getContext returns it in
     * place of the host context.
     */
    public ContextWrapper contextWrapper;

    // Holds a reference to the component lifecycle manager so we don't create multiple instances
    public volatile FragmentComponentManager componentManager;
    /**
     * Set before inject runs, so whichever onAttach overload comes second, and any later attach,
     * skips injection.
     */
    public boolean injected = false;
    /**
     * Monitor for the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Stays false until the wrapper is created; only getContext reads it, to decide whether to
     * return the wrapper when the host context is gone.
     */
    public boolean useFragmentContext;

    /**
     * Creates the wrapper once and sets useFragmentContext at the same moment, from the same
     * super.getContext() value.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.useFragmentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before ensureContextWrapper, so the check compares against a wrapper from an
        // earlier attach; on first attach it is null and passes.
        ContextWrapper contextWrapper = this.contextWrapper;
        // The fragment must not be re-attached to a different activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjector) this.generatedComponent()).inject((SortBmiDialog) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the base factory to DefaultViewModelFactories, which returns the factory this
        // fragment builds ViewModels with.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle arg0) {
        LayoutInflater localInflater = super.onGetLayoutInflater(arg0);
        // The inflater is cloned onto a wrapper of itself, so views it inflates see a context
        // bound to this fragment's component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }


    @Override
    public final Object generatedComponent() {
        // Double-checked locking so that only one component manager is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Unlike onAttach(Activity), this overload is not final; it repeats the wrapper and injection
     * steps without the re-attach check, and the shared injected flag means only the first
     * overload to run injects.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjector) this.generatedComponent()).inject((SortBmiDialog) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when super.getContext() is null and useFragmentContext is false; otherwise the
        // wrapper, created here if still missing.
        if (super.getContext() == null && !this.useFragmentContext) {
            return null;
        } else {
            ensureContextWrapper();
            return this.contextWrapper;
        }
    }
}
