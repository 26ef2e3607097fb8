/*
 * Stores a calendar day as separate day, month and year numbers, tagged with an id, and implements
 * Parcelable. formatDate renders the stored fields as dd/MM/yyyy in the default locale. equals and
 * hashCode cover all four fields, and writeToParcel and DateCreator must keep the same field
 * order.
 */
package app.reminder;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.Pair;

import app.bloodpressure.TimeRanges;

public final class ReminderDate implements Parcelable {
    public final long id;
    public int day;
    public int month;
    public int year;

    public final String formatDate() {
        int year = this.year;
        int month = this.month;
        int dayOfMonth = this.day;
        // getInstance starts at the current moment, so the current hour and minute are kept, but
        // they do not reach the formatted text.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // month goes straight into Calendar.MONTH, which counts from 0, while the MM pattern
        // prints from 1: day 5 with month 0 formats as 05/01 followed by the year.
        calendar.set(Calendar.MONTH, month);
        // The default lenient Calendar rolls overflow forward, so day 31 with month 1 lands in
        // early March instead of failing.
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        Pair<Long, Long> pair = TimeRanges.currentWeek;
        long timeInMillis = calendar.getTimeInMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        Calendar formatCalendar = Calendar.getInstance();
        formatCalendar.setTimeInMillis(timeInMillis);
        String format = simpleDateFormat.format(formatCalendar.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "formatter.format(calendar.time)");
        return format;
    }

    public final int getDay() {
        return this.day;
    }

    public final int getMonth() {
        return this.month;
    }

    public final int getYear() {
        return this.year;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReminderDate)) {
            return false;
        }
        ReminderDate reminderDate = (ReminderDate) other;
        if (this.id != reminderDate.id) {
            return false;
        }
        if (this.day != reminderDate.day) {
            return false;
        }
        if (this.month != reminderDate.month) {
            return false;
        }
        return this.year == reminderDate.year;
    }

    @Override
    public final int hashCode() {
        long idValue = this.id;
        // Uses the same 31-multiplier chain as Reminder: the id is folded to an int, then day,
        // month and year are added in turn.
        return ((((int) (idValue ^ (idValue >>> 32))) * 31 + this.day) * 31 + this.month) * 31 + this.year;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Date(id=");
        builder.append(this.id);
        builder.append(", day=");
        builder.append(this.day);
        builder.append(", month=");
        builder.append(this.month);
        builder.append(", year=");
        builder.append(this.year);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order id, day, month, year must match the reads in createFromParcel, which
        // depend on Parcel's sequential layout.
        parcel.writeLong(this.id);
        parcel.writeInt(this.day);
        parcel.writeInt(this.month);
        parcel.writeInt(this.year);
    }

    public ReminderDate(long id, int day, int month, int year) {
        this.id = id;
        this.day = day;
        this.month = month;
        this.year = year;
    }

    public static final class DateCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the three readInt calls fill day, month
            // and year in that order.
            return new ReminderDate(parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new ReminderDate[size];
        }
    }

    /**
     * Parcelable requires a public static CREATOR field, which the framework looks up by name to
     * rebuild instances.
     */
    public static final Parcelable.Creator<ReminderDate> CREATOR = new DateCreator();
}
