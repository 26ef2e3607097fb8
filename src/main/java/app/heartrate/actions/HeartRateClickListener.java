/*
 * One listener type serves two unrelated screens, and the untyped host and extra fields are read
 * according to kind.
 */
package app.heartrate.actions;

import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.functions.Function1;
import app.health.InfoKnowledge;
import app.info.KnowledgeAdapter;
import app.ui.binding.ActivityHeartRateBinding;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateActivity;
import com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateViewModel;
import kotlin.jvm.internal.Intrinsics;

// Shared click listener, 'kind' selects the action:
//   kind=0 ("this month" in the period popup): switches the period to this
//                                              month unless already selected,
//                                              then dismisses the popup
//   kind=other (item click): forwards the holder's item to the adapter's
//                            click callback
public final class HeartRateClickListener implements View.OnClickListener {
    /**
     * Kind 0 expects host to be the HeartRateActivity and extra its PopupWindow; any other kind
     * expects a KnowledgeAdapter and a KnowledgeViewHolder. A mismatch surfaces only at click
     * time, as a failed cast.
     */
    public final int kind;
    public final Object host;
    public final Object extra;

    public HeartRateClickListener(int kind, Object host, Object extra) {
        this.kind = kind;
        this.host = host;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0 -> {
                HeartRateActivity activity = (HeartRateActivity) host;
                PopupWindow popupWindow = (PopupWindow) extra;
                // Period type 2 is the type this branch sets, so when it is already selected
                // nothing is reloaded or relabeled and only the popup closes. Start and end are
                // passed as zero rather than computed here.
                if (activity.getViewModel().periodType != 2) {
                    activity.getViewModel().setPeriod(2, 0L, 0L);
                    ((ActivityHeartRateBinding) activity.getBinding()).periodLabel.setText(activity.getString(R.string.this_month));
                    // The label is read back from the view after setText, so the view model stores
                    // exactly the text shown.
                    String label = ((ActivityHeartRateBinding) activity.getBinding()).periodLabel.getText().toString();
                    activity.getViewModel().setLabel(label);
                }
                // Dismissal runs in both cases, so the popup closes even when the period did not
                // change.
                popupWindow.dismiss();
            }
            default -> {
                KnowledgeAdapter adapter = (KnowledgeAdapter) host;
                KnowledgeAdapter.KnowledgeViewHolder holder = (KnowledgeAdapter.KnowledgeViewHolder) extra;
                Function1 onItemClick = adapter.onItemClick;
                // With no callback set, the click is ignored; if the holder's item was never
                // assigned, an UninitializedPropertyAccessException naming wrapBlood is thrown
                // instead of passing null.
                if (onItemClick != null) {
                    InfoKnowledge wrapBlood = holder.item;
                    if (wrapBlood == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("wrapBlood");
                        throw null;
                    }
                    onItemClick.invoke(wrapBlood);
                }
            }
        }
    }
}
