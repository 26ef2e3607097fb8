package app.ui.report;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.w0_2;

import app.ui.BaseFragment;

/**
 * Hilt base for HeartRateFragment: wraps the fragment context and injects through FragmentInjector
 * at most once.
 */
public abstract class HiltBindingFragment<T extends v1.a_2> extends BaseFragment<T> implements fg.b_2 {
	public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

	public final Object componentLock = new Object();

	public dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper contextWrapper;

	public boolean needsContextFix;

	public boolean injected = false;

	/**
	 * Creates the wrapper once; a later attach keeps the first one.
	 */
	public final void initializeContext() {
		if (contextWrapper == null) {
			Context context = super.y();
			contextWrapper = new dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper(context, this);
			needsContextFix = ag.a_2.a(super.y());
		}
	}

	@Override
	public final Context y() {
		// Returns null, not a wrapper around null, when there is no base context and
		// needsContextFix is false.
		if (super.y() == null && !needsContextFix) {
			return null;
		}
		initializeContext();
		return contextWrapper;
	}

	@Override
	public final void S(Activity activity) {
		T = true;
		// Passes on first attach, with no wrapper yet, or when the wrapper resolves to this same
		// activity.
		t0_2.d(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
		initializeContext();
		// S and T both inject; the flag makes only the first call do it.
		if (!injected) {
			injected = true;
			((FragmentInjector) d()).inject((HeartRateFragment) this);
		}
	}

	@Override
	public final LayoutInflater Z(Bundle savedInstanceState) {
		LayoutInflater inflater = super.Z(savedInstanceState);
		return inflater.cloneInContext(new dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper(inflater, this));
	}

	@Override
	public final Object d() {
		if (componentManager == null) {
			// Double-checked locking on the volatile field gives concurrent callers one shared
			// component manager.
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
		super.T(context);
		initializeContext();
		if (!injected) {
			injected = true;
			((FragmentInjector) d()).inject((HeartRateFragment) this);
		}
	}

	@Override
	public final w0_2.b_2 n() {
		return cg.a_2.b(this, super.n());
	}
}
