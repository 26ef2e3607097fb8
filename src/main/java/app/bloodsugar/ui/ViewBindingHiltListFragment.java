package app.bloodsugar.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.w0_2;
import base.BaseHistoryFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;
import hiltcomponents.GeneratedComponentManager;
import hiltflags.HiltContextChecker;
import hiltlifecycle.DefaultViewModelFactories;
import viewbinding.ViewBinding;

/**
 * Base class that injects SugarHistoryFragment through ListFragmentInjector on first attach. Any
 * other subclass fails the cast in onAttach.
 */
public abstract class ViewBindingHiltListFragment<T extends ViewBinding> extends BaseHistoryFragment<T> implements GeneratedComponentManager {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextFromBase;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Lazily built once. The flag records whether the first base context seen was recognized.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            this.contextFromBase = HiltContextChecker.isHiltContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper currentWrapper = this.contextWrapper;
        // A second attach with a different activity fails, because the wrapper keeps the original
        // one.
        t0_2.d(currentWrapper == null || f_2.b(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Stops a second injection when both onAttach overloads run.
        if (!injected) {
            injected = true;
            ((ListFragmentInjector) generatedComponent()).inject((SugarHistoryFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ListFragmentInjector) generatedComponent()).inject((SugarHistoryFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Gives null while detached, unless the base context was flagged at wrapper creation.
        if (super.getContext() == null && !contextFromBase) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a wrapped context linked to this fragment.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final w0_2.b_2 getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field publishes the single manager to other
        // threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.d();
    }
}
