/*
 * Base fragment that wires Hilt into a view-binding fragment. Attaching builds a context wrapper
 * and injects the fragment once, and generatedComponent lazily creates one
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out wrapped contexts, and
 * Hilt's fragment factory wraps the default ViewModel factory. Both onAttach overloads call
 * ensureContextWrapper before injecting.
 */
package info.fragment;

import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.MainViewModelFragment;

public abstract class HiltFragmentBase<T extends ViewBinding> extends MainViewModelFragment<T> implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object lock;
    public boolean injected;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hiltEnabled;
    public HiltFragmentBase() {
        lock = new Object();
        injected = false;
    }

    /**
     * Builds the wrapper only once, from the fragment's own context. hiltEnabled stores the result
     * of isFragmentGetContextFixDisabled for that context, which getContext reads later.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);

            hiltEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet or the wrapper's activity is the one now attaching;
        // attaching to a different activity fails checkState.
        boolean z = contextWrapper == null || FragmentComponentManager.findActivity((Context) contextWrapper) == activity;
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both onAttach overloads may run, so the injected flag limits injection to once. The cast
        // means only an InfoFragment can be injected.
        if (!injected) {
            injected = true;
            Object o = generatedComponent();
            ((FragmentInjector) o).inject((InfoFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get a context wrapper tied to this fragment
        // rather than the plain host context.
        LayoutInflater cloneInContext = layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
        return cloneInContext;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context p0) {
        super.onAttach(p0);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            Object o = generatedComponent();
            ((FragmentInjector) o).inject((InfoFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no context and hiltEnabled is false; otherwise
        // it returns the wrapper, built on demand.
        if (super.getContext() == null && !hiltEnabled) {
            return null;
        }

        ensureContextWrapper();
        return (Context) this.contextWrapper;
    }
}
