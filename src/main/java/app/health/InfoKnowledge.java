/*
 * Holds an info card's name, color and image as ints, plus an isColorContract flag, as a list item
 * that travels in Parcels. The constructor takes image before the flag, while the parcel form
 * writes the flag before image. So the creator reads the values into locals and reorders them for
 * the constructor.
 */
package app.health;

import android.os.Parcel;
import android.os.Parcelable;

public final class InfoKnowledge implements Parcelable, ListItem {
    public static final Parcelable.Creator<InfoKnowledge> CREATOR = new InfoKnowledgeCreator();

    public int name;
    public int color;
    public boolean isColorContract;
    public int image;

    public InfoKnowledge(int name, int color, int image, boolean isColorContract) {
        this.name = name;
        this.color = color;
        this.isColorContract = isColorContract;
        this.image = image;
    }


    public final int getColor() {
        return this.color;
    }

    public final int getImage() {
        return this.image;
    }

    public final int getName() {
        return this.name;
    }

    public final boolean isColorContract() {
        return this.isColorContract;
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InfoKnowledge) {
                if (this.name == ((InfoKnowledge) obj).name) {
                    if (this.color == ((InfoKnowledge) obj).color) {
                        // If the flags differ, control falls out of this block to the false return
                        // below.
                        if (this.isColorContract == ((InfoKnowledge) obj).isColorContract) {
                            return this.image == ((InfoKnowledge) obj).image;
                        }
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
        // A 31-multiplier chain over name, color, the flag (1 or 0) and image. Example: name 1,
        // color 2, false, image 3 gives ((1*31+2)*31+0)*31+3 = 31716.
        int result = ((this.name * 31) + this.color) * 31;
        int colorContract = this.isColorContract ? 1 : 0;
        return ((result + colorContract) * 31) + this.image;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("InfoKnowledge(name=");
        builder.append(this.name);
        builder.append(", color=");
        builder.append(this.color);
        builder.append(", isColorContract=");
        builder.append(this.isColorContract);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(')');
        return builder.toString();
    }

    public static final class InfoKnowledgeCreator implements Parcelable.Creator<InfoKnowledge> {
        public final InfoKnowledge createFromParcel(Parcel parcel) {
            int name = parcel.readInt();
            int color = parcel.readInt();
            // The flag travels as an int, and any nonzero value reads back as true.
            boolean colorContract = parcel.readInt() != 0;
            int image = parcel.readInt();
            return new InfoKnowledge(name, color, image, colorContract);
        }

        public final InfoKnowledge[] newArray(int size) {
            return new InfoKnowledge[size];
        }
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.name);
        parcel.writeInt(this.color);
        // Written before image, to match the read order in createFromParcel.
        parcel.writeInt(this.isColorContract ? 1 : 0);
        parcel.writeInt(this.image);
    }
}
