package fr.ixvator.libraries.melrevel.legacy.models

import android.os.Parcel
import java.util.Calendar
import kotlinx.parcelize.Parceler

/**
 * Parcels a booking date's [Calendar] as its instant in milliseconds; it is read back as a calendar
 * of the default time zone and locale.
 */
object CalendarParceler : Parceler<Calendar> {

    override fun create(parcel: Parcel): Calendar =
        Calendar.getInstance().apply { timeInMillis = parcel.readLong() }

    override fun Calendar.write(parcel: Parcel, flags: Int) {
        parcel.writeLong(timeInMillis)
    }
}
