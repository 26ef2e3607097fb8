/*
 * Bundles an index, an optional TypePressure, an int limit and a list of Integers as a list item
 * that can be sent through Parcels. The nullable type and values are each written after a 0/1
 * presence marker. The creator reads the markers back in the same order and restores either null
 * or the value.
 */
package app.health;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.ArrayList;
import java.util.List;

public final class DataSelection implements Parcelable, ListItem {
    public static final Parcelable.Creator<DataSelection> CREATOR = new DataSelectionCreator();

    public final int index;
    public final List<Integer> values;
    public final int limit;
    public final TypePressure type;

    public DataSelection() {
        // Mask 15 sets bits 2, 4 and 8, so the result has index 0, type null, limit 0 and an empty
        // ArrayList.
        this(null, 0, null, 15);
    }

    public DataSelection(int index, TypePressure type, int limit, List<Integer> values) {
        this.index = index;
        this.type = type;
        this.limit = limit;
        this.values = values;
    }

    public final int describeContents() {
        return 0;
    }

    // Each set bit in mask selects the default value of the matching field.
    public DataSelection(TypePressure type, int limit, ArrayList values, int mask) {
        // index is always 0 here. With mask 0, the given type, limit and values are kept as
        // passed.
        this(0, (mask & 2) != 0 ? null : type, (mask & 4) != 0 ? 0 : limit, (mask & 8) != 0 ? new ArrayList() : values);
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.index);
        TypePressure typePressure = this.type;
        // A 0 marker stands for a null type. Otherwise a 1 is written, followed by TypePressure's
        // own parcel data.
        if (typePressure == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            typePressure.writeToParcel(parcel, flags);
        }
        parcel.writeInt(this.limit);
        List<Integer> list = this.values;
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // The size goes before the elements so the reader knows how many ints follow. A null
        // element would throw NullPointerException when unboxed.
        parcel.writeInt(list.size());
        for (Integer value : list) {
            parcel.writeInt(value.intValue());
        }
    }

    public static final class DataSelectionCreator implements Parcelable.Creator<DataSelection> {
        public final DataSelection createFromParcel(Parcel parcel) {
            ArrayList valueList;
            int index = parcel.readInt();
            int hasType = parcel.readInt();
            TypePressure typePressure = null;
            if (hasType != 0) {
                typePressure = TypePressure.CREATOR.createFromParcel(parcel);
            }
            int limit = parcel.readInt();
            // Any nonzero marker means a list follows. A 0 marker restores null rather than an
            // empty list.
            if (parcel.readInt() == 0) {
                valueList = null;
            } else {
                int size = parcel.readInt();
                valueList = new ArrayList(size);
                int i = 0;
                while (i != size) {
                    valueList.add(Integer.valueOf(parcel.readInt()));
                    i++;
                }
            }
            return new DataSelection(index, typePressure, limit, valueList);
        }

        public final DataSelection[] newArray(int size) {
            return new DataSelection[size];
        }
    }
}
