package fr.ixvator.features.gardalio.entities

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

/**
 * The dates picked in the calendar: a start day, and an end day once the range is closed (null
 * while only the first day is picked). Written inline as two serializables, start then end, so
 * the models that embed it read it back with [CREATOR] at the same point.
 */
data class DatesSelection(
    val startDate: LocalDate,
    val endDate: LocalDate?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(startDate)
        dest.writeSerializable(endDate)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DatesSelection> = object : Parcelable.Creator<DatesSelection> {
            override fun createFromParcel(parcel: Parcel): DatesSelection =
                DatesSelection(parcel.readSerializable() as LocalDate, parcel.readSerializable() as LocalDate?)

            override fun newArray(size: Int): Array<DatesSelection?> = arrayOfNulls(size)
        }
    }
}
