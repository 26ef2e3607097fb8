package sybevan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.w0_2;

import app.components.GeneratedComponent;
import app.contextfix.HiltContextChecker;
import app.factories.HiltViewModelFactory;
import app.ui.BaseFragment;
import app.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

/**
 * Base for WalkThoughtDetailFragment only: the casts before inject fail for any other subclass.
 */
public abstract class HiltDetailFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponent {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    // Holds a reference to the component lifecycle manager so we don't create multiple instances
    public volatile f_2 componentManager;
    /**
     * S and T both reach injection; this flag limits it to the first call.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    public boolean useFragmentContext;

    /**
     * Creates the wrapper once and sets useFragmentContext together with it, from the same
     * super.y() value.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.y(), this);
            this.useFragmentContext = HiltContextChecker.a(super.y());
        }
    }

    @Override
    public final void S(Activity activity) {
        this.T = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The fragment must not be re-attached to a different activity.
        t0_2.d(
                contextWrapper == null
                        || f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((DetailFragmentInjector) this.d()).inject((WalkThoughtDetailFragment) this);
        }
    }

    /**
     * Wraps the factory from the superclass instead of replacing it.
     */
    @Override
    public final w0_2.b_2 n() {
        return HiltViewModelFactory.b(this, super.n());
    }

    @Override
    public final LayoutInflater Z(Bundle arg0) {
        LayoutInflater localInflater = super.Z(arg0);
        // Views inflated with the returned inflater get a FragmentContextWrapper around the
        // inflater's context.
        return localInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(localInflater, this));
    }

    @Override
    public final Object d() {
        // Double-checked locking so that only one component manager is created.
        if (componentManager == null) {
            // componentLock guards creation; the volatile field makes the unlocked check see a
            // complete assignment.
            synchronized (componentLock) {
                if (componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public final void T(Context context) {
        super.T(context);
        this.ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((DetailFragmentInjector) this.d()).inject((WalkThoughtDetailFragment) this);
        }
    }

    @Override
    public final Context y() {
        // Returns null only when super.y() is null and useFragmentContext is false; otherwise the
        // wrapper, created here if still missing.
        if (super.y() == null && !this.useFragmentContext) {
            return null;
        } else {
            ensureContextWrapper();
            return this.contextWrapper;
        }
    }
}
