/*
 * Base fragment that injects WalkThoughtDetailFragment from a Hilt fragment component. The first
 * attach creates a FragmentContextWrapper and lazily builds one FragmentComponentManager. It then
 * casts that manager's component to DetailFragmentInjector and injects. The injected flag stops a
 * second injection from the other onAttach overload. Afterwards getContext and onGetLayoutInflater
 * return contexts wrapped around this fragment. Subclasses must be WalkThoughtDetailFragment,
 * since both attach paths cast this to it.
 */
package sybevan;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.BaseFragment;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltDetailFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Typed as FragmentContextWrapper, so ensureContextWrapper casts the factory's result; it
     * stays null until the first attach or getContext call.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    // Holds a reference to the component lifecycle manager so we don't create multiple instances
    public volatile FragmentComponentManager componentManager;
    /**
     * Raised before inject runs and shared by both onAttach overloads, so only the first one
     * injects.
     */
    public boolean injected = false;
    /**
     * Lock for creating componentManager exactly once.
     */
    public final Object componentLock = new Object();
    /**
     * False until the wrapper exists; lets getContext keep returning the wrapper after the host
     * context is gone.
     */
    public boolean useFragmentContext;

    /**
     * Creates the wrapper once and sets useFragmentContext together with it, from the same
     * super.getContext() value.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.useFragmentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureContextWrapper. It is null on first attach, so the check only matters
        // when the fragment is re-attached to another activity.
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The fragment must not be re-attached to a different activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((DetailFragmentInjector) this.generatedComponent()).inject((WalkThoughtDetailFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DefaultViewModelFactories wraps the base factory to give the one this fragment's
        // ViewModels are built with.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle arg0) {
        LayoutInflater localInflater = super.onGetLayoutInflater(arg0);
        // Views inflated through the clone get a context bound to this fragment's component.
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
        // Later calls reuse the manager created above, and so return the same component.
        return this.componentManager.generatedComponent();
    }

    /**
     * Both overloads are final here; running both still injects only once.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((DetailFragmentInjector) this.generatedComponent()).inject((WalkThoughtDetailFragment) this);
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
