/*
 * Describes a record filter (date range, mode, orderBy, time shift and three int attributes) that
 * can be sent through Parcels. It passes orderBy and both dates to Order's constructor but keeps
 * its own copies, and its overriding getters and the time setters read and write only those
 * copies. The constructor order, parcel write order and creator read order are the same eight
 * fields, and equals and hashCode cover those eight fields.
 */
package app.health;

import android.os.Parcel;
import android.os.Parcelable;

public final class OrderBloodPressure extends Order implements Parcelable {
    public static final Parcelable.Creator<OrderBloodPressure> CREATOR = new OrderBloodPressureCreator();

    public long startDate;
    public long endDate;
    public int mode;
    public int orderBy;
    public int timeShift;
    public int bodyPosition;
    public int arm;
    public int tag;

    public OrderBloodPressure() {
        this(0);
    }

    public OrderBloodPressure(int mask) {
        // All eight fields start at 0, so a default order has orderBy 0 and startDate and endDate
        // both 0.
        this(0L, 0L, 0, 0, 0, 0, 0, 0);
    }

    public OrderBloodPressure(long startDate, long endDate, int mode, int orderBy, int timeShift, int bodyPosition, int arm, int tag) {
        // Order receives orderBy and both dates once, at construction. The setters below change
        // only this class's fields, and those are what the overriding getters return.
        super(orderBy, startDate, endDate);
        this.startDate = startDate;
        this.endDate = endDate;
        this.mode = mode;
        this.orderBy = orderBy;
        this.timeShift = timeShift;
        this.bodyPosition = bodyPosition;
        this.arm = arm;
        this.tag = tag;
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

    /**
     * Wire order is startDate, endDate, mode, orderBy, timeShift, bodyPosition, arm, tag. The
     * creator reads them back in the constructor's parameter order, which is the same.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.startDate);
        parcel.writeLong(this.endDate);
        parcel.writeInt(this.mode);
        parcel.writeInt(this.orderBy);
        parcel.writeInt(this.timeShift);
        parcel.writeInt(this.bodyPosition);
        parcel.writeInt(this.arm);
        parcel.writeInt(this.tag);
    }

    @Override
    public final long getStartDate() {
        return this.startDate;
    }

    public final int getTag() {
        return this.tag;
    }

    public final int getBodyPosition() {
        return this.bodyPosition;
    }

    public final int getArm() {
        return this.arm;
    }

    public final void setTag(int tag) {
        // tag is part of equals and hashCode, so changing it alters both.
        this.tag = tag;
    }

    public final int getTimeShift() {
        return this.timeShift;
    }

    public static final class OrderBloodPressureCreator implements Parcelable.Creator<OrderBloodPressure> {
        public final OrderBloodPressure createFromParcel(Parcel parcel) {
            // Left-to-right argument evaluation maps the two longs and six ints straight onto the
            // constructor parameters.
            return new OrderBloodPressure(parcel.readLong(), parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        public final OrderBloodPressure[] newArray(int size) {
            return new OrderBloodPressure[size];
        }
    }

    /** The name callers use for copy$default. */
    public static OrderBloodPressure copyOf(OrderBloodPressure orderBloodPressure) {
        return copy$default(orderBloodPressure);
    }

    public static OrderBloodPressure copy$default(OrderBloodPressure orderBloodPressure) {
        // Builds a new instance from all eight primitive fields, so changing the copy leaves the
        // source untouched. A null argument throws NullPointerException.
        return new OrderBloodPressure(orderBloodPressure.startDate, orderBloodPressure.endDate, orderBloodPressure.mode, orderBloodPressure.orderBy, orderBloodPressure.timeShift, orderBloodPressure.bodyPosition, orderBloodPressure.arm, orderBloodPressure.tag);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares exactly the eight fields declared in this class.
        if (this != obj) {
            if (obj instanceof OrderBloodPressure) {
                if (this.startDate == ((OrderBloodPressure) obj).startDate) {
                    if (this.endDate == ((OrderBloodPressure) obj).endDate) {
                        if (this.mode == ((OrderBloodPressure) obj).mode) {
                            if (this.orderBy == ((OrderBloodPressure) obj).orderBy) {
                                if (this.timeShift == ((OrderBloodPressure) obj).timeShift) {
                                    if (this.bodyPosition == ((OrderBloodPressure) obj).bodyPosition) {
                                        if (this.arm == ((OrderBloodPressure) obj).arm) {
                                            return this.tag == ((OrderBloodPressure) obj).tag;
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
        // The same 31-multiplier chain as the other value classes, with each long folded by XOR of
        // its halves, taken in the order equals checks the fields.
        return ((((((((((((result + ((int) (end ^ (end >>> 32)))) * 31) + this.mode) * 31) + this.orderBy) * 31) + this.timeShift) * 31) + this.bodyPosition) * 31) + this.arm) * 31) + this.tag;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("OrderBloodPressure(startDate=");
        builder.append(this.startDate);
        builder.append(", endDate=");
        builder.append(this.endDate);
        builder.append(", mode=");
        builder.append(this.mode);
        builder.append(", orderBy=");
        builder.append(this.orderBy);
        builder.append(", timeShift=");
        builder.append(this.timeShift);
        builder.append(", bodyPosition=");
        builder.append(this.bodyPosition);
        builder.append(", arm=");
        builder.append(this.arm);
        builder.append(", tag=");
        builder.append(this.tag);
        builder.append(')');
        return builder.toString();
    }

    /** True for the all-time range (orderBy 2): no record is filtered out by date. */
    public final boolean isAllTime() {
        // Reads the field that setTimeIndex writes, so it follows later range changes.
        return this.orderBy == 2;
    }

    /** orderBy under the name the record screen uses: 0 week, 1 month, 2 all time. */
    public final int getTimeIndex() {
        return this.orderBy;
    }

    public final void setTimeIndex(int timeIndex) {
        // Also changes isAllTime and getOrderBy, which read the same field.
        this.orderBy = timeIndex;
    }

    /** startDate under the name the record screen uses. */
    public final long getTimeStart() {
        return this.startDate;
    }

    public final void setTimeStart(long timeStart) {
        // Changes only the field this class holds, and getStartDate returns the new value.
        this.startDate = timeStart;
    }

    /** endDate under the name the record screen uses. */
    public final long getTimeEnd() {
        return this.endDate;
    }

    public final void setTimeEnd(long timeEnd) {
        // Changes endDate, which getEndDate and getTimeEnd then return.
        this.endDate = timeEnd;
    }
}
