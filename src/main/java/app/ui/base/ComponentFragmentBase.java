package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.t0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.BaseFragment;

/**
 * Hilt base for {@link AddRecordFragment}: wraps the fragment context and injects
 * the fragment once when it is first attached.
 */
public abstract class ComponentFragmentBase<T extends v1.a_2> extends BaseFragment<T> implements fg.b_2 {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public final Object componentLock = new Object();

    public boolean hasParentContext;

    public boolean injected = false;

    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            hasParentContext = ag.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Only the first attach overload to run injects. The cast fails at attach unless this
        // instance is an AddRecordFragment.
        if (!injected) {
            injected = true;
            ((FragmentCallback) d()).onRecordBound((AddRecordFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // The condition holds on first attach, when there is no wrapper yet, or when f_2.b of the
        // existing wrapper is this same activity.
        t0_2.d(
                wrapper == null
                        || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentCallback) d()).onRecordBound((AddRecordFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated from this inflater get a context bound to this fragment.
        return inflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object d() {
        // The field is volatile, so a thread skipping the lock sees a fully built manager. At most
        // one is created per fragment.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return cg.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and none was recorded when the wrapper
        // was built.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
