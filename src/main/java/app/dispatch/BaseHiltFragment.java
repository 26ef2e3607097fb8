/*
 * Gives the fragment Hilt injection and a Hilt-aware context. On attach it wraps the host context
 * once, then asks the lazily built fragment component to inject this fragment a single time.
 * getContext, the layout inflater and the default ViewModel factory all go through that component,
 * so views and view models created later can see injected dependencies. The wrapper must exist
 * before getContext can return it, which is why attach creates it first.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment<T extends ViewBinding> extends app.ui.HistoryFragment<T> implements GeneratedComponentManager<Object> {
	/**
	 * Created on the first attach or getContext call and reused after that; onAttach(Activity)
	 * checks that it still belongs to the same activity.
	 */
	public ContextWrapper contextWrapper;
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	public boolean injected = false;
	/**
	 * Holds the result of isFragmentGetContextFixDisabled; while it is false, getContext returns
	 * null once the superclass context is gone.
	 */
	public boolean usesHiltContext;

	public final void ensureContextWrapper() {
		if (this.contextWrapper == null) {
			this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper fragmentContextWrapper = this.contextWrapper;
		// A second attach to a different activity fails this check, because the existing wrapper
		// would still point at the old activity.
		Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContextWrapper();
		// The flag makes injection run only once, even if both onAttach overloads run for the same
		// attach.
		if (!this.injected) {
			this.injected = true;
			((FragmentListener) generatedComponent()).onFragmentReady((HistoryFragment) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: the volatile read skips the lock once the manager exists, and
		// the second check inside the lock stops two threads from each building one.
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		ensureContextWrapper();
		if (!this.injected) {
			this.injected = true;
			((FragmentListener) generatedComponent()).onFragmentReady((HistoryFragment) this);
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Context getContext() {
		// After detach the superclass context is null; null is returned unless the fix is reported
		// disabled, in which case the existing wrapper is still returned.
		if (super.getContext() == null && !this.usesHiltContext) {
			return null;
		}
		ensureContextWrapper();
		return this.contextWrapper;
	}
}
