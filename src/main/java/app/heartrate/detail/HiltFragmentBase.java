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
 * Hilt base for the chart fragment; it casts itself to HeartRateChartFragment, so only that
 * subclass can extend it.
 */
public abstract class HiltFragmentBase<T extends v1.a_2> extends BaseFragment<T> implements fg.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean disableGetContext;
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public boolean injected = false;

    /**
     * The wrapper is built once, on first need, and the disable flag is captured from the same
     * base context.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.y(), this);
            this.disableGetContext = ag.a_2.a(super.y());
        }
    }

    @Override
    public final void S(Activity activity) {
        this.T = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Re-attaching to a different activity fails here, because the wrapper keeps the first
        // context for the fragment's lifetime.
        t0_2.d(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both attach callbacks reach this point; the flag limits injection to a single run.
        if (!this.injected) {
            this.injected = true;
            ((ChartActionHandler) d()).onChartAction((HeartRateChartFragment) this);
        }
    }

    @Override
    public final LayoutInflater Z(Bundle bundle) {
        LayoutInflater inflater = super.Z(bundle);
        // The inflater is cloned so inflated views receive the Hilt wrapper context.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object d() {
        // Double-checked locking; the volatile field ensures the unlocked read sees a fully built
        // manager.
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
            ((ChartActionHandler) d()).onChartAction((HeartRateChartFragment) this);
        }
    }

    @Override
    public final w0_2.b_2 n() {
        return cg.a_2.b(this, super.n());
    }

    @Override
    public final Context y() {
        // Before attach, this returns null unless the flag allows building the wrapper anyway.
        if (super.y() == null && !this.disableGetContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
