/*
 * Gives the fragment a Hilt context wrapper and injects it once on attach, whichever onAttach
 * overload the framework calls. initializeContext builds the wrapper lazily, and getContext reuses
 * it. The layout inflater is cloned onto a wrapper, so views inflated here can also see the
 * fragment component. generatedComponent creates the component manager once, under a lock. The
 * three setup hooks forward to empty methods that subclasses override.
 */
package evdario;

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
import nativead.NativeHelper;

/**
 * Hilt base for EvdaRioFragment (the name its class header gives): wraps the fragment context and
 * injects through EvdaRioFragmentInjector at most once.
 */
public abstract class BaseFragment<T extends ViewBinding> extends app.ui.BaseFragment<T> implements GeneratedComponentManager<Object> {
	public volatile FragmentComponentManager componentManager;

	public final Object componentLock = new Object();

	public ContextWrapper contextWrapper;

	public boolean needsContextFix;

	public boolean injected = false;

	public final void initializeContext() {
		// Only the first call builds the wrapper; needsContextFix is read from the same base
		// context at that moment.
		if (contextWrapper == null) {
			Context context = super.getContext();
			contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
			needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Context getContext() {
		// While the fragment is detached, the wrapper is returned only if Hilt's getContext fix is
		// disabled; otherwise the result is null.
		if (super.getContext() == null && !needsContextFix) {
			return null;
		}
		BaseFragment.this.initializeContext();
		return contextWrapper;
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// A second attach must be to the activity the wrapper was made for; otherwise checkState
		// throws, because a retained Hilt fragment would keep a stale component.
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
		BaseFragment.this.initializeContext();
		// Both onAttach overloads inject, so this flag makes the injection happen only once.
		if (!injected) {
			injected = true;
			((EvdaRioFragmentInjector) generatedComponent()).inject((EvdaRioFragment) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Wrapping the inflater lets views inflated by this fragment find the fragment's
		// component.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking on the volatile field creates one manager per fragment, even
		// across threads.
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
	public final void onAttach(Context context) {
		super.onAttach(context);
		BaseFragment.this.initializeContext();
		if (!injected) {
			injected = true;
			((EvdaRioFragmentInjector) generatedComponent()).inject((EvdaRioFragment) this);
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	// The hooks EvdaRioFragment overrides, run from the hooks of app.ui.BaseFragment: the adapter
	// with the views, observers with setupObservers, listeners with initListener.
	@Override
	public void setupViews() {
		setupAdapter();
	}

	@Override
	public void setupObservers() {
		observeViewModel();
	}

	@Override
	public void initListener() {
		bindListeners();
	}

	public void setupAdapter() {
	}

	public void observeViewModel() {
	}

	public void bindListeners() {
	}

	public boolean isBackEnabled() {
		return false;
	}

	/** Runs when DeleteFileDialog confirms. */
	public void deleteRecord() {
	}

	/**
	 * The delete confirmation ends here and forwards to the overridable deleteRecord.
	 */
	public void onDeleteConfirmed() {
		deleteRecord();
	}

	/** EvdaRioFragment subscribes to RefreshEvent and ChangeUnitBmiEvent, so it registers. */
	@Override
	public boolean hasHistory() {
		return true;
	}

	/**
	 * Returns the same helper as getNativeHelper, under the name callers use.
	 */
	public final NativeHelper getRequester() {
		return getNativeHelper();
	}
}
