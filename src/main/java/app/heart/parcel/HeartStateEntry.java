/*
 * Parcelable pair of systolic and diastolic ints plus a required HeartState. Its parcel form is
 * the two ints followed directly by the HeartState's own five ints, with no marker between them,
 * so reader and writer must stay in step.
 */
package app.heart.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class HeartStateEntry
        implements Parcelable {

    public static final Parcelable.Creator<HeartStateEntry> CREATOR = new Creator();

    public int systolic;
    public int diastolic;
    public HeartState heartState;

    public HeartStateEntry(int value, int value2, HeartState state) {
        // A null state throws here, so heartState is non-null when writeToParcel delegates to it.
        Intrinsics.checkNotNullParameter(state, "heartState");
        this.systolic = value;
        this.diastolic = value2;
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
        this.heartState.writeToParcel(out, in);
    }

    public static final class Creator
            implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // The nested CREATOR keeps reading from the same Parcel position, right after the two
            // ints.
            return new HeartStateEntry(
                    in.readInt(),
                    in.readInt(),
                    HeartState.CREATOR.createFromParcel(in)
            );
        }

        @Override
        public final Object[] newArray(int size) {
            return new HeartStateEntry[size];
        }
    }

}
