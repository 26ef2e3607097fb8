package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.w0_2;

import app.ui.BaseDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base for InputAgeDialog. It builds its component lazily and injects the dialog once, on
 * whichever attach callback runs first.
 */
public abstract class InjectableAgeDialogBase<T extends v1.a_2> extends BaseDialogFragment<T> implements fg.b_2 {
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.y(), this);
            hasOuterContext = ag.a_2.a(super.y());
        }
    }

    @Override public final void S(Activity activity) {
        // flag the attach callback as handled
        T = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // An existing wrapper must belong to this same activity. The wrapper keeps the first
        // context, so reattaching to another activity would leave it pointing at the old one.
        t0_2.d(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The injected flag keeps the dialog from being injected twice when both attach callbacks
        // run.
        if (!injected) {
            injected = true;
            ((AgeDialogEntryPoint) d()).inject((InputAgeDialog) this);
        }
    }

    @Override public final LayoutInflater Z(Bundle savedInstanceState) {
        LayoutInflater inflater = super.Z(savedInstanceState);
        // Views inflated through this inflater get a context wrapped around this fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override public final Object d() {
        // Double-checked locking on a volatile field, so concurrent callers create only one
        // component manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override public void T(Context context) {
        super.T(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((AgeDialogEntryPoint) d()).inject((InputAgeDialog) this);
        }
    }

    @Override public final w0_2.b_2 n() {
        return cg.a_2.b(this, super.n());
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasOuterContext;

    @Override public final Context y() {
        // With no base context and no outer-context flag, this returns null instead of wrapping a
        // null context.
        if (super.y() == null && !hasOuterContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
