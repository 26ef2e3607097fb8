/*
 * Provides Hilt injection and context wrapping for a view-binding dialog fragment. A
 * FragmentComponentManager is created lazily on the first generatedComponent() call. Each onAttach
 * overload builds the context wrapper, then injects members once through FilterDialogInjector,
 * guarded by the injected flag. getContext and onGetLayoutInflater return wrapped contexts, and
 * the default ViewModel factory is wrapped by Hilt's fragment factory.
 */
package app.filter;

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

public abstract class BaseHiltFragment<T extends ViewBinding>
        extends BaseDialogFragment<T>
        implements GeneratedComponentManager<Object> {
    /**
     * Uses double-checked locking in generatedComponent(): volatile makes a fully built manager
     * visible to other threads, and the second null check under componentLock stops two threads
     * from each creating one.
     */
    public volatile FragmentComponentManager componentManager;
    public final  Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Set to true before injection runs, so a later onAttach call from either overload does not
     * inject a second time.
     */
    public boolean injected = false;
    /**
     * Set in the same step as contextWrapper. getContext() reads it to decide whether to return
     * null when the host context is null.
     */
    public boolean useParentContext;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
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
            ((FilterDialogInjector) generatedComponent()).injectFilterDialog(
                    (FilterDialogFragment) this);
        }
    }

    /**
     * Builds the wrapper once per instance from super.getContext(). Calling this.getContext() here
     * would recurse, because getContext() calls this method.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            useParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Runs the same wrapper and injection steps as onAttach(Context), and adds a check against
     * being reattached to a different activity.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes only when no wrapper exists yet or findActivity of it is this activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // Runs after the state check, so on the first attach contextWrapper is still null and the
        // check passes.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FilterDialogInjector) generatedComponent()).injectFilterDialog((FilterDialogFragment) this);
        }
    }


    @Override
    public final Context getContext() {
        // Returns null only when super.getContext() is null and useParentContext is false; otherwise
        // returns the fragment's wrapper.
        if (super.getContext() == null && !useParentContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory so ViewModels can be created through this
        // fragment's Hilt component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clones the inflater with a wrapper around the base inflater, so views inflated through
        // it get a context tied to this fragment. The base inflater itself is left as is.
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseLayoutInflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }
}
