/*
 * Non-cancelable dialog shown after a purchase, with injection supplied by HiltBaseFragment on
 * attach. createBinding inflates dialog_purchase_success and verifies five child views before
 * building the binding. setupObservers attaches click handlers to the close icon and the button.
 * Every dismissal posts PurchaseSuccessEvent on the default EventBus.
 */
package dialog;

import androidx.viewbinding.ViewBindings;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heartmonitor.bloodpressuretracker.R;

import app.ui.binding.PurchaseSuccessBinding;
import app.listener.ButtonClickListener;
import org.greenrobot.eventbus.EventBus;
import app.ui.base.DialogClickHandler;
import app.prefs.BloodPressureSettings;
import events.PurchaseSuccessEvent;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseSuccessDialog extends HiltBaseFragment {

    public BloodPressureSettings binding2;
    public static final int DEFAULT_FLAG = 0b00000000;

    @Override
    public final void onStart() {
        super.onStart();
        // Same as setCancelable(false)
        setCancelable(false);
    }

    @Override
    public final PurchaseSuccessBinding createBinding() {
        // Inflated with no parent and not attached; the root is later cast to ConstraintLayout for
        // the binding.
        View view = this.getLayoutInflater().inflate(R.layout.dialog_purchase_success, null, false);
        // res always holds the ID currently being looked up, so the exception below names the
        // first missing view; for example, if ivClose is absent, the message names R.id.ivClose.
        int res = R.id.btn_got_it;
        AppCompatTextView btnGotIt = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btn_got_it);
        if (btnGotIt != null) {
            res = R.id.ivClose;
            AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivClose);
            if (ivClose != null) {
                res = R.id.ivRemoveAds;
                AppCompatImageView ivRemoveAds = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivRemoveAds);
                if (ivRemoveAds != null) {
                    // This ID comes from a different library's R class than the others.
                    res = com.karumi.dexter.R.id.title;
                    AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, com.karumi.dexter.R.id.title);
                    if (title != null) {
                        res = R.id.tv_title;
                        AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (tvTitle != null) {
                            // Only the root, btnGotIt and ivClose go into the binding;
                            // ivRemoveAds, title and tvTitle are checked for presence and then
                            // dropped.
                            return new PurchaseSuccessBinding((ConstraintLayout) view, btnGotIt, ivClose);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; a NullPointerException carrying the resource name
        // is thrown.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(res)));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // A null dialog throws here before any dismissal work is done.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // Posted after the superclass dismiss handling, once per dismissal.
        EventBus.getDefault().post(PurchaseSuccessEvent.INSTANCE);
    }

    @Override
    public final void onReady() {
    }

    /**
     * The close icon and the button each get a listener built with this dialog and a numeric code.
     */
    @Override
    public final void setupObservers() {
        ((PurchaseSuccessBinding) this.getBinding()).ivClose.setOnClickListener(new DialogClickHandler(12, this));
        ((PurchaseSuccessBinding) this.getBinding()).btnGotIt.setOnClickListener(new ButtonClickListener(14, this));
    }
}
