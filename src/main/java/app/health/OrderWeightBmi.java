/*
 * Describes a record filter (mode, orderBy, time shift, and a start and end date) that can be sent
 * through Parcels. orderBy picks a preset range (0, 1 or 2), and getDisplayString turns it into a
 * label, falling back to the stored dates for any other value. The constructor takes mode, orderBy
 * and timeShift before the dates, while the parcel form writes the dates first. So the creator
 * reads into locals and reorders them.
 */
package app.health;

import android.os.Parcel;
import android.os.Parcelable;

public final class OrderWeightBmi extends Order implements Parcelable {
    public static final Parcelable.Creator<OrderWeightBmi> CREATOR = new OrderWeightBmiCreator();

    public long startDate;
    public long endDate;
    public int mode;
    public int orderBy;
    public int timeShift;

    public OrderWeightBmi() {
        this(0);
    }

    public OrderWeightBmi(int mask) {
        // All five fields start at 0, so a default order has orderBy 0 and both dates 0.
        this(0, 0, 0, 0L, 0L);
    }

    public OrderWeightBmi(int mode, int orderBy, int timeShift, long startDate, long endDate) {
        // Order receives orderBy and both dates, while the getters below return this class's own
        // copies.
        super(orderBy, startDate, endDate);
        this.startDate = startDate;
        this.endDate = endDate;
        this.mode = mode;
        this.orderBy = orderBy;
        this.timeShift = timeShift;
    }


    /**
     * True for the all-time range (orderBy 2): no record is filtered out by date.
     */
    public final boolean isAllTime() {
        return this.orderBy == 2;
    }

    /**
     * The range's label: this week, this month, all time, or the picked dates as
     * "MM/dd/yyyy - MM/dd/yyyy".
     */
    public final String getDisplayString(android.content.Context context) {
        // Cases 0 to 2 give fixed labels. Any other orderBy, negative or above 2, formats both
        // stored dates with the same pattern and joins them with a dash.
        switch (this.orderBy) {
            case 0:
                return context.getString(com.heartmonitor.bloodpressuretracker.R.string.this_week);
            case 1:
                return context.getString(com.heartmonitor.bloodpressuretracker.R.string.this_month);
            case 2:
                return context.getString(com.heartmonitor.bloodpressuretracker.R.string.all_time);
            default:
                return app.datepicker.DateFormatUtil.format("MM/dd/yyyy", this.startDate) + " - "
                        + app.datepicker.DateFormatUtil.format("MM/dd/yyyy", this.endDate);
        }
    }

    /**
     * A new order with the same fields, so the copy can change without touching the original.
     */
    public static OrderWeightBmi copyOf(OrderWeightBmi order) {
        // Same construction as copy$default: all five fields are primitives, so the copy shares
        // nothing with the source.
        return new OrderWeightBmi(order.mode, order.orderBy, order.timeShift, order.startDate, order.endDate);
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final long getEndDate() {
        return this.endDate;
    }

    @Override
    public final int getOrderBy() {
        return this.orderBy;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // The wire order starts with the two dates, unlike the constructor's parameter order.
        parcel.writeLong(this.startDate);
        parcel.writeLong(this.endDate);
        parcel.writeInt(this.mode);
        parcel.writeInt(this.orderBy);
        parcel.writeInt(this.timeShift);
    }

    @Override
    public final long getStartDate() {
        return this.startDate;
    }

    public static final class OrderWeightBmiCreator implements Parcelable.Creator<OrderWeightBmi> {
        public final OrderWeightBmi createFromParcel(Parcel parcel) {
            long start = parcel.readLong();
            long end = parcel.readLong();
            int mode = parcel.readInt();
            int orderBy = parcel.readInt();
            int timeShift = parcel.readInt();
            // Reorders the locals into the constructor's parameter order, which differs from the
            // order they were read in.
            return new OrderWeightBmi(mode, orderBy, timeShift, start, end);
        }

        public final OrderWeightBmi[] newArray(int size) {
            return new OrderWeightBmi[size];
        }
    }

    public static OrderWeightBmi copy$default(OrderWeightBmi orderWeightBmi) {
        // Rebuilds from the five fields in constructor order. A null argument throws
        // NullPointerException.
        return new OrderWeightBmi(orderWeightBmi.mode, orderWeightBmi.orderBy, orderWeightBmi.timeShift, orderWeightBmi.startDate, orderWeightBmi.endDate);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OrderWeightBmi) {
                if (this.startDate == ((OrderWeightBmi) obj).startDate) {
                    if (this.endDate == ((OrderWeightBmi) obj).endDate) {
                        if (this.mode == ((OrderWeightBmi) obj).mode) {
                            if (this.orderBy == ((OrderWeightBmi) obj).orderBy) {
                                // equals covers all five fields, so copies compare equal until one
                                // of them is changed.
                                return this.timeShift == ((OrderWeightBmi) obj).timeShift;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long start = this.startDate;
        int result = ((int) (start ^ (start >>> 32))) * 31;
        long end = this.endDate;
        // Example: startDate 0, endDate 0, mode 1, orderBy 2, timeShift 3. The zero dates
        // contribute 0, leaving (1*31+2)*31+3 = 1026.
        return ((((((result + ((int) (end ^ (end >>> 32)))) * 31) + this.mode) * 31) + this.orderBy) * 31) + this.timeShift;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("OrderWeightBmi(startDate=");
        builder.append(this.startDate);
        builder.append(", endDate=");
        builder.append(this.endDate);
        builder.append(", mode=");
        builder.append(this.mode);
        builder.append(", orderBy=");
        builder.append(this.orderBy);
        builder.append(", timeShift=");
        builder.append(this.timeShift);
        builder.append(')');
        return builder.toString();
    }
}
