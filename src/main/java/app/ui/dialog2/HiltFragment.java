package app.ui.dialog2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.w0_2;

import app.ui.BaseDialogFragment;
import binding.ViewBinding;
import component.GeneratedComponent;
import contextfix.HiltContextChecker;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import viewmodel.HiltViewModelFactory;

/**
 * Hilt base for the rate-us dialog. Both attach paths cast this to RateUsDialogFragment, so any
 * other subclass throws ClassCastException.
 */
public abstract class HiltFragment<T extends ViewBinding> extends BaseDialogFragment<T> implements GeneratedComponent {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextWrapperEnabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Created at most once. The wrapper and the enabled flag both capture the superclass context
     * at that first call.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.y(), this);
            contextWrapperEnabled = HiltContextChecker.isWrapperEnabled(super.y());
        }
    }

    @Override
    public final void S(Activity activity) {
        // Marks the superclass call as done without calling it.
        T = true;
        ViewComponentManager$FragmentContextWrapper viewComponentManagerFragmentContextWrapper = this.contextWrapper;
        // Reattaching works only to the same activity. A fragment carried over to a new activity
        // fails here.
        t0_2.d(viewComponentManagerFragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManagerFragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Either attach path may run first; the flag keeps injection to one run.
        if (!injected) {
            injected = true;
            ((RateUsDialogInjectorComponent) generatedComponent()).injectRateUsDialog((RateUsDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater Z(Bundle bundle) {
        final LayoutInflater layoutInflaterZ = super.Z(bundle);
        // Inflated views get a context wrapped around this fragment rather than the plain activity
        // context.
        return layoutInflaterZ.cloneInContext(new ViewComponentManager$FragmentContextWrapper(layoutInflaterZ, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field; only one manager is ever created.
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
    public void T(Context context) {
        super.T(context);
        ensureContextWrapper();
        // The flag is shared with S(Activity), so whichever runs first injects.
        if (!injected) {
            injected = true;
            ((RateUsDialogInjectorComponent) generatedComponent()).injectRateUsDialog((RateUsDialogFragment) this);
        }
    }

    @Override
    public final w0_2.b_2 n() {
        return HiltViewModelFactory.forFragment(this, super.n());
    }

    @Override
    public final Context y() {
        // With no base context and the flag off, null is returned; otherwise the wrapper is
        // created on demand.
        if (super.y() == null && !contextWrapperEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
