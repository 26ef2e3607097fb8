/*
 * Lists reminders in a RecyclerView, one row per entry in reminders. onCreateViewHolder builds an
 * ItemReminderBinding only when every required child view is present. Each holder wires its row
 * and switch clicks to listeners that receive this adapter and the holder. onBindViewHolder fills
 * the title, repeat count, next reminder time, switch and image, and stores the Reminder on the
 * holder so those listeners can read it. The next-time text comes from AlarmUtils and falls back
 * to the reminder's end date and last time when that returns 0.
 */
package feature.remind;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.bloodpressure.TimeRanges;
import app.bloodsugar.PopupClickListener;
import app.alarm.AlarmUtils;
import app.reminder.Reminder;
import app.reminder.ReminderDate;
import image.ReminderImage;
import app.filter.PopupActionClickListener;
import app.ui.binding.ItemReminderBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.remind.model.Time;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.jvm.functions.Function1;

public final class ReminderAdapter extends RecyclerView.Adapter {
    /**
     * Raw list; onBindViewHolder casts each entry to Reminder, so an entry of any other type fails
     * at bind.
     */
    public final ArrayList reminders;
    public Function1 onEnabledChanged;
    public Function1 onItemClicked;

    @Override
    public final int getItemCount() {
        return reminders.size();
    }

