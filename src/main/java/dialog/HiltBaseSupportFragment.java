/*
 * Hilt injection base for the remove-ads dialog, with the same steps as HiltBaseFragment. A
 * context wrapper is created on first attach, and the FragmentComponentManager is built lazily
 * under componentLock. The component is then cast to RemoveAdsListener, and onAdsDecision is
 * called with this instance cast to RemoveAdsDialog. getContext and onGetLayoutInflater return the
 * wrapped context.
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

public abstract class HiltBaseSupportFragment<T extends ViewBinding> extends BaseDialogFragment<T> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Volatile for the double-checked locking in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean hasParentContext;
    public boolean injected;

    public HiltBaseSupportFragment() {
        this.injected = false;
    }

    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            // super.getContext() avoids re-entering the overridden getContext below, which calls
            // this method.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Re-attaching to a different activity than the one behind the existing wrapper fails this
        // state check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
        // Guards onAdsDecision so that attaching through either overload triggers it once; this
        // object must be a RemoveAdsDialog for the cast to succeed.
        if (!this.injected) {
            this.injected = true;
            RemoveAdsListener component = (RemoveAdsListener)this.generatedComponent();
            component.onAdsDecision((RemoveAdsDialog)this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive the wrapper context instead of the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The lock plus a second null check ensures that only one manager is ever created,
            // even under concurrent first calls.
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context ctx) {
        super.onAttach(ctx);
        this.injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            RemoveAdsListener component = (RemoveAdsListener)this.generatedComponent();
            component.onAdsDecision((RemoveAdsDialog)this);
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Null when detached unless the parent-context flag was set; otherwise the wrapper is
        // built lazily.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        } else {
            this.injectIfNeeded();
            return this.contextWrapper;
        }
    }
}
