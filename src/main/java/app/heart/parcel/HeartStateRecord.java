/*
 * Parcelable record of four ints (systolic, diastolic, pulse, count) plus a required HeartState,
 * flattened into one parcel stream of four ints followed by HeartState's five. Writer and Creator
 * use the same order, so any added field must go into both at the same place.
 */
package app.heart.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class HeartStateRecord
        implements Parcelable {

    public static final Parcelable.Creator<HeartStateRecord> CREATOR = new Creator();

    public int systolic;
    public int diastolic;
    public int pulse;
    public int count;
    public HeartState heartState;

    public HeartStateRecord(int value, int value2, int value3, int value4, HeartState state) {
        // Throws on a null state, keeping heartState non-null for the nested write.
        Intrinsics.checkNotNullParameter(state, "heartState");
        this.systolic = value;
        this.diastolic = value2;
        this.pulse = value3;
        this.count = value4;
        this.heartState = state;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int in) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.systolic);
        out.writeInt(this.diastolic);
        out.writeInt(this.pulse);
        out.writeInt(this.count);
        // The flags argument is forwarded unchanged to the nested write.
        this.heartState.writeToParcel(out, in);
    }

    public static final class Creator
            implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Arguments are evaluated left to right, so the four ints are read before
            // HeartState.CREATOR consumes the next five.
            return new HeartStateRecord(
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    HeartState.CREATOR.createFromParcel(in)
            );
        }

        @Override
        public final Object[] newArray(int size) {
            return new HeartStateRecord[size];
        }
    }

}
