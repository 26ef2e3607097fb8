package app.bloodsugar;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.w0_2;

import app.binding.ScreenBinding;
import app.component.ComponentOwner;
import app.hilt.HiltContextChecker;
import app.ui.BaseFragment;
import app.viewmodel.ViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseHiltFragment<Bind extends ScreenBinding> extends BaseFragment<Bind> implements ComponentOwner {
    /**
     * Built once and then reused. Later changes to the host context do not replace it.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean allowMissingContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean inject = false;

    public final void initializeComponentContext() {
        // allowMissingContext is captured at the same moment the wrapper is created.
        if (this.componentContext == null) {
            Context context = super.y();
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.allowMissingContext = HiltContextChecker.allowsMissingContext(super.y());
        }
    }

    @Override
    public final void S(Activity activity) {
        T = true;
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // The check passes when no wrapper exists yet, or when the wrapper belongs to this same
        // activity.
        t0_2.d(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both attach paths inject, but the flag keeps it to one run. The cast requires this
        // fragment to be a BloodSugarFragment.
        if (!this.inject) {
            this.inject = true;
            ((BloodSugarFragmentInjector) component()).inject((BloodSugarFragment) this);
        }
    }

    @Override
    public final LayoutInflater Z(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.Z(savedInstanceState);
        // The inflater is cloned with the wrapping context, so views inflated by this fragment
        // receive it.
        return localInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(localInflater, this));
    }

    @Override
    public final Object component() {
        // Same double-checked locking as the activity, giving one manager per fragment.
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
    public final void T(Context context) {
        super.T(context);
        initializeComponentContext();
        if (!this.inject) {
            this.inject = true;
            ((BloodSugarFragmentInjector) component()).inject((BloodSugarFragment) this);
        }
    }

    @Override
    public final w0_2.b_2 n() {
        return ViewModelFactories.forFragment(this, super.n());
    }

    @Override
    public final Context y() {
        // Returns null when there is no host context and a missing context is not allowed.
        // Otherwise it returns the wrapper, building it if needed.
        if (super.y() == null && !this.allowMissingContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
