/*
 * Base fragment that wires in Hilt. On either attach overload it wraps the host context once and
 * then injects into itself as a SugarDetailFragment through the generated component, using a flag
 * to inject only once. getContext and onGetLayoutInflater return the wrapped context, so views
 * inflated by the fragment resolve through its component. generatedComponent builds the component
 * manager lazily under double-checked locking.
 */
package app.bloodsugar;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment<Bind extends ViewBinding> extends BaseFragment<Bind> implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach or getContext call; created once in initializeComponentContext
     * and reused after that.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * True when the fragment getContext fix is disabled; in that case getContext still returns the
     * wrapper after the fragment loses its host context.
     */
    public boolean allowMissingContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean inject = false;

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper. Later attaches keep it, which is why
        // onAttach(Activity) checks that the activity has not changed.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.allowMissingContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // If a wrapper already exists, it must belong to the activity now attaching; otherwise
        // checkState throws an IllegalStateException with this message.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both attach paths inject, but the flag keeps it to one run. The cast requires this
        // fragment to be a SugarDetailFragment.
        if (!this.inject) {
            this.inject = true;
            ((BloodSugarFragmentInjector) generatedComponent()).inject((SugarDetailFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper gives every view inflated by this fragment the
        // Hilt-aware context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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
        initializeComponentContext();
        // Shares its flag with the Activity overload, so whichever overload runs first does the
        // injection.
        if (!this.inject) {
            this.inject = true;
            ((BloodSugarFragmentInjector) generatedComponent()).inject((SugarDetailFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // When detached, super.getContext() is null. With the fix active this returns null; with
        // the fix disabled it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.allowMissingContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
