package app.heartrate.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.w0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import app.ui.BaseFragment;

/**
 * Hilt base for the detail fragment; it casts itself to HeartRateDetailFragment, so only that
 * class may extend it.
 */
public abstract class HiltFragmentBaseWithInjector<T extends v1.a_2> extends BaseFragment<T> implements fg.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean disableGetContext;
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public boolean injected = false;

    /**
     * Built lazily once; the disable flag is read from the same base context at that moment.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.y(), this);
            this.disableGetContext = ag.a_2.a(super.y());
        }
    }

    @Override
    public final void S(Activity activity) {
        this.T = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Attaching again to another activity trips this check, since the stored wrapper still
        // holds the first one.
        t0_2.d(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Whichever attach callback runs first injects; the flag prevents a second injection.
        if (!this.injected) {
            this.injected = true;
            ((HeartRateDetailInjector) d()).inject((HeartRateDetailFragment) this);
        }
    }

    @Override
    public final LayoutInflater Z(Bundle bundle) {
        LayoutInflater inflater = super.Z(bundle);
        // The clone lets views inflated here resolve through the Hilt wrapper context.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object d() {
        // Lazy creation under a lock; volatile lets the fast path skip locking once the manager
        // exists.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public void T(Context context) {
        super.T(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((HeartRateDetailInjector) d()).inject((HeartRateDetailFragment) this);
        }
    }

    @Override
    public final w0_2.b_2 n() {
        return cg.a_2.b(this, super.n());
    }

    @Override
    public final Context y() {
        // Returns null while detached, unless the flag permits creating the wrapper anyway.
        if (super.y() == null && !this.disableGetContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
