/*
 * Carries one batch of blood pressure values (systolic, diastolic, pulse, a min and max float, and
 * a list of integer readings) across Android Parcels. writeToParcel lays the fields out in a fixed
 * order, and the nested Creator reads them back in that same order, so the two must change
 * together. The list travels as a count followed by one int per element.
 */
package app.heart.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class BloodPressureBatch
        implements Parcelable {

    public static final Parcelable.Creator<BloodPressureBatch> CREATOR = new Creator();

    /**
     * Held by reference from the constructor and written element by element; it must not contain
     * null, since each element is unboxed with intValue on write.
     */
    public final ArrayList<Integer> readings;
    public int systolic;
    public int diastolic;
    public int pulse;
    public float minValue;
    public float maxValue;

    public BloodPressureBatch(int systolic, int diastolic, int pulse, float minValue, float maxValue, ArrayList<Integer> readings) {
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.pulse = pulse;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.readings = readings;
    }

    // Each set bit in defaults replaces the matching argument with zero.
    public BloodPressureBatch(int systolic, int diastolic, int pulse, float minValue, float maxValue, ArrayList list, int defaults) {
        // Only bits 2, 4, 8 and 16 are tested; systolic and list pass through whatever defaults
        // holds. Example: defaults = 10 (2 | 8) keeps systolic, pulse and maxValue but sets
        // diastolic to 0 and minValue to 0.0F.
        this(
                systolic,
                (defaults & 2) != 0 ? 0 : diastolic,
                (defaults & 4) != 0 ? 0 : pulse,
                (defaults & 8) != 0 ? 0.0F : minValue,
                (defaults & 16) != 0 ? 0.0F : maxValue,
                list
        );
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        out.writeInt(this.systolic);
        out.writeInt(this.diastolic);
        out.writeInt(this.pulse);
        out.writeFloat(this.minValue);
        out.writeFloat(this.maxValue);

        final ArrayList<Integer> readings;
        // The size goes first so createFromParcel knows how many ints follow; a batch of three
        // readings writes 3 and then three ints.
        out.writeInt((readings = this.readings).size());

        for (Number value : readings) {
            out.writeInt(
                    value.intValue()
            );
        }
    }

    public static final class Creator
            implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            int systolic = in.readInt();
            int diastolic = in.readInt();
            int pulse = in.readInt();
            float minValue = in.readFloat();
            float maxValue = in.readFloat();
            int size = in.readInt();
            // size is the count written by writeToParcel; a size of 0 yields an empty list and no
            // further reads.
            ArrayList<Integer> readings = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                readings.add(Integer.valueOf(in.readInt()));
            }
            return new BloodPressureBatch(
                    systolic,
                    diastolic,
                    pulse,
                    minValue,
                    maxValue,
                    readings
            );
        }

        @Override
        public final Object[] newArray(int size) {
            return new BloodPressureBatch[size];
        }
    }

}
