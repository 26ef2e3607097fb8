/*
 * Turns the start and end the range picker returns into a custom view-model period and a formatted
 * label, ignoring the picker's third, string argument. The period is set before the label is
 * built, and the label is then read back and passed on, so the view model gets both the range and
 * the exact displayed text.
 */
package app.heartrate.actions;

import android.content.Context;
import android.widget.TextView;

import kotlin.jvm.functions.Function3;
import app.ui.binding.ActivityHeartRateBinding;
import app.datepicker.DateFormatUtil;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateActivity;
import com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

// Callback from the date range picker
//   Sets the view model's period to the custom range (type 4)
//   Updates the period label text to "from - to"
//   Passes the new label to the view model
public final class HeartRateRangeCallback extends Lambda<Unit> implements Function3<Long, Long, String, Unit> {
    public final HeartRateActivity activity;

    public HeartRateRangeCallback(HeartRateActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Long p1, Long p2, String p3) {
        long start = ((Number) p1).longValue();
        long end = ((Number) p2).longValue();
        HeartRateActivity activity = this.activity;
        activity.getViewModel().setPeriod(4, start, end);
        // Despite the local name, the text written and read back is tvPick, not a periodLabel
        // field.
        TextView periodLabel = ((ActivityHeartRateBinding) this.activity.getBinding()).tvPick;
        Context context = this.activity;
        Object[] args = new Object[2];
        String from = DateFormatUtil.format(start);
        // A null formatted date becomes an empty string so the format call still gets two
        // arguments; for example, a null start yields the from-to text with an empty first part.
        args[0] = from == null ? "" : from;
        String to = DateFormatUtil.format(end);
        args[1] = to != null ? to : "";
        periodLabel.setText(context.getString(R.string.format_from_to, args));
        // Reading the text back from tvPick gives the view model the fully formatted string rather
        // than the raw timestamps.
        String label = ((ActivityHeartRateBinding) this.activity.getBinding()).tvPick.getText().toString();
        activity.getViewModel().setLabel(label);
        return Unit.INSTANCE;
    }
}
