/*
 * Adds Hilt injection to a view-binding fragment that must be a HeartRateFragment. A
 * FragmentComponentManager is created lazily and supplies the component, and inject runs once on
 * the first attach. The context, layout inflater and default ViewModel factory are wrapped so that
 * lookups go through that component. Both onAttach overloads build the context wrapper before
 * injecting.
 */
package app.ui.report;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import app.ui.BaseFragment;
import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBindingFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
	public volatile FragmentComponentManager componentManager;

	public final Object componentLock = new Object();

	/**
	 * Built once by initializeContext and kept for the fragment's lifetime; getContext and the
	 * activity check in onAttach both read it.
	 */
	public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;

	public boolean needsContextFix;

	/**
	 * Set before inject is called, so a later attach through either overload does not inject
	 * again.
	 */
	public boolean injected = false;

	public final void initializeContext() {
		if (contextWrapper == null) {
			Context context = super.getContext();
			// The wrapper is stored cast to FragmentContextWrapper; it is built only while the
			// field is still null.
			contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
			needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Context getContext() {
		// When the base context is gone, the stored wrapper is still returned only if the flag is
		// set; otherwise this returns null.
		if (super.getContext() == null && !needsContextFix) {
			return null;
		}
		initializeContext();
		return contextWrapper;
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// Fails if the fragment is attached again to a different activity than the one the
		// existing wrapper was built on.
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
		initializeContext();
		if (!injected) {
			injected = true;
			((FragmentInjector) generatedComponent()).inject((HeartRateFragment) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Views inflated through the cloned inflater get a wrapper built from the inflater as
		// their context.
		return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final Object generatedComponent() {
		if (componentManager == null) {
			// Double-checked locking on the volatile field keeps concurrent first calls from
			// creating two managers.
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initializeContext();
		if (!injected) {
			injected = true;
			((FragmentInjector) generatedComponent()).inject((HeartRateFragment) this);
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
