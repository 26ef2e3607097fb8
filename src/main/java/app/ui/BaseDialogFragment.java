package app.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.l0_2;

import app.pager.LoadingDialogFragment;
import app.reminder.dialog.CreateReminderDialog;
import nativead.NativeAdCallback;
import nativead.NativeHelper;

/**
 * Base for dialogs whose view comes from the binding that createBinding() supplies.
 */
public abstract class BaseDialogFragment<T extends v1.a_2> extends androidx.fragment.app.n_2 {
    public NativeHelper nativeHelper;

    public final rg.h_2 binding$delegate;

    public BaseDialogFragment() {
        final class CreateBinding extends ah.k_2<T> implements zg.a_2<T> {
            public CreateBinding() {
                super(0);
            }

            @Override
            public final Object a() {
                return BaseDialogFragment.this.createBinding();
            }
        }
        CreateBinding initializer = new CreateBinding();
        binding$delegate = new rg.h_2<>(initializer);
    }

    @Override
    public final View V(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ah.j_2.e(inflater, "inflater");
        createBinding();
        return getBinding().getRoot();
    }

    @Override
    public final void e0(View view, Bundle savedInstanceState) {
        ah.j_2.e(view, "view");
        // A subclass that returns an ad needs nativeHelper set before this runs; otherwise an
        // exception is thrown.
        NativeAdCallback adCallback = getAd();
        if (adCallback != null) {
            NativeHelper nh = this.nativeHelper;
            if (nh == null) {
                ah.j_2.g("nativeHelper");
                throw null;
            }
            nh.load(adCallback);
        }

        // Only LoadingDialogFragment registers with sh.b_2.b(). X() unregisters under the same
        // check, so the two stay paired.
        if ((this instanceof LoadingDialogFragment)) {
            sh.b_2.b().i(this);
        }
        // Subclass hooks run in a fixed order: initViews, then onReady, then setupObservers.
        initViews(savedInstanceState);
        onReady();
        setupObservers();
    }

    @Override
    public void c0() {
        super.c0();
        Dialog dialog = this.y0;
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // A transparent window background leaves the dialog's look to its root view.
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        // Full-screen dialogs fill both axes. Others take full width and content height.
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

    public abstract T createBinding();

    public final T getBinding() {
        return (T) binding$delegate.getValue();
    }

    public void initViews(Bundle savedInstanceState) {
    }

    public void setupObservers() {
    }

    public NativeAdCallback getAd() {
        return null;
    }

    public boolean isFullScreen() {
        // By default only CreateReminderDialog is full screen.
        return this instanceof CreateReminderDialog;
    }

    @Override
    public final void X() {
        if ((this instanceof LoadingDialogFragment)) {
            sh.b_2.b().k(this);
        }
        super.X();
    }

    @Override
    public final void u0(l0_2 manager, String tag) {
        ah.j_2.e(manager, "manager");
        // Does nothing if the manager already holds a fragment under this tag, so repeated calls
        // never stack duplicate dialogs.
        if (manager.E(tag) == null) {
            super.u0(manager, tag);
        }
    }
}
