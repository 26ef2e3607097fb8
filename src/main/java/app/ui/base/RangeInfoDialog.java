/*
 * Builds the range information dialog from its layout and binds the required views, failing with
 * the ID of the first view that is missing. It then wires three click listeners: one on the root,
 * one on the content box that does nothing and one on the got-it button. Injection comes from
 * InjectableDialog, and the dialog always reports itself as cancelable.
 */
package app.ui.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.bloodsugar.ClickHandler;
import app.ui.binding.RangeInfoBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RangeInfoDialog extends InjectableDialog<RangeInfoBinding> {
    public static final int CLICK_ID = 0;
    /**
     * The constructor fixes this to true, and isCancelable reports it.
     */
    public final boolean cancelable;

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated with a null parent, so the layout params of the root element in the XML are not
        // applied from a container here.
        View inflate = getLayoutInflater().inflate(com.heartmonitor.bloodpressuretracker.R.layout.dialog_edit_range_information, null, false);
        // i always holds the ID being looked up, so when a lookup returns null the exception below
        // names the first view that is missing.
        int i = com.heartmonitor.bloodpressuretracker.R.id.btnGotIt;
        TextView btnGotIt = (TextView) ViewBindings.findChildViewById(inflate, com.heartmonitor.bloodpressuretracker.R.id.btnGotIt);
        if (btnGotIt != null) {
            i = com.heartmonitor.bloodpressuretracker.R.id.layoutContent;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, com.heartmonitor.bloodpressuretracker.R.id.layoutContent);
            if (constraintLayout != null) {
                i = com.heartmonitor.bloodpressuretracker.R.id.layoutImage;
                CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, com.heartmonitor.bloodpressuretracker.R.id.layoutImage);
                if (cardView != null) {
                    i = com.heartmonitor.bloodpressuretracker.R.id.layoutTri;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, com.heartmonitor.bloodpressuretracker.R.id.layoutTri);
                    if (frameLayout != null) {
                        i = com.heartmonitor.bloodpressuretracker.R.id.tvContent;
                        TextView tvContent = (TextView) ViewBindings.findChildViewById(inflate, com.heartmonitor.bloodpressuretracker.R.id.tvContent);
                        if (tvContent != null) {
                            // The root is cast to ConstraintLayout, so the layout's top element
                            // must be one.
                            return new RangeInfoBinding((ConstraintLayout) inflate, btnGotIt, constraintLayout, frameLayout);
                        }
                    }
                }
            }
        }
        // Reached when any required view is missing; for example, if layoutTri is absent, i still
        // holds its ID and the message ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Setting a listener on layoutContent, even one that does nothing, makes it clickable, so taps
     * inside the content box are taken by it and do not reach the root's listener, while taps
     * outside it do.
     */
    @Override
    public final void setupListeners() {
        ((RangeInfoBinding) getBinding()).root.setOnClickListener(new ClickHandler(1, this));
        ((RangeInfoBinding) getBinding()).layoutContent.setOnClickListener(new EmptyClickListener());
        ((RangeInfoBinding) getBinding()).btnGotIt.setOnClickListener(new ClickDispatcher2(0, this));
    }

    public RangeInfoDialog() {
        this.cancelable = true;
    }

    @Override
    public final boolean isCancelable() {
        return this.cancelable;
    }
}
