/*
 * Parcels an optional Calendar as one long of epoch milliseconds, writing a sentinel for null, and
 * rebuilds it in the default locale.
 */
package fr.ixvator.core.common

import android.os.Parcel
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.Parceler

internal object CalendarNullableParceler : Parceler<Calendar?> {

    // -1 stands for a null calendar
    override fun Calendar?.write(parcel: Parcel, flags: Int) {
        val time = this?.time?.time ?: -1L
        parcel.writeLong(time)
    }

    /**
     * Any long other than the sentinel yields a new Calendar set to that instant.
     */
    override fun create(parcel: Parcel): Calendar? =
        parcel
            .readLong()
            .takeIf { it != -1L }
            ?.let { time -> Calendar.getInstance(Locale.getDefault()).apply { setTime(Date(time)) } }
}
