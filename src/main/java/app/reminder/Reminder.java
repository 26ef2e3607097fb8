/*
 * Holds one reminder's data as a value class: equals, hashCode and toString each cover all twelve
 * fields in declaration order. The constructor checks seven reference fields for null and leaves
 * startDate and endDate nullable. title, description, both dates and both flags can change after
 * construction, and such a change alters the result of equals and hashCode.
 */
package app.reminder;

import kotlin.jvm.internal.Intrinsics;

import com.torvozo.p41_bloodpressure.ui.feature.remind.model.Time;

import java.util.ArrayList;
import java.util.List;

public final class Reminder {
    public final long id;
    public final String name;
    public final ReminderType type;
    public final String image;
    public String title;
    public String description;
    public final ArrayList<Time> times;
    public final List<RepeatTime> repeatTimes;
    public ReminderDate startDate;
    public ReminderDate endDate;
    public boolean isNeverEndDate;
    public boolean isEnableReminder;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Reminder)) {
            return false;
        }
        Reminder reminder = (Reminder) other;
        if (this.id != reminder.id) {
            return false;
        }
        // areEqual is null-safe, though after the constructor's checks only the two dates can
        // actually be null.
        if (!Intrinsics.areEqual(name, reminder.name)) {
            return false;
        }
        // Enum constants are singletons, so comparing type by identity is enough.
        if (this.type != reminder.type) {
            return false;
        }
        if (!Intrinsics.areEqual(image, reminder.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, reminder.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, reminder.description)) {
            return false;
        }
        // times and repeatTimes compare element by element through the lists' own equals, so order
        // matters.
        if (!Intrinsics.areEqual(times, reminder.times)) {
            return false;
        }
        if (!Intrinsics.areEqual(repeatTimes, reminder.repeatTimes)) {
            return false;
        }
        if (!Intrinsics.areEqual(startDate, reminder.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(endDate, reminder.endDate)) {
            return false;
        }
        if (this.isNeverEndDate != reminder.isNeverEndDate) {
            return false;
        }
        return this.isEnableReminder == reminder.isEnableReminder;
    }

    @Override
    public final int hashCode() {
        long idValue = this.id;
        // The long id is folded into an int by XOR of its high and low halves, as Long.hashCode
        // does, so id 1L << 32 gives 1. Each later field is added after the running total is
        // multiplied by 31.
        int typeHash = (this.type.hashCode() + (this.name.hashCode() + (((int) (idValue ^ (idValue >>> 32))) * 31)) * 31) * 31;
        // A null startDate or endDate contributes 0.
        // The constructor does not check them.
        int datesHash = ((this.endDate == null ? 0 : this.endDate.hashCode()) + (((this.startDate == null ? 0 : this.startDate.hashCode()) + ((this.repeatTimes.hashCode() + ((this.times.hashCode() + (this.description.hashCode() + ((this.title.hashCode() + ((this.image.hashCode() + typeHash) * 31)) * 31)) * 31) * 31)) * 31)) * 31)) * 31;
        int neverEndHash = this.isNeverEndDate ? 1 : 0;
        int enableHash = this.isEnableReminder ? 1 : 0;
        // Each boolean contributes 1 for true and 0 for false.
        return ((datesHash + neverEndHash) * 31) + enableHash;
    }

    @Override
    public final String toString() {
        // Output looks like Reminder(id=3, name=..., isEnableReminder=true), and nested objects
        // are printed through their own toString.
        StringBuilder builder = new StringBuilder("Reminder(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", times=");
        builder.append(this.times);
        builder.append(", repeatTimes=");
        builder.append(this.repeatTimes);
        builder.append(", startDate=");
        builder.append(this.startDate);
        builder.append(", endDate=");
        builder.append(this.endDate);
        builder.append(", isNeverEndDate=");
        builder.append(this.isNeverEndDate);
        builder.append(", isEnableReminder=");
        builder.append(this.isEnableReminder);
        builder.append(')');
        return builder.toString();
    }

    public Reminder(long id, String name, ReminderType type, String image, String title, String description, ArrayList<Time> times, List<RepeatTime> repeatTimes, ReminderDate startDate, ReminderDate endDate, boolean isNeverEndDate, boolean isEnableReminder) {
        // Each check throws before any field is assigned if its argument is null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(times, "times");
        Intrinsics.checkNotNullParameter(repeatTimes, "repeatTimes");
        this.id = id;
        this.name = name;
        this.type = type;
        this.image = image;
        this.title = title;
        this.description = description;
        this.times = times;
        this.repeatTimes = repeatTimes;
        // Lists and dates are stored as given, not copied, so later changes made by the caller
        // show through.
        this.startDate = startDate;
        this.endDate = endDate;
        this.isNeverEndDate = isNeverEndDate;
        this.isEnableReminder = isEnableReminder;
    }
}
