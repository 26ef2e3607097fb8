/*
 * Confirmation dialog with a cancel button and a confirm button. Cancel only dismisses; btnCover
 * calls the listener's onConfirm and then dismisses. createBinding inflates the layout and checks
 * the three required views. onAttach takes the listener from the host context or, failing that,
 * from the parent fragment. initViews has nothing to set up.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import app.common.ViewClickUtils;
import app.ui.BaseDialogFragment;
import app.ui.binding.ConfirmBinding;

import com.heartmonitor.bloodpressuretracker.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogFragment extends BaseDialogFragment<ConfirmBinding> {
    /**
     * Null when neither the host nor the parent implements ConfirmListener; the confirm button
     * then just dismisses.
     */
    public ConfirmListener listener;

    @Override
    public final void initViews(Bundle savedInstanceState) {
    }

    @Override
    public final void setupObservers() {
        TextView btnCancel = getBinding().btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "binding.btnCancel");
        ViewClickUtils.setOnClick(btnCancel, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                ConfirmDialogFragment.this.dismiss();
                return Unit.INSTANCE;
            }
        });

        TextView btnCover = getBinding().btnCover;
        Intrinsics.checkNotNullExpressionValue(btnCover, "binding.btnCover");
        ViewClickUtils.setOnClick(btnCover, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                // Read into a local so the null check and the call use the same reference.
                ConfirmListener confirmListener = ConfirmDialogFragment.this.listener;
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                // Dismisses whether or not a listener was found.
                ConfirmDialogFragment.this.dismiss();
                return Unit.INSTANCE;
            }
        });
    }


    @Override
    public final ConfirmBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_dialog_confirm, null, false);
        // id moves forward before each lookup, so the thrown message names the first missing view.
        // For example, with btnCover absent, it names btnCover.
        int id = R.id.btnCancel;
        TextView btnCancel = (TextView) ViewBindings.findChildViewById(view, R.id.btnCancel);
        if (btnCancel != null) {
            id = R.id.btnCover;
            TextView btnCover = (TextView) ViewBindings.findChildViewById(view, R.id.btnCover);
            if (btnCover != null) {
                id = R.id.tvContent;
                // tvContent must exist but is not kept in the binding.
                if ((TextView) ViewBindings.findChildViewById(view, R.id.tvContent) != null) {
                    return new ConfirmBinding((FrameLayout) view, btnCancel, btnCover);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // A host context that implements the listener is preferred over the parent fragment.
        if (context instanceof ConfirmListener) {
            this.listener = (ConfirmListener) context;
            return;
        }
        // requireParentFragment throws when there is no parent fragment; the exception is
        // swallowed, leaving listener null.
        try {
            Fragment parentFragment = requireParentFragment();
            if (parentFragment instanceof ConfirmListener) {
                this.listener = (ConfirmListener) parentFragment;
            }
        } catch (Exception ignored) {
        }
    }

    public static abstract interface ConfirmListener {
        void onConfirm();
    }
}
