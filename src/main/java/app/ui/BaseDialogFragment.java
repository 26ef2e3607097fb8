/*
 * Base for dialog fragments whose content comes from a view binding that is built lazily on first
 * access and then cached. onViewCreated drives setup. It first loads a native ad through
 * nativeHelper when getAd returns a callback, then registers LoadingDialogFragment instances with
 * EventBus, then calls the subclass hooks in a fixed order. onStart gives the dialog window a
 * transparent background and either a full-screen or a wrap-height size. show refuses to add a
 * second dialog under a tag that is already in use.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.greenrobot.eventbus.EventBus;

import app.pager.LoadingDialogFragment;
import app.reminder.dialog.CreateReminderDialog;
import nativead.NativeAdCallback;
import nativead.NativeHelper;

public abstract class BaseDialogFragment<T extends ViewBinding> extends DialogFragment {
    /**
     * Must be assigned before onViewCreated whenever getAd returns non-null; otherwise
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    public NativeHelper nativeHelper;

    /**
     * Kotlin Lazy that runs createBinding once, on the first getBinding call, and returns that
     * same binding on every later call.
     */
    public final Lazy binding$delegate;

    public BaseDialogFragment() {
        final class CreateBinding extends Lambda<T> implements Function0<T> {
            public CreateBinding() {
                super(0);
            }

            @Override
            public final T invoke() {
                return (T) BaseDialogFragment.this.createBinding();
            }
        }
        CreateBinding initializer = new CreateBinding();
        binding$delegate = LazyKt.lazy(initializer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        createBinding();
        return getBinding().getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        NativeAdCallback adCallback = getAd();
        if (adCallback != null) {
            NativeHelper nh = this.nativeHelper;
            if (nh == null) {
                Intrinsics.throwUninitializedPropertyAccessException("nativeHelper");
                throw null;
            }
            nh.load(adCallback);
        }

        // Only LoadingDialogFragment registers with EventBus.getDefault(). X() unregisters under the same
        // check, so the two stay paired.
        if ((this instanceof LoadingDialogFragment)) {
            EventBus.getDefault().register(this);
        }
        // Hooks run in this order: initViews, onReady, setupObservers, observeViewModel,
        // bindObservers, setupListeners; each is empty by default, so a subclass overrides only
        // the ones it needs.
        initViews(savedInstanceState);
        onReady();
        setupObservers();
        observeViewModel();
        bindObservers();
        setupListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // A transparent window background means only the bound layout is drawn, without the
            // default dialog background behind it.
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        // CreateReminderDialog fills the screen; every other dialog spans the full width and wraps
        // its height. Both branches do nothing when the dialog has no window.
        if (isFullScreen()) {
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        } else if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void onReady() {
    }

    /**
     * The default falls through to inflateBinding, which throws AbstractMethodError, so each
     * subclass must override either createBinding or inflateBinding.
     */
    public ViewBinding createBinding() { return inflateBinding(); }

    /** The name some subclasses give createBinding. */
    public ViewBinding inflateBinding() {
        throw new AbstractMethodError("createBinding");
    }

    /**
     * The cast is unchecked; if createBinding returns a binding that is not a T, the caller gets a
     * ClassCastException.
     */
    public final T getBinding() {
        return (T) binding$delegate.getValue();
    }

    public void initViews(Bundle savedInstanceState) {
    }

    public void setupObservers() {
    }

    // Hooks under the names some subclasses use; they run after setupObservers.
    public void observeViewModel() {
    }

    public void bindObservers() {
    }

    public void setupListeners() {
    }

    public NativeAdCallback getAd() {
        return null;
    }

    public boolean isFullScreen() {
        return this instanceof CreateReminderDialog;
    }

    @Override
    public final void onDestroyView() {
        if ((this instanceof LoadingDialogFragment)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        // If a fragment with this tag is already in the manager, the call does nothing, so
        // repeated show calls open only one dialog.
        if (manager.findFragmentByTag(tag) == null) {
            super.show(manager, tag);
        }
    }
}
