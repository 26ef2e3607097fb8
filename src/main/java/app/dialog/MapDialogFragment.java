/*
 * Informational dialog whose single button dismisses it. createBinding inflates the map layout,
 * checks that the button and three text views exist, and keeps only the root and the button;
 * setupObservers wires the button.
 */
package app.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.common.ViewClickUtils;
import app.ui.BaseDialogFragment;
import app.ui.binding.FrameTextBinding;

import com.heartmonitor.bloodpressuretracker.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MapDialogFragment extends BaseDialogFragment<FrameTextBinding> {

    @Override
    public final void setupObservers() {
        // The binding exposes the button under the field name text; it holds the btnGot view
        // passed in createBinding.
        TextView btnGot = getBinding().text;
        Intrinsics.checkNotNullExpressionValue(btnGot, "binding.btnGot");
        ViewClickUtils.setOnClick(btnGot, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                MapDialogFragment.this.dismiss();
                return Unit.INSTANCE;
            }
        });
    }


    @Override
    public final FrameTextBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_dialog_map, null, false);
        // id moves forward before each lookup, so a failed lookup leaves the missing view's id for
        // the exception. For example, with tv2 absent, the message names tv2.
        int id = R.id.btnGot;
        TextView btnGot = (TextView) ViewBindings.findChildViewById(view, R.id.btnGot);
        if (btnGot != null) {
            id = R.id.tv1;
            // tv1, tv2 and tvContent are only required to exist; they are not kept in the binding.
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv1) != null) {
                id = R.id.tv2;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.tv2) != null) {
                    id = R.id.tvContent;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tvContent) != null) {
                        return new FrameTextBinding((FrameLayout) view, btnGot);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
