package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.t0_2;

import app.ui.BaseListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base for Hilt fragments. It wraps the host context in a FragmentContextWrapper and requests
 * injection through onFragmentReady once per instance, on whichever attach callback runs first.
 */
public abstract class BaseHiltFragment<T extends v1.a_2> extends BaseListFragment<T> implements fg.b_2 {
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	public boolean injected = false;
	public boolean usesHiltContext;

	public final void ensureContextWrapper() {
		if (this.contextWrapper == null) {
			this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.y(), this);
			this.usesHiltContext = ag.a_2.a(super.y());
		}
	}

	@Override
	public final void S(Activity activity) {
		this.T = true;
		ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
		// A second attach must come from the same activity as the first. A retained fragment
		// attached to a new activity fails this check.
		t0_2.d(fragmentContextWrapper == null || FragmentComponentManager.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContextWrapper();
		// Both attach callbacks reach this point, so the flag keeps onFragmentReady from running
		// twice.
		if (!this.injected) {
			this.injected = true;
			((FragmentListener) d()).onFragmentReady((HistoryFragment) this);
		}
	}

	@Override
	public final LayoutInflater Z(Bundle bundle) {
		LayoutInflater inflater = super.Z(bundle);
		// Views inflated through this inflater get the wrapped context rather than the plain
		// activity.
		return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
	}

	@Override
	public final Object d() {
		// Double-checked creation. The field is volatile, so other threads see a fully built
		// manager.
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager.d();
	}

	@Override
	public final void T(Context context) {
		super.T(context);
		ensureContextWrapper();
		if (!this.injected) {
			this.injected = true;
			((FragmentListener) d()).onFragmentReady((HistoryFragment) this);
		}
	}

	@Override
	public final ViewModelProvider.Factory n() {
		return cg.a_2.b(this, super.n());
	}

	@Override
	public final Context y() {
		// Before attach this returns null unless usesHiltContext was already set. Otherwise it
		// returns the wrapper.
		if (super.y() == null && !this.usesHiltContext) {
			return null;
		}
		ensureContextWrapper();
		return this.contextWrapper;
	}
}
