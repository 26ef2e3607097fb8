package info.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.w0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import app.ui.MainViewModelFragment;

public abstract class HiltFragmentBase<T extends v1.a_2> extends MainViewModelFragment<T> implements fg.b_2 {
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object lock;
    public boolean injected;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean hiltEnabled;
    public HiltFragmentBase() {
        lock = new Object();
        injected = false;
    }

    /**
     * Builds the wrapper once from the host context; later calls keep it. hiltEnabled is recorded
     * at the same time, from that context.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.y();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);

            hiltEnabled = ag.a_2.a(super.y());
        }
    }

    @Override
    public final void S(Activity activity) {
        T = true;
        // A re-attach must come from the same activity the wrapper was built for; otherwise t0_2.d
        // fails with this message.
        boolean z = contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b((Context) contextWrapper) == activity;
        t0_2.d(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both S and T may inject. The flag lets whichever runs first do it, and the other skips.
        if (!injected) {
            injected = true;
            Object o = d();
            ((FragmentInjector) o).inject((InfoFragment) this);
        }
    }

    @Override
    public final LayoutInflater Z(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.Z(savedInstanceState);
        // Inflation uses a clone carrying a fragment wrapper context, so views this fragment
        // inflates get that context.
        LayoutInflater cloneInContext = layoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
        return cloneInContext;
    }

    @Override
    public final Object d() {
        // Same double-checked locking as the activity base: one manager, published through the
        // volatile field.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final w0_2.b_2 n() {
        return cg.a_2.b(this, super.n());
    }

    @Override
    public final void T(Context p0) {
        super.T(p0);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            Object o = d();
            ((FragmentInjector) o).inject((InfoFragment) this);
        }
    }

    @Override
    public final Context y() {
        // Returns null only when there is no host context and hiltEnabled is false. Otherwise it
        // returns the wrapper, building it first if needed.
        if (super.y() == null && !hiltEnabled) {
            return null;
        }

        ensureContextWrapper();
        return (Context) this.contextWrapper;
    }
}
