/*
 * Base class for dialog fragments that take part in Hilt injection. On attach, injectIfNeeded
 * wraps the host context in a FragmentContextWrapper. generatedComponent then lazily builds the
 * FragmentComponentManager, and the component it returns is cast to PurchaseSuccessComponent to
 * inject this instance. getContext and onGetLayoutInflater both hand out the wrapped context, so
 * views and callers see the component-aware context rather than the raw host. The injected flag is
 * shared by both onAttach overloads so that injection happens once per instance.
 */
package dialog;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseDialogFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBaseFragment<T extends ViewBinding> extends BaseDialogFragment<T> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock;
    /**
     * Volatile so the double-checked lock in generatedComponent publishes a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Taken from the FragmentGetContextFix flag; when true, getContext keeps returning the wrapper
     * even after the base context is gone.
     */
    public boolean hasParentContext;
    public boolean injected;

    public HiltBaseFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            // Uses super.getContext() rather than the overridden getContext, which itself calls
            // injectIfNeeded and returns this wrapper.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A second attach is allowed only to the activity the existing wrapper already belongs to;
        // a different activity fails this check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
        // The flag is set before injecting, and both onAttach overloads test it, so the inject
        // call runs at most once. The cast below requires this object to be a
        // PurchaseSuccessDialog.
        if (!this.injected) {
            this.injected = true;
            PurchaseSuccessComponent component = (PurchaseSuccessComponent)this.generatedComponent();
            component.inject((PurchaseSuccessDialog)this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a wrapper so that views inflated for this fragment get the
        // Hilt-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Second null check inside the lock: two threads can both pass the outer check, but
            // only the first creates the manager.
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            PurchaseSuccessComponent component = (PurchaseSuccessComponent)this.generatedComponent();
            component.inject((PurchaseSuccessDialog)this);
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels get their default factory through DefaultViewModelFactories, which receives the
        // superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment is detached and the parent-context flag is off;
        // otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        } else {
            this.injectIfNeeded();
            return this.contextWrapper;
        }
    }
}
