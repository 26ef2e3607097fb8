package app.heartrate.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.w0_2;

import app.ui.BaseDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Base dialog that wraps its context for Hilt and injects the age and gender dialog on attach.
 */
public abstract class HiltDialogFragment<T extends v1.a_2> extends BaseDialogFragment<T> implements fg.b_2 {
    /**
     * Created once, lazily, together with isHiltContext.
     */
    public ViewComponentManager$FragmentContextWrapper contextWrapper;

    public boolean isHiltContext;
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public boolean injected = false;

    /**
     * Only the first call builds the wrapper, so isHiltContext reflects super.y() at that first
     * call.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.y(), this);
            isHiltContext = ag.a_2.a(super.y());
        }
    }


    @Override
    public final void S(Activity activity) {
        T = true;
        // Make sure onAttach wasn't called with different Contexts.
        ViewComponentManager$FragmentContextWrapper parentContext = contextWrapper;
        // A repeated attach is accepted only with the same activity the existing wrapper was built
        // from.
        t0_2.d(parentContext == null
                        || dagger.hilt.android.internal.managers.f_2.b(parentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // injected is shared with T(Context), so injection happens once whichever attach path runs
        // first. The cast means only AddAgeAndGenderDialog may extend this class.
        if (!injected) {
            injected = true;
            ((AddAgeAndGenderDialogInjector) d()).injectAddAgeAndGenderDialog((AddAgeAndGenderDialog) this);
        }
    }

    /**
     * Wraps the layout inflater so inflated views get the Hilt-aware context.
     */
    @Override
    public final LayoutInflater Z(Bundle bundle) {
        LayoutInflater parentInflater = super.Z(bundle);
        // Each call wraps the parent inflater in a new context wrapper.
        return parentInflater.cloneInContext(
                new ViewComponentManager$FragmentContextWrapper(parentInflater, this));
    }

    /**
     * Returns the generated component used by this fragment to obtain dependencies.
     */
    @Override
    public final Object d() {
        // Double-checked locking. The field is volatile so other threads see a fully built
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public void T(Context context) {
        // The base attach runs before the wrapper is built and the dialog injected.
        super.T(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((AddAgeAndGenderDialogInjector) d()).injectAddAgeAndGenderDialog((AddAgeAndGenderDialog) this);
        }
    }

    /**
     * Wraps the default view model factory for Hilt.
     */
    @Override
    public final w0_2.b_2 n() {
        return cg.a_2.b(this, super.n());
    }

    @Override
    public final Context y() {
        // Returns null only when there is no base context and none was recorded at wrapper
        // creation. Otherwise it always returns the wrapper.
        if (super.y() == null && !isHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
