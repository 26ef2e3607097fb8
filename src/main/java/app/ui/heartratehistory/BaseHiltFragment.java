/*
 * Gives HeartRateHistoryFragment its Hilt setup: getContext and onGetLayoutInflater hand out a
 * context wrapper built from the fragment's own context, both onAttach overloads build that
 * wrapper before injecting, and generatedComponent creates the fragment component manager on first
 * use.
 */
package app.ui.heartratehistory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.ui.BaseFragment;

/**
 * Hilt base for HeartRateHistoryFragment: wraps the fragment context and injects through
 * HeartRateHistoryFragmentInjector at most once. onAttach(Context) stays open, since the fragment
 * takes its host listener there.
 */
public abstract class BaseHiltFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
	public volatile FragmentComponentManager componentManager;

	public final Object componentLock = new Object();

	public ContextWrapper contextWrapper;

	public boolean needsContextFix;

	public boolean injected = false;

	public final void initializeContext() {
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Context getContext() {
		// While detached, super.getContext() is null, and unless needsContextFix is set the method
		// returns null rather than a wrapper.
		if (super.getContext() == null && !needsContextFix) {
			return null;
		}
		initializeContext();
		return contextWrapper;
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// Fails with IllegalStateException when a wrapper built on an earlier attach belongs to
		// another activity; a repeat attach to the same activity passes.
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
		initializeContext();
		inject();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initializeContext();
		inject();
	}

	public final void inject() {
		// The flag is set before the call, so when both onAttach overloads run only the first
		// injects; the casts throw ClassCastException unless the component implements
		// HeartRateHistoryFragmentInjector and this is a HeartRateHistoryFragment.
		if (!injected) {
			injected = true;
			((HeartRateHistoryFragmentInjector) generatedComponent()).inject((HeartRateHistoryFragment) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Views inflated through this inflater see the Hilt wrapper as their context.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking on componentLock; the volatile field makes a manager built on one
		// thread visible to the others.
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
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
