/*
 * Parcels a non-null Calendar as one long of epoch milliseconds and rebuilds it by passing that
 * long to CalendarHelper.fromTimestamp.
 */
package fr.ixvator.core.common

import android.os.Parcel
import fr.ixvator.libraries.standardlibraryextensions.CalendarHelper
import java.util.Calendar
import kotlinx.parcelize.Parceler

internal object CalendarNonNullParceler : Parceler<Calendar> {

    override fun Calendar.write(parcel: Parcel, flags: Int) {
        parcel.writeLong(time.time)
    }

    override fun create(parcel: Parcel): Calendar =
        CalendarHelper.fromTimestamp(parcel.readLong())
}
