/*
 * Shows a loading dialog that the user cannot dismiss, which closes itself when a HideLoadingEvent
 * is posted on the EventBus it is registered with.
 */
package app.pager;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.heartmonitor.bloodpressuretracker.R;

import org.greenrobot.eventbus.Subscribe;

import events.HideLoadingEvent;


import kotlin.jvm.internal.Intrinsics;

import app.ui.BaseDialogFragment;

import app.ui.binding.FrameBinding;

import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.ThreadMode;

/* Non-cancelable loading dialog, closed when a loading event arrives. */
public final class LoadingDialogFragment extends BaseDialogFragment<FrameBinding> {
    @Override // app.ui.BaseDialogFragment
    public final ViewBinding createBinding() {
        // Inflated without a parent, so the dialog supplies its own layout parameters; the root
        // must be a FrameLayout to fit FrameBinding.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_loading, (ViewGroup) null, false);
        if (inflate != null) {
            return new FrameBinding((FrameLayout) inflate);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Both the fragment and its dialog are made non-cancelable, so back presses and outside
        // touches do not close it.
        setCancelable(false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    /**
     * EventBus delivers the event on the main thread, so dismiss runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(HideLoadingEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        dismiss();
    }
}
