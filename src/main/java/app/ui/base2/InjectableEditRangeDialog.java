package app.ui.base2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.w0_2;

import app.hilt.component.ComponentSource;
import app.hilt.context.HiltContextChecker;
import app.hilt.viewmodel.ViewModelFactoryProvider;
import app.ui.BaseDialogFragment;
import app.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Hilt base for EditRangeDialog; the casts in both onAttach overloads make any other subclass fail
 * on first attach.
 */
public abstract class InjectableEditRangeDialog<T extends ViewBinding> extends BaseDialogFragment<T> implements ComponentSource {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextFixEnabled;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper is built once, and contextFixEnabled is read from super.y() at that moment and
     * never refreshed.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.y();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.contextFixEnabled = HiltContextChecker.isContextFixRequired(super.y());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        this.T = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach passes only if no wrapper exists yet or the wrapper check matches this
        // activity; otherwise it fails.
        t0_2.d(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // injected keeps injection to once per instance even when both onAttach overloads run.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((EditRangeDialog) this);
        }
    }

    @Override
    public final LayoutInflater Z(Bundle savedInstanceState) {
        LayoutInflater inflater = super.Z(savedInstanceState);
        // Views inflated through this inflater get the Hilt wrapper as their context.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field creates the manager at most once across
        // threads.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((EditRangeDialog) this);
        }
    }

    @Override
    public final w0_2.b_2 n() {
        return ViewModelFactoryProvider.createFor(this, super.n());
    }

    @Override
    public final Context y() {
        // Before attach this returns null unless the fix flag is set; otherwise it returns the
        // wrapper, creating it if needed.
        if (super.y() == null && !this.contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
