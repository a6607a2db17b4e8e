/*
 * Data-class search effect carrying optional check-in and check-out dates and category.
 */
package app.search2

import fr.ixvator.core.search.Category
import java.util.Calendar

data class ShowDates(
    val checkIn: Calendar?,
    val checkOut: Calendar?,
    val category: Category?
) : SearchEffect()
