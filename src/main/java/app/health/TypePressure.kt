/*
 * Holds integer resource ids, a string array and a flag, and carries them through an Android
 * Parcel in a fixed field order. A Java-facing constructor takes a defaults mask in which a set
 * bit i gives parameter i its default. For example, mask 48 sets bits 4 and 5, so arrayRule
 * becomes arrayOf("") and isColorContract becomes false. With bit 4 clear, a null arrayRule
 * throws. Equality and hashing depend only on the contents of arrayRule.
 */
package app.health

import android.os.Parcel
import android.os.Parcelable

class TypePressure(@JvmField var name: Int = 0, @JvmField var rule: Int = 0, @JvmField var comment: Int = 0,
                   @JvmField var color: Int = 0, @JvmField var arrayRule: Array<String> = arrayOf(""),
                   @JvmField var isColorContract: Boolean = false): Parcelable {
    /** The names the list and tracker screens read: the colour and the name resource. */
    @JvmField val colorRes: Int = color
    /**
     * labelRes, like colorRes, is copied once at construction, so later writes to name or color
     * leave both unchanged.
     */
    @JvmField val labelRes: Int = name

    /**
     * The Java callers pass a defaults mask as the last argument: a set bit i gives parameter i
     * its default value (bit 0 name ... bit 5 isColorContract).
     */
    constructor(name: Int, rule: Int, comment: Int, color: Int, arrayRule: Array<String>?,
                isColorContract: Boolean, defaultsMask: Int) : this(
        if (defaultsMask and 1 != 0) 0 else name,
        if (defaultsMask and 2 != 0) 0 else rule,
        if (defaultsMask and 4 != 0) 0 else comment,
        if (defaultsMask and 8 != 0) 0 else color,
        if (defaultsMask and 16 != 0) arrayOf("") else arrayRule!!,
        if (defaultsMask and 32 != 0) false else isColorContract)

    /**
     * The field order here must match the reads in createFromParcel, and the flag travels as an
     * int, 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(name)
        dest.writeInt(rule)
        dest.writeInt(comment)
        dest.writeInt(color)
        dest.writeStringArray(arrayRule)
        dest.writeInt(if (isColorContract) 1 else 0)
    }

    override fun describeContents(): Int { return 0 }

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
            // Reads the fields back in the order writeToParcel wrote them, and any nonzero flag
            // int becomes true.
            return TypePressure(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.createStringArray(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<TypePressure?> = arrayOfNulls(size)
    }
}
