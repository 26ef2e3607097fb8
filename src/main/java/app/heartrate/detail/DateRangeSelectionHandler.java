/*
 * Applies a picked custom date range. It stores the start and end times in the chart fragment's
 * view model and rewrites the tvPick label as a from–to text; the displayText argument is not
 * read.
 */
package app.heartrate.detail;

import android.widget.TextView;
import com.heartmonitor.bloodpressuretracker.R;
import app.datepicker.DateFormatUtil;
import app.ui.binding.FragmentHeartRateChartBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class DateRangeSelectionHandler extends Lambda<Unit> implements Function3<Long, Long, String, Unit> {
    public final HeartRateChartFragment fragment;

    public DateRangeSelectionHandler(HeartRateChartFragment heartRateChartFragment) {
        super(3);
        this.fragment = heartRateChartFragment;
    }

    @Override
    public final Unit invoke(Long startTime, Long endTime, String displayText) {
        long start = startTime.longValue();
        long end = endTime.longValue();
        HeartRateChartFragment fragment = this.fragment;
        // Period type 4 is the custom range that setupViews also renders from rangeStart and
        // rangeEnd.
        fragment.getViewModel().setPeriod(4, start, end);
        TextView pickView = ((FragmentHeartRateChartBinding) this.fragment.getBinding()).tvPick;
        String from = DateFormatUtil.formatDate(start);
        String to = DateFormatUtil.formatDate(end);
        // A date that formats to null is shown as an empty string.
        pickView.setText(this.fragment.getString(R.string.format_from_to, from == null ? "" : from, to != null ? to : ""));
        return Unit.INSTANCE;
    }
}
