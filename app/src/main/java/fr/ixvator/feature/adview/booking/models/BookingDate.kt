/*
 * Holds one day of a booking calendar: the instant as a Calendar, its place within a chosen range,
 * whether check-in or check-out is allowed, and an optional price. writeToParcel writes the fields
 * in a fixed order that the Parcel constructor reads back in that same order, so both must change
 * together.
 */
package fr.ixvator.feature.adview.booking.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class BookingDate(
    val date: Calendar,
    var rangePlacement: PlacementWithinBookingRange? = null,
    var isCheckInEnabled: Boolean = false,
    var isCheckOutEnabled: Boolean = false,
    var price: Int? = null,
) : Parcelable {

    // A range placement ordinal of -1 stands for no placement
    constructor(parcel: Parcel) : this(
        Calendar.getInstance(Locale.FRANCE).apply { time = Date(parcel.readLong()) },
        parcel.readInt().let { if (it != -1) PlacementWithinBookingRange.values()[it] else null },
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    /**
     * Placement is parcelled by ordinal, so reordering these constants changes how parcelled
     * values read back.
     */
    enum class PlacementWithinBookingRange {
        START,
        MIDDLE,
        END,
        START_END
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the millisecond instant is stored; on reading it goes into a new Calendar with the
        // French locale and the default time zone.
        parcel.writeLong(date.time.time)
        parcel.writeInt(rangePlacement?.ordinal ?: -1)
        parcel.writeByte(if (isCheckInEnabled) 1 else 0)
        parcel.writeByte(if (isCheckOutEnabled) 1 else 0)
        // writeValue records a type tag, so a null price reads back as null.
        parcel.writeValue(price)
    }

    companion object CREATOR : Parcelable.Creator<BookingDate> {
        override fun createFromParcel(parcel: Parcel): BookingDate = BookingDate(parcel)

        override fun newArray(size: Int): Array<BookingDate?> = arrayOfNulls(size)
    }
}
