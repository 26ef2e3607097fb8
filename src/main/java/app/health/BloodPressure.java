/*
 * Holds one blood-pressure reading (id, name, pulse, systolic, diastolic, date and three int
 * attributes) and carries it through Android Parcels. writeToParcel and the nested creator must
 * keep the same nine-field order, because the creator reads the values back by position. equals
 * and hashCode cover the same nine fields. Every field except name is public and mutable, so
 * changing one after the object is in a hash-based collection changes its hash.
 */
package app.health;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class BloodPressure implements Parcelable {
    /**
     * Android's Parcel code looks up this static CREATOR field to rebuild instances.
     */
    public static final Parcelable.Creator<BloodPressure> CREATOR = new BloodPressureCreator();

    public long recordId;
    public final String name;
    public int pulse;
    public int systolic;
    public int diastolic;
    public long date;
    public int bodyPosition;
    public int arm;
    public int tag;

    /**
     * 511 sets every bit the mask constructor reads. The result is id 0, empty name, pulse 62,
     * systolic 119, diastolic 79, date 0, and bodyPosition, arm and tag 0.
     */
    public BloodPressure() {
        this(0L, 511);
    }

    public BloodPressure(long recordId, String name, int pulse, int systolic, int diastolic, long date, int bodyPosition, int arm, int tag) {
        this.recordId = recordId;
        this.name = name;
        this.pulse = pulse;
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.date = date;
        this.bodyPosition = bodyPosition;
        this.arm = arm;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares all nine fields, and name goes through Objects.equals, so two null names match.
        if (this != obj) {
            if (obj instanceof BloodPressure) {
                if (this.recordId == ((BloodPressure) obj).recordId) {
                    if (Objects.equals(this.name, ((BloodPressure) obj).name)) {
                        if (this.pulse == ((BloodPressure) obj).pulse) {
                            if (this.systolic == ((BloodPressure) obj).systolic) {
                                if (this.diastolic == ((BloodPressure) obj).diastolic) {
                                    if (this.date == ((BloodPressure) obj).date) {
                                        if (this.bodyPosition == ((BloodPressure) obj).bodyPosition) {
                                            if (this.arm == ((BloodPressure) obj).arm) {
                                                return this.tag == ((BloodPressure) obj).tag;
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
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.recordId;
        // A 31-multiplier chain taken in field order. Each long is folded to an int by XOR of its
        // high and low halves, and a null name contributes 0.
        int result = ((((Objects.hashCode(this.name) + (((int) (id ^ (id >>> 32))) * 31)) * 31 + this.pulse) * 31 + this.systolic) * 31) + this.diastolic;
        long dateValue = this.date;
        // Continues the chain with date, bodyPosition, arm and tag, the same fields equals
        // compares, so equal objects hash alike.
        return (((((((result * 31) + ((int) (dateValue ^ (dateValue >>> 32)))) * 31) + this.bodyPosition) * 31) + this.arm) * 31) + this.tag;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("BloodPressure(id=");
        builder.append(this.recordId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", pulse=");
        builder.append(this.pulse);
        builder.append(", systolic=");
        builder.append(this.systolic);
        builder.append(", diastolic=");
        builder.append(this.diastolic);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", bodyPosition=");
        builder.append(this.bodyPosition);
        builder.append(", arm=");
        builder.append(this.arm);
        builder.append(", tag=");
        builder.append(this.tag);
        builder.append(')');
        return builder.toString();
    }

    // Each set bit in mask selects the default value of the matching field.
    public BloodPressure(long date, int mask) {
        // Only mask bits 2, 4, 8, 16 and 32 are read, and recordId, bodyPosition, arm and tag are
        // always 0. Example: mask 0 with date D gives name null, pulse, systolic and diastolic 0,
        // and date D. Mask 32 discards D and sets date 0.
        this(0L, (mask & 2) != 0 ? "" : null, (mask & 4) != 0 ? 62 : 0, (mask & 8) != 0 ? 119 : 0, (mask & 16) != 0 ? 79 : 0, (mask & 32) != 0 ? 0L : date, 0, 0, 0);
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * This field order is the wire format, so createFromParcel must read the same nine values in
     * the same order.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.recordId);
        parcel.writeString(this.name);
        parcel.writeInt(this.pulse);
        parcel.writeInt(this.systolic);
        parcel.writeInt(this.diastolic);
        parcel.writeLong(this.date);
        parcel.writeInt(this.bodyPosition);
        parcel.writeInt(this.arm);
        parcel.writeInt(this.tag);
    }

    public static final class BloodPressureCreator implements Parcelable.Creator<BloodPressure> {
        public final BloodPressure createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the reads fill the constructor parameters
            // in the order writeToParcel wrote them, which is also the constructor's order.
            return new BloodPressure(parcel.readLong(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        public final BloodPressure[] newArray(int size) {
            return new BloodPressure[size];
        }
    }
}
