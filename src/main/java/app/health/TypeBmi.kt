package app.health

import android.os.Parcel
import android.os.Parcelable

class TypeBmi(@JvmField var name: Int = 0, @JvmField var rule: Int = 0, var comment: Int = 0,
              @JvmField var color: Int = 0, var arrayRule: Array<String> = arrayOf(""),
              var isColorContract: Boolean = false): Parcelable {
    /**
     * The Java form of a call that leaves parameters to their defaults: name, rule and color are
     * given, and defaultsMask is the bit set of the parameters left out (52 = comment, arrayRule
     * and isColorContract, the only mask its callers pass).
     */
    constructor(name: Int, rule: Int, color: Int, defaultsMask: Int) : this(name, rule, 0, color, arrayOf(""))

    /** The category name, its colour and its range text, under the names the add screen reads. */
    val titleRes: Int get() = name
    val colorRes: Int get() = color
    val rangeRes: Int get() = rule
    val labelRes: Int get() = name

    /**
     * Fields are written in this order and createFromParcel reads them back in the same order, so
     * both must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(name)
        dest.writeInt(rule)
        dest.writeInt(comment)
        dest.writeInt(color)
        dest.writeStringArray(arrayRule)
        // The Boolean is written as an int, 1 or 0; reading treats any nonzero as true.
        dest.writeInt(if (isColorContract) 1 else 0)
    }

    override fun describeContents(): Int { return 0 }

    /**
     * Only arrayRule contents count, so instances differing only in name, color or other fields
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TypeBmi
        if (!arrayRule.contentEquals(other.arrayRule)) return false
        return true
    }
    override fun hashCode(): Int { return arrayRule.contentHashCode() }
    override fun toString(): String {
        return "TypeBmi(name=$name, rule=$rule, comment=$comment, color=$color, arrayRule=${arrayRule.contentToString()}, isColorContract=$isColorContract)"
    }

    companion object CREATOR: Parcelable.Creator<TypeBmi> {
        override fun createFromParcel(parcel: Parcel): TypeBmi {
            return TypeBmi(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.createStringArray(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<TypeBmi?> { return arrayOfNulls(size) }
    }
}
