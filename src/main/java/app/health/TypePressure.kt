package app.health

import android.os.Parcel
import android.os.Parcelable

class TypePressure(var name: Int = 0, var rule: Int = 0, var comment: Int = 0,
                   var color: Int = 0, var arrayRule: Array<String> = arrayOf(""),
                   var isColorContract: Boolean = false): Parcelable {
    /**
     * Write order must match the read order in createFromParcel, field for field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(name)
        dest.writeInt(rule)
        dest.writeInt(comment)
        dest.writeInt(color)
        dest.writeStringArray(arrayRule)
        // Stored as 1 for true and 0 for false; read back as true for any nonzero int.
        dest.writeInt(if (isColorContract) 1 else 0)
    }

    override fun describeContents(): Int { return 0 }

    /**
     * Equality and hashCode look only at arrayRule contents; name, rule, comment, color and
     * isColorContract are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TypePressure
        if (!arrayRule.contentEquals(other.arrayRule)) return false
        return true
    }

    override fun hashCode(): Int { return arrayRule.contentHashCode() }

    override fun toString(): String {
        return "TypePressure(name=$name, rule=$rule, comment=$comment, color=$color, arrayRule=${arrayRule.contentToString()}, isColorContract=$isColorContract)"
    }

    companion object CREATOR: Parcelable.Creator<TypePressure> {
        override fun createFromParcel(parcel: Parcel): TypePressure {
            return TypePressure(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.createStringArray(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<TypePressure?> = arrayOfNulls(size)
    }
}
