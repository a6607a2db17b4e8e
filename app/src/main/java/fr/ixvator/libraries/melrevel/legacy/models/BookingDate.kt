/*
 * Holds one calendar day as a Parcelable: a fixed date, plus a mutable type, a position within a
 * booking range, check-in and check-out flags, and a price. All of these are unset or false by
 * default.
 */
package fr.ixvator.libraries.melrevel.legacy.models

import android.os.Parcelable
import fr.ixvator.core.Price
import fr.ixvator.core.ad.AdCalendar
import java.util.Calendar
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
data class BookingDate(
    @TypeParceler<Calendar, CalendarParceler>()
    val date: Calendar,
    var type: AdCalendar.Date.Type? = null,
    var rangePlacement: PlacementWithinBookingRange? = null,
    var isCheckInEnabled: Boolean = false,
    var isCheckOutEnabled: Boolean = false,
    var price: Price? = null
) : Parcelable {

    enum class PlacementWithinBookingRange {
        START, MIDDLE, END, START_END
    }
}
