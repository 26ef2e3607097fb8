/*
 * Gives a binding-based dialog fragment Hilt dependency injection. A lazily built
 * FragmentComponentManager supplies the component. onAttach wraps the host context and injects
 * once. The layout inflater, the default ViewModel factory and getContext all use the wrapped
 * context. initContextWrapper must run before contextWrapper is read; both onAttach overloads and
 * getContext call it, and it does work only on its first call.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui.BaseDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;

public abstract class BaseBindingFragment<T extends ViewBinding> extends BaseDialogFragment<T>
        implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the first inject call, so a second attach (either overload) does not inject
     * again.
     */
    public boolean injectionDone = false;
    /**
     * Holds the result of isFragmentGetContextFixDisabled. Before attach, getContext returns null
     * unless this is true.
     */
    public boolean hasHiltContext;
    public ContextWrapper contextWrapper;

    public BaseBindingFragment() {
        super();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The outer check skips the lock once the manager exists; the
        // inner check stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            // Built only once per instance, so a later attach reuses this wrapper. That is why
            // onAttach(Activity) checks that the wrapper belongs to the same activity.
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // If an earlier attach left a wrapper, its activity must be the one now attaching;
        // otherwise checkState throws with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            ((FragmentInjector) generatedComponent()).inject((QuitDialogFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            ((FragmentInjector) generatedComponent())
                    .inject((QuitDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a wrapped context so views inflated for this fragment see the
        // fragment's component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so ViewModels requested through this fragment go through
        // Hilt's fragment factory, with the default factory as fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // super.getContext() is null before attach. Null is returned then unless the flag is set,
        // in which case the wrapper is built anyway.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
