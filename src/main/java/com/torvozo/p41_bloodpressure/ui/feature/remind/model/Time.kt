/*
 * Holds a reminder time as an id, hour, minute and AM flag, parcels it by hand and renders it for
 * display in 12-hour form.
 */
package com.torvozo.p41_bloodpressure.ui.feature.remind.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.text.SimpleDateFormat
import java.util.Locale

@Keep
data class Time(
    val id: Long,
    val hour: Int,
    val minute: Int,
    val isAm: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Time> = TimeCreator()
    }

    /**
     * "$hour:$minute" is parsed as 24-hour time and reformatted. For example, hour 14 and minute 5
     * give "14:5", then "02:05 PM" in an English locale. If parsing fails, the unpadded "14:5" is
     * returned.
     */
    val timeFormat: String
        get() {
            var time = "$hour:$minute"

            try {
                val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
                val date = sdf.parse(time)
                val format24 = SimpleDateFormat("hh:mm a", Locale.getDefault())
                time = format24.format(date!!)
            } catch (e: Exception) {
                return time
            }
            return time
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Fields are written in the order createFromParcel reads them, with isAm stored as 1 or 0;
        // the two must change together.
        out.writeLong(id)
        out.writeInt(hour)
        out.writeInt(minute)
        out.writeInt(if (isAm) 1 else 0)
    }

    class TimeCreator : Parcelable.Creator<Time> {
        override fun createFromParcel(parcel: Parcel): Time {
            return Time(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Time?> = arrayOfNulls(size)
    }

}
