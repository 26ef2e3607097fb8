package app.bloodsugar.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.w0_2;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;
import hiltcomponents.GeneratedComponentManager;
import hiltflags.HiltContextChecker;
import hiltlifecycle.DefaultViewModelFactories;
import viewbinding.ViewBinding;

/**
 * Base class that injects AddBloodSugarFragment on first attach. Any other subclass fails the cast
 * in onAttach.
 */
public abstract class ViewBindingHiltFragment<T extends ViewBinding> extends BloodSugarBaseFragment<T> implements GeneratedComponentManager {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextFromBase;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Built once on first use. Later calls keep this first wrapper even if the base context
     * changes.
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
        // A second attach to a different activity is rejected, because the cached wrapper stays
        // bound to the first one.
        t0_2.d(currentWrapper == null || f_2.b(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag limits injection to one run even when both onAttach overloads fire.
        if (!injected) {
            injected = true;
            ((HostFragmentInjector) generatedComponent()).inject((AddBloodSugarFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((HostFragmentInjector) generatedComponent()).inject((AddBloodSugarFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the base context was recognized when the wrapper was
        // created.
        if (super.getContext() == null && !contextFromBase) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get a wrapped context, so they can reach this fragment's component.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final w0_2.b_2 getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. Because the field is volatile, other threads see a fully built
        // manager.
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
