/*
 * Lists reminder times as cards, each showing a formatted time with a remove button. setTimes
 * replaces the whole list and redraws it. onBindViewHolder stores the bound Time on its holder and
 * shows its getTimeFormat text. Each holder's remove button has a RecordClickListener that
 * receives this adapter and the holder.
 */
package feature.remind;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.pager.RecordClickListener;
import app.ui.binding.ItemTimeBinding;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.remind.model.Time;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TimeAdapter extends RecyclerView.Adapter {
    /**
     * Raw list; entries must be Time, because onBindViewHolder casts them.
     */
    public final ArrayList times = new ArrayList();

    public Function1 onTimeClicked;

    @Override
    public final int getItemCount() {
        return this.times.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, final int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View layoutView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_time, recyclerView, false);
        // idViewId tracks the last id looked up, so the exception names the first missing view,
        // for example tv_time when only the text is absent.
        int idViewId = R.id.btn_remove_time;
        View removeButton = ViewBindings.findChildViewById(layoutView, idViewId);
        if (removeButton != null) {
            idViewId = R.id.tv_time;
            TextView timeText = (TextView) ViewBindings.findChildViewById(layoutView, idViewId);
            if (timeText != null) {
                ItemTimeBinding itemTimeBinding = new ItemTimeBinding((CardView) layoutView, removeButton, timeText);
                return new TimeViewHolder(itemTimeBinding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(layoutView.getResources().getResourceName(idViewId)));
    }

    public final void setTimes( List reminders) {
        Intrinsics.checkNotNullParameter(reminders, "reminders");
        // Because clearing happens before addAll, the argument must not be this adapter's own
        // times list; passing it would add nothing.
        this.times.clear();
        this.times.addAll(reminders);
        this.notifyDataSetChanged();
    }

    public final class TimeViewHolder extends RecyclerView.ViewHolder {

        public Time time;
        public static final int viewType = 0;
        public static final int DEFAULT_POSITION = 0;
        public TimeViewHolder(ItemTimeBinding timeBinding) {

            super((CardView)timeBinding.getRoot());

            this.binding = timeBinding;
            // Set once per holder; the listener receives the holder, so it acts on the Time last
            // bound to it.
            timeBinding.removeButton.setOnClickListener(new RecordClickListener(TimeAdapter.this, this, 2));
        }
        public final ItemTimeBinding binding;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        TimeViewHolder timeViewHolder = (TimeViewHolder) viewHolder;
        Object localtime = this.times.get(position);
        Intrinsics.checkNotNullExpressionValue(localtime, "times[position]");
        // Stored so the remove listener can tell which Time this row shows.
        timeViewHolder.time = (Time) localtime;
        timeViewHolder.binding.timeText.setText(timeViewHolder.time.getTimeFormat());
    }
}
