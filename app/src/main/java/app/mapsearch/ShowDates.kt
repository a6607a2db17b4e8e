/*
 * Map search state variant that holds optional check-in and check-out dates and a category.
 */
package app.mapsearch

import fr.ixvator.core.search.Category
import java.util.Calendar

data class ShowDates(
    val checkIn: Calendar?,
    val checkOut: Calendar?,
    val category: Category?,
) : MapSearchState()
