/*
 * Lays out a month's days as a week grid, padding with null phantom cells before the first day and
 * after the last. Each real day then becomes a CalendarDay tagged with the edges of the block of
 * real days it touches. The month extension pads and builds the Grid, and the Grid extension walks
 * it, calling mapDay on every non-null cell. mapDay uses the four neighbour predicates, and the
 * count helpers separate real cells from phantom ones.
 */
package fr.ixvator.features.gardalio.ui.compose.hostcalendarwidget

import androidx.annotation.VisibleForTesting
import fr.ixvator.features.gardalio.entities.MeldeVikDayUIModel
import fr.ixvator.features.gardalio.entities.MeldeVikMonthUIModel
import fr.ixvator.libraries.melrevel.Grid
import fr.ixvator.libraries.melrevel.emptyGrid
import fr.ixvator.libraries.melrevel.get
import java.time.DayOfWeek
import kotlin.math.ceil

/**
 * Convert a list of days to a [Grid] of [CalendarDay]
 */
internal fun MeldeVikMonthUIModel.toGridCalendarDays(): Grid<CalendarDay> {
    val daysPerWeek = DayOfWeek.entries.size
    // An empty day list yields an empty grid; only the first and last days are needed to size the
    // padding.
    val firstDay = daysUIModels.firstOrNull()?.dayLocalDate?.dayOfWeek ?: return emptyGrid()
    val lastDay = daysUIModels.lastOrNull()?.dayLocalDate?.dayOfWeek ?: return emptyGrid()

    // add null days to complete first and last row
    val daysInPhantomDaysBefore = firstDay.value - 1
    // DayOfWeek values run from Monday as 1 to Sunday as 7; a 31-day month starting Wednesday (3)
    // and ending Friday (5) gets 2 leading and 2 trailing nulls, 35 cells.
    val daysInPhantomDaysAfter = daysPerWeek - lastDay.value

    val daysWithPhantomDaysBefore = List<MeldeVikDayUIModel?>(daysInPhantomDaysBefore) { null } + daysUIModels
    val daysWithPhantomDaysAfter = daysWithPhantomDaysBefore + List<MeldeVikDayUIModel?>(daysInPhantomDaysAfter) { null }

    // Create grid and map to Grid<CalendarDay>
    val countOfWeeks = ceil(daysWithPhantomDaysAfter.size.toDouble() / daysPerWeek).toInt()
    return Grid(
        rowsCount = countOfWeeks,
        columnsCount = daysPerWeek,
        items = daysWithPhantomDaysAfter
    ).toGridCalendarDays()
}

/**
 * Convert a [Grid] of [MeldeVikDayUIModel] to a [Grid] of [CalendarDay]
 */
@VisibleForTesting
internal fun Grid<MeldeVikDayUIModel>.toGridCalendarDays(): Grid<CalendarDay> {
    val newItems = mutableListOf<CalendarDay?>()
    // Walks cells row by row, so indices passed to mapDay match each cell's place; phantom nulls
    // stay null.
    rows.forEachIndexed { rowIdx, row ->
        row.forEachIndexed { columnIdx, day ->
            newItems.add(day?.let { mapDay(rowIdx, columnIdx, it) })
        }
    }
    return Grid(rowsCount = rowsCount, columnsCount = columnsCount, newItems)
}

/**
 * Return the calendar day containing the position and the UI model
 */
@VisibleForTesting
internal fun Grid<MeldeVikDayUIModel>.mapDay(rowIndex: Int, columnIndex: Int, item: MeldeVikDayUIModel): CalendarDay {
    val positions = mutableListOf<MeldeVikSpecificPosition>()

    // A day can take several positions at once, such as a lone day at both row edges.
    if (isInFirstRowOrAtBottomOfPhantom(rowIndex, columnIndex)) {
        positions.add(MeldeVikSpecificPosition.FIRST_ROW)
    }

    if (isInLastRowOrAtTopOfPhantom(rowIndex, columnIndex)) {
        positions.add(MeldeVikSpecificPosition.LAST_ROW)
    }

    if (isInFirstColumnOrAtRightOfPhantom(rowIndex, columnIndex)) {
        positions.add(MeldeVikSpecificPosition.FIRST_COLUMN)
    }

    if (isInLastColumnOrAtLeftOfPhantom(rowIndex, columnIndex)) {
        positions.add(MeldeVikSpecificPosition.LAST_COLUMN)
    }

    return CalendarDay(item, positions)
}

/**
 * The short-circuit keeps get from being asked for row -1; a null above means a phantom cell, so
 * this day starts the top edge.
 */
internal fun Grid<MeldeVikDayUIModel>.isInFirstRowOrAtBottomOfPhantom(rowIndex: Int, columnIndex: Int): Boolean =
    rowIndex == 0 || get(row = rowIndex - 1, column = columnIndex) == null

internal fun Grid<MeldeVikDayUIModel>.isInLastRowOrAtTopOfPhantom(rowIndex: Int, columnIndex: Int): Boolean =
    rowIndex == rowsCount - 1 || get(row = rowIndex + 1, column = columnIndex) == null

internal fun Grid<MeldeVikDayUIModel>.isInFirstColumnOrAtRightOfPhantom(rowIndex: Int, columnIndex: Int): Boolean =
    columnIndex == 0 || get(row = rowIndex, column = columnIndex - 1) == null

internal fun Grid<MeldeVikDayUIModel>.isInLastColumnOrAtLeftOfPhantom(rowIndex: Int, columnIndex: Int): Boolean =
    columnIndex == columnsCount - 1 || get(row = rowIndex, column = columnIndex + 1) == null

/**
 * Counts non-null cells, the actual days of the month.
 */
internal fun Grid<CalendarDay>.countRealDays(): Int = rows.flatten().filterNotNull().size

internal fun Grid<CalendarDay>.countPhantomDays(): Int = rows.flatten().filter { it == null }.size
