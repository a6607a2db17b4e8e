package fr.ixvator.features.gardalio.entities

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

/**
 * Parcelable details of a free selection in the host calendar: the listing, the calendar,
 * the selected dates and their availability.
 */
@Ad0.c
@Parcelize
data class OldMeldeVikSelectionDetailsFreeModel(
    val listId: String,
    val calendarId: String,
    val isCalendarImported: Boolean,
    val datesSelection: DatesSelection,
    val availability: Availability,
) : Parcelable {

    /**
     * Dates are either available, priced per night or per week, or unavailable. Both available
     * variants allow a null price.
     */
    sealed interface Availability : Parcelable {

        sealed interface Available : Availability {
            @Parcelize
            data class Nightly(val price: Price?) : Available

            @Parcelize
            data class Weekly(val price: Price?) : Available
        }

        @Parcelize
        data object Unavailable : Availability
    }
}
