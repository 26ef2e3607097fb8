package app.health;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One weight/BMI record, the row of weight_bmi; the same class is stored in preferences as the
 * user's profile (info_bmi). Height is in centimetres, weight in kilograms. equals and hashCode
 * cover all seven fields.
 */
public final class BmiInfo implements Parcelable {
    public static final Parcelable.Creator<BmiInfo> CREATOR = new BmiInfoCreator();

    public long id;
    public float bmi;
    public float weight;
    public float height;
    public int age;
    public int gender;
    public long date;

    public BmiInfo(long id, float bmi, float weight, float height, int age, int gender, long date) {
        this.id = id;
        this.bmi = bmi;
        this.weight = weight;
        this.height = height;
        this.age = age;
        this.gender = gender;
        this.date = date;
    }

    /**
     * Each set bit in mask selects the default (0) of the matching field: 1 id, 2 bmi, 4 weight,
     * 8 height, 16 age, 32 gender, 64 date. The id has no argument, so it is always 0.
     */
    public BmiInfo(float bmi, float weight, float height, int age, int gender, long date, int mask) {
        this(0L, (mask & 2) != 0 ? 0f : bmi, (mask & 4) != 0 ? 0f : weight, (mask & 8) != 0 ? 0f : height,
                (mask & 16) != 0 ? 0 : age, (mask & 32) != 0 ? 0 : gender, (mask & 64) != 0 ? 0L : date);
    }

    /**
     * The record's date, under the name the history list reads.
     */
    public final long getTimestamp() {
        return this.date;
    }

    /**
     * The record's date, under the name the history report reads.
     */
    public final long getTime() {
        return this.date;
    }

    public final float component1() {
        return this.bmi;
    }

    public final float component2() {
        return this.weight;
    }

    public final float component3() {
        return this.height;
    }

    public final int component4() {
        return this.age;
    }

    public final int component5() {
        return this.gender;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BmiInfo)) {
            return false;
        } else {
            BmiInfo that = (BmiInfo) other;
            return this.id == that.id
                    && Float.compare(this.bmi, that.bmi) == 0
                    && Float.compare(this.weight, that.weight) == 0
                    && Float.compare(this.height, that.height) == 0
                    && this.age == that.age
                    && this.gender == that.gender
                    && this.date == that.date;
        }
    }

    @Override
    public final int hashCode() {
        long bits = this.id;
        int result = (int) (bits ^ bits >>> 32);
        result = result * 31 + Float.floatToIntBits(this.bmi);
        result = result * 31 + Float.floatToIntBits(this.weight);
        result = result * 31 + Float.floatToIntBits(this.height);
        result = result * 31 + this.age;
        result = result * 31 + this.gender;
        bits = this.date;
        return result * 31 + (int) (bits ^ bits >>> 32);
    }

    @Override
    public final String toString() {
        return "WeightBmi(id=" + this.id + ", bmi=" + this.bmi + ", weight=" + this.weight + ", height=" + this.height
                + ", age=" + this.age + ", gender=" + this.gender + ", date=" + this.date + ')';
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in createFromParcel.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.id);
        parcel.writeFloat(this.bmi);
        parcel.writeFloat(this.weight);
        parcel.writeFloat(this.height);
        parcel.writeInt(this.age);
        parcel.writeInt(this.gender);
        parcel.writeLong(this.date);
    }

    public static final class BmiInfoCreator implements Parcelable.Creator<BmiInfo> {
        @Override
        public final BmiInfo createFromParcel(Parcel parcel) {
            return new BmiInfo(parcel.readLong(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readInt(), parcel.readInt(), parcel.readLong());
        }

        @Override
        public final BmiInfo[] newArray(int size) {
            return new BmiInfo[size];
        }
    }
}