    public ReminderAdapter() {
        this.reminders = new ArrayList();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        final View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_reminder, recyclerView, false);
        // checkId always holds the last id looked up, so the exception at the end names the first
        // missing view; for example, it reports switch_enable_reminder if the switch is absent.
        int checkId = R.id.guideline1;
        // The guideline is only checked for presence and is not passed into the binding.
        Guideline checkGuideview = (Guideline) ViewBindings.findChildViewById(inflate, checkId);
        if (checkGuideview != null) {
            checkId = R.id.iv_reminder;
            AppCompatImageView reminderDrawable = (AppCompatImageView) ViewBindings.findChildViewById(inflate, checkId);
            if (reminderDrawable != null) {
                checkId = R.id.switch_enable_reminder;
                SwitchCompat enabledInput = (SwitchCompat) ViewBindings.findChildViewById(inflate, checkId);
                if (enabledInput != null) {
                    checkId = R.id.tv_next_time;
                    TextView nextTimeView = (TextView) ViewBindings.findChildViewById(inflate, checkId);
                    if (nextTimeView != null) {
                        checkId = R.id.tv_repeat_time;
                        TextView repeatTimesView = (TextView) ViewBindings.findChildViewById(inflate, checkId);
                        if (repeatTimesView != null) {
                            checkId = R.id.tv_title;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(inflate, checkId);
                            if (titleView != null) {
                                ItemReminderBinding itemReminderBinding = new ItemReminderBinding((ConstraintLayout) inflate, reminderDrawable,
                                        enabledInput, nextTimeView, repeatTimesView, titleView);
                                return new ReminderViewHolder(itemReminderBinding);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(checkId)));
    }

    public final class ReminderViewHolder extends RecyclerView.ViewHolder {
        public final static int viewType = 0;
        public Reminder reminder;
        public final ItemReminderBinding binding;
        public ReminderViewHolder(ItemReminderBinding reminderBinding) {
            super((ConstraintLayout)reminderBinding.getRoot());

            this.binding = reminderBinding;
            // Listeners are set once per holder, not once per bind, and they receive the holder
            // itself, so they read whichever reminder was bound last.
            reminderBinding.getRoot().setOnClickListener(new PopupActionClickListener(1,
                    ReminderAdapter.this, ReminderViewHolder.this));

            reminderBinding.switchEnable.setOnClickListener(new PopupClickListener(4,
                    ReminderAdapter.this, ReminderViewHolder.this));

        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ReminderViewHolder reminderViewHolder = (ReminderViewHolder) viewHolder;
        Object reminder = this.reminders.get(position);
        Intrinsics.checkNotNullExpressionValue(reminder, "reminders[position]");
        Reminder reminder2 = (Reminder) reminder;

        final Context context = reminderViewHolder.itemView.getContext();
        reminderViewHolder.binding.title.setText(reminder2.title);
        // For example, a reminder with three times passes 3 into time_per_day.
        reminderViewHolder.binding.repeatTime.setText(reminderViewHolder.itemView.getContext().getString(R.string.time_per_day, reminder2.times.size()));

        TextView textView = reminderViewHolder.binding.nextTime;
        Context context2 = reminderViewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // A result of 0 is treated as no upcoming alarm; in that case the end date and last time
        // are shown in place of a formatted next time.
        long nextTime = AlarmUtils.getNextAlarm(reminder2);
        textView.setText(context2.getString(R.string.next_time_remind, nextTime == 0L ? getLastTimeRemind(context, reminder2) : formatTimeReMind(context, nextTime)));

        // Kept on the holder for the click listeners set in its constructor.
        reminderViewHolder.reminder = reminder2;
        reminderViewHolder.binding.switchEnable.setChecked(reminder2.isEnableReminder);
        // The selected state mirrors the enabled flag, just as the switch does.
        reminderViewHolder.itemView.setSelected(reminder2.isEnableReminder);

        // Resolves a Glide request manager scoped to the fragment or activity hosting the item view.
        View view = reminderViewHolder.itemView;
        RequestManager requestManager = Glide.with(view);
        // Glide's load accepts an Object model, so the returned image source is passed through
        // without a cast.
        Object reminderImage = ReminderImage.getReminderImage(reminder2);
        requestManager.load(reminderImage).into(reminderViewHolder.binding.image);
    }


    private String getLastTimeRemind(Context context, Reminder reminder){
        // Starts from now, so once the date and time fields are set, the seconds and milliseconds
        // keep their current values.
        final Calendar calendar = Calendar.getInstance();

        ReminderDate dateCode = reminder.endDate;
        calendar.set(Calendar.YEAR, dateCode.year);
        calendar.set(Calendar.MONTH, dateCode.month);
        calendar.set(Calendar.DAY_OF_MONTH, dateCode.day);
        try {
            ArrayList<Time> times = reminder.times;
            // Uses the last entry of times. With an empty list the index is -1, so get throws and
            // control lands in the catch.
            Object ds = times.get(times.size() - 1);
            Intrinsics.checkNotNullExpressionValue(ds, "reminder.times[reminder.times.size - 1]");
            Time time = (Time) ds;
            Log.d("log_time1", "getLastTimeRemind: " + time.getHour());
            // HOUR_OF_DAY takes the 0 to 23 hour.
            calendar.set(Calendar.HOUR_OF_DAY, time.getHour());
            calendar.set(Calendar.MINUTE, time.getMinute());
        }catch (Exception e){
            // Any failure above, such as an empty times list, falls back to 21:00 on the end date.
            calendar.set(Calendar.HOUR_OF_DAY, 21);
            calendar.set(Calendar.MINUTE, 0);
        }

        return TimeRanges.formatWithPeriod("dd/MM/yyyy hh:mm", calendar.getTimeInMillis());
    }

    private String formatTimeReMind(Context context, long time){
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // All three fields are compared because the day of the month repeats every month. For
        // example, if today is the 5th and the alarm is on the 5th of next month, only the day
        // matches, so the full date form is used.
        boolean isSameYear = calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
        boolean isSameMonth = calendar.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH);
        boolean isSameDay = calendar.get(Calendar.DAY_OF_MONTH) == Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        if (isSameYear && isSameMonth &&
                isSameDay) {
            // An alarm later today is shown as the today string, a space and the hh:mm time; any
            // other day gets the full dd/MM/yyyy hh:mm form.
            return context.getString(R.string.today) + " " + TimeRanges.formatWithPeriod("hh:mm", time);
        } else {
            return TimeRanges.formatWithPeriod("dd/MM/yyyy hh:mm", time);

        }
    }



}
