package fr.ixvator.libraries.melrevel.legacy.models

import android.os.Parcelable
import fr.ixvator.core.Price
import java.util.Calendar
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Model representing a day in the booking calendar.
 */
@Parcelize
data class BookingDayModel(

    /**
     * Date of the booking day.
     */
    @TypeParceler<Calendar, CalendarParceler>()
    val date: Calendar,

    /**
     * Price of the booking day.
     */
    var price: Price? = null,

    /**
     * Placement of the booking day within the booking range.
     */
    var rangePlacement: BookingDate.PlacementWithinBookingRange? = null,

    /**
     * Indicates if the booking day is selected.
     */
    var isSelected: Boolean = false,

    /**
     * Indicates if the booking day is highlighted.
     */
    var isHighlighted: Boolean = false,

    /**
     * Indicates if the booking day is enabled.
     */
    var isEnabled: Boolean = false
) : Parcelable, Comparable<BookingDayModel> {
    /**
     * Ordering uses only the date, so two models on the same day compare as 0 even when price or
     * selection differ, while equals still compares every field.
     */
    override fun compareTo(other: BookingDayModel): Int {
        return this.date.compareTo(other.date)
    }

    /**
     * Lets callers pass the natural date order where an explicit java.util.Comparator is needed,
     * such as sorted sets.
     */
    class Comparator : java.util.Comparator<BookingDayModel> {
        override fun compare(model1: BookingDayModel, model2: BookingDayModel): Int {
            return model1.compareTo(model2)
        }
    }
}
