/*
 * Updates a search request model so that its dates become the check-in and check-out calendars,
 * stored as an integer range.
 */
package fr.ixvator.features.mapsearch.ui

import fr.ixvator.common.utils.toIntDate
import fr.ixvator.core.extensions.setDates
import fr.ixvator.core.search.RangeItem
import fr.ixvator.core.search.SearchRequestModel
import java.util.Calendar

internal class ShowDatesResultUpdate(
    private val checkIn: Calendar,
    private val checkOut: Calendar
) : (SearchRequestModel) -> Unit {
    override fun invoke(model: SearchRequestModel) {
        // Both bounds pass through toIntDate, and the range type allows null ends.
        val rangeItem = RangeItem<Int?>(checkIn.toIntDate(), checkOut.toIntDate())
        model.setDates(rangeItem)
    }
}
