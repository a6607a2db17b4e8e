/*
 * Holds one day of the booking calendar: its date, optional price, optional place within a booked
 * range, and selected, highlighted and enabled flags. It can be put in a Parcel: writeToParcel
 * writes the fields in a fixed order and the Parcel constructor reads them back in that same
 * order. Days sort by date alone, through compareTo or the nested Comparator.
 */
package fr.ixvator.feature.booking.calendar.models

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.feature.adview.booking.models.BookingDate
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class BookingDayModel(
    val date: Calendar,
    var price: Int? = null,
    var rangePlacement: BookingDate.PlacementWithinBookingRange? = null,
    var isSelected: Boolean = false,
    var isHighlighted: Boolean = false,
    var isEnabled: Boolean = false
) : Parcelable, Comparable<BookingDayModel> {

    // -1 marks a missing price or range placement in the parcel
    constructor(parcel: Parcel) : this(
        Calendar.getInstance(Locale.FRANCE).apply { time = Date(parcel.readLong()) },
        parcel.readInt().takeIf { it != -1 },
        parcel.readInt()
            .takeIf { it != -1 }
            ?.let { enumValues<BookingDate.PlacementWithinBookingRange>()[it] },
        parcel.readByte().toInt() != 0,
        parcel.readByte().toInt() != 0,
        parcel.readByte().toInt() != 0
    )

    /**
     * Field order here must match the reads in the Parcel constructor (long, int, int, then three
     * bytes); changing one side alone mixes up the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the epoch milliseconds are kept; the restored Calendar gets Locale.FRANCE and the
        // default time zone, not the original Calendar's zone.
        parcel.writeLong(date.time.time)
        parcel.writeInt(price ?: -1)
        // The enum ordinal is stored, so reordering the constants restores a different placement
        // from an existing parcel.
        parcel.writeInt(rangePlacement?.ordinal ?: -1)
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeByte(if (isHighlighted) 1 else 0)
        parcel.writeByte(if (isEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order depends only on the exact instant of date; price and flags never affect it.
     */
    override fun compareTo(other: BookingDayModel): Int {
        return this.date.compareTo(other.date)
    }

    companion object CREATOR : Parcelable.Creator<BookingDayModel> {
        override fun createFromParcel(parcel: Parcel): BookingDayModel {
            return BookingDayModel(parcel)
        }

        override fun newArray(size: Int): Array<BookingDayModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Gives the same order as compareTo, for APIs that take an explicit Comparator.
     */
    class Comparator : java.util.Comparator<BookingDayModel> {
        override fun compare(model1: BookingDayModel, model2: BookingDayModel): Int {
            return model1.date.compareTo(model2.date)
        }
    }
}
