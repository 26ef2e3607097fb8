/*
 * Wires Hilt injection into the activity. The constructor registers a listener that injects the
 * activity once a context is available, generatedComponent lazily builds the
 * ActivityComponentManager, and the default ViewModel factory is wrapped by Hilt's activity
 * factory. The injected flag, set by that listener, limits injection to a single time.
 */
package app.pressure.ui;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

public abstract class BloodPressureBaseActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager {
	/**
	 * volatile is needed for the double-checked locking below, so that another thread never sees a
	 * partly built manager.
	 */
	public volatile ActivityComponentManager componentManager;
	public final Object componentLock = new Object();

	/**
	 * Read and set by OnContextAvailableListenerImpl.
	 */
	public boolean injected = false;

	public BloodPressureBaseActivity() {
		this.addOnContextAvailableListener(new OnContextAvailableListenerImpl(this));
	}

	// Lazily creates the component manager with double-checked locking.
	@Override
	public final Object generatedComponent() {
		if(this.componentManager == null) {
			synchronized(this.componentLock) {
				if(this.componentManager == null) {
					this.componentManager = new ActivityComponentManager(this);
				}
			}
		}

		return this.componentManager.generatedComponent();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's factory delegates to the superclass factory for ViewModels it does not provide.
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
