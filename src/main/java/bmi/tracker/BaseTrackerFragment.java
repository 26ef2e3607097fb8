/*
 * Wraps the fragment's context and its layout inflater in Hilt's fragment wrappers, which are
 * built from the first attached context. Both onAttach overloads build that wrapper and then
 * inject once, sharing the injected flag. The fragment component is created lazily under
 * double-checked locking. BaseFragment's setupViews, onReady and initListener each forward to one
 * tracker hook. The fragment opts out of BaseFragment's native ad and opts in to the event bus.
 */
package bmi.tracker;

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

import app.ui.BaseFragment;
import nativead.NativeAdCallback;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for BmiTrackerFragment: wraps the fragment context and injects through
 * BmiTrackerFragmentInjector at most once.
 */
public abstract class BaseTrackerFragment extends BaseFragment<ViewBinding> implements GeneratedComponentManager<Object> {
	/**
	 * Volatile for the double-checked creation in generatedComponent.
	 */
	public volatile FragmentComponentManager componentManager;

	public final Object componentLock = new Object();

	/**
	 * getContext returns this wrapper in place of the raw host context.
	 */
	public ContextWrapper contextWrapper;

	/**
	 * True when the get-context fix is disabled; getContext then returns the wrapper even while
	 * the fragment is detached.
	 */
	public boolean needsContextFix;

	public boolean injected = false;

	public final void initializeContext() {
		// Only the first call builds the wrapper, so a later attach keeps the wrapper of the first
		// context.
		if (contextWrapper == null) {
			Context context = super.getContext();
			contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
			needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Context getContext() {
		// Detached with the fix active: return null, as a plain fragment would.
		if (super.getContext() == null && !needsContextFix) {
			return null;
		}
		BaseTrackerFragment.this.initializeContext();
		return contextWrapper;
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// Reattaching to a different activity fails here, because an existing wrapper must belong
		// to this same activity.
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
		BaseTrackerFragment.this.initializeContext();
		// Both onAttach overloads share this flag, so whichever runs first injects and the other
		// skips.
		if (!injected) {
			injected = true;
			((BmiTrackerFragmentInjector) generatedComponent()).inject((BmiTrackerFragment) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Inflated views get a context tied to this fragment, so Hilt views inside it can reach
		// the fragment's component.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final Object generatedComponent() {
		// Only the first caller takes the lock; later calls reuse the one manager.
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
		BaseTrackerFragment.this.initializeContext();
		if (!injected) {
			injected = true;
			((BmiTrackerFragmentInjector) generatedComponent()).inject((BmiTrackerFragment) this);
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	/**
	 * The tracker's hooks, run from BaseFragment's view setup in this order: initData with
	 * setupViews, observeViewModel with onReady, setupListeners with initListener.
	 */
	public void initData() {
	}

	public void observeViewModel() {
	}

	public void setupListeners() {
	}

	@Override
	public void setupViews() {
		initData();
	}

	@Override
	public void onReady() {
		observeViewModel();
	}

	@Override
	public void initListener() {
		setupListeners();
	}

	/** The tracker requests its native ad itself and shows it in getNativeAdView(). */
	public boolean hasNativeAd() {
		// False, so BaseFragment neither loads nor shows an ad for this fragment; the null view
		// below matches this.
		return false;
	}

	public NativeAdCallback getNativeAdView() {
		return null;
	}

	/** The tracker's @Subscribe methods (unit change, reload) need it on the event bus. */
	@Override
	public boolean hasHistory() {
		return true;
	}
}
