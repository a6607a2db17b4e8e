/*
 * Turns an optional start and end Calendar into a RangeItem of compact ints and stores it on the
 * search request model under the "date" key.
 */
package app.search2

import app.date.CompactDates.toCompactInt
import fr.ixvator.core.search.RangeItem
import fr.ixvator.core.search.SearchRequestModel
import java.util.Calendar

// Variant 0 expects both dates and returns Unit; any other variant accepts missing dates and returns the model.
class DateRangeFilter(private val startDate: Calendar?, private val endDate: Calendar?, private val variant: Int) {
    suspend operator fun invoke(model: SearchRequestModel): Any {
        when (variant) {
            0 -> {
                // The `!!` makes this variant throw a NullPointerException if either date is null.
                val rangeItem = RangeItem(startDate!!.toCompactInt(), endDate!!.toCompactInt())
                model.setRangeFilters("date", rangeItem)
                return Unit
            }
            else -> {
                // A null date gives a null bound here instead of failing.
                val rangeItem = RangeItem(startDate?.toCompactInt(), endDate?.toCompactInt())
                model.setRangeFilters("date", rangeItem)
                return model
            }
        }
    }
}
