/*
 * Holds three ints (a name, a color and a value) and carries them through Parcels. writeToParcel,
 * the creator and the constructor all use the same name, color, value order. equals and hashCode
 * cover all three fields.
 */
package app.health;

import android.os.Parcel;
import android.os.Parcelable;

public final class MeanArterialPressure implements Parcelable {
    public static final Parcelable.Creator<MeanArterialPressure> CREATOR = new MeanArterialPressureCreator();

    public int name;
    public int color;
    public int value;

    public MeanArterialPressure(int name, int color, int value) {
        this.name = name;
        this.color = color;
        this.value = value;
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MeanArterialPressure) {
                // All three ints must match, and the first mismatch returns false.
                if (this.name == ((MeanArterialPressure) obj).name) {
                    if (this.color == ((MeanArterialPressure) obj).color) {
                        return this.value == ((MeanArterialPressure) obj).value;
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
        // Example: name 1, color 2, value 3 gives (1*31+2)*31+3 = 1026.
        return (((this.name * 31) + this.color) * 31) + this.value;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("MeanArterialPressure(name=");
        builder.append(this.name);
        builder.append(", color=");
        builder.append(this.color);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(')');
        return builder.toString();
    }

    /**
     * The name, color, value order must match createFromParcel's three reads.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.name);
        parcel.writeInt(this.color);
        parcel.writeInt(this.value);
    }

    public static final class MeanArterialPressureCreator implements Parcelable.Creator<MeanArterialPressure> {
        public final MeanArterialPressure createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so the three reads land in name, color, value
            // order.
            return new MeanArterialPressure(parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        public final MeanArterialPressure[] newArray(int size) {
            return new MeanArterialPressure[size];
        }
    }
}
