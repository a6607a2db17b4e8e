/*
 * Lays out a list of booking days as a seven-column grid. Null cells before the first day and
 * after the last put each day under its weekday column. An empty list returns emptyGrid.
 */
package fr.ixvator.libraries.melrevel.compose

import fr.ixvator.libraries.melrevel.Grid
import fr.ixvator.libraries.melrevel.emptyGrid
import fr.ixvator.libraries.melrevel.models.BookingDayModel
import fr.ixvator.libraries.standardlibraryextensions.indexOfDayInWeek
import kotlin.math.ceil

internal fun List<BookingDayModel>.toGrid(): Grid<BookingDayModel> {
    // This subtracts 1 from the weekday index, so a first day at index 3 gets 2 leading nulls.
    val startPaddingCount = firstOrNull()
        ?.date
        ?.indexOfDayInWeek
        ?.minus(1) ?: return emptyGrid()

    // A last day at index 4 gets 3 trailing nulls.
    val endPaddingCount = 7 - (lastOrNull()?.date?.indexOfDayInWeek ?: return emptyGrid())
    // Pad the first and last weeks with nulls so every row holds seven cells
    val startPadding = arrayOfNulls<BookingDayModel>(startPaddingCount).toList()
    val endPadding = arrayOfNulls<BookingDayModel>(endPaddingCount).toList()
    val days = startPadding + this + endPadding

    // For example, 2 leading nulls, 30 days and 3 trailing nulls make 35 cells, which is 5 rows.
    val rows = ceil(days.size.toDouble() / 7).toInt()

    return Grid(
        rowsCount = rows,
        columnsCount = 7,
        items = days
    )
}
