/*
 * Parcelable holder of five ints named low, high, mean, count and level, which writeToParcel emits
 * in declaration order and the Creator reads back in the same order. HeartStateEntry and
 * HeartStateRecord embed it by calling its writeToParcel and CREATOR directly.
 */
package app.heart.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class HeartState
        implements Parcelable {

    public static final Parcelable.Creator<HeartState> CREATOR = new Creator();

    public int low;
    public int high;
    public int mean;
    public int count;
    public int level;

    /**
     * Arguments map by position: value to low, value2 to high, and so on up to value5 to level.
     */
    public HeartState(int value, int value2, int value3, int value4, int value5) {
        this.low = value;
        this.high = value2;
        this.mean = value3;
        this.count = value4;
        this.level = value5;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int in) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.low);
        out.writeInt(this.high);
        out.writeInt(this.mean);
        out.writeInt(this.count);
        out.writeInt(this.level);
    }

    public static final class Creator
            implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Java evaluates arguments left to right, so the five reads land in low, high, mean,
            // count and level, matching the write order.
            return new HeartState(
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt()
            );
        }

        @Override
        public final Object[] newArray(int size) {
            return new HeartState[size];
        }
    }

}
