/*
 * Turns a selection model into the dates it covers, and narrows them to one month by filtering
 * that same list.
 */
package fr.ixvator.features.gardalio.extensions

import fr.ixvator.features.gardalio.entities.MeldeVikSelectionModel
import fr.ixvator.holidayscore.extensions.getYearMonth
import fr.ixvator.holidayscore.extensions.rangeTo
import fr.ixvator.holidayscore.extensions.until
import java.time.LocalDate
import java.time.YearMonth

internal fun MeldeVikSelectionModel.getAllSelectedLocalDates(): List<LocalDate> =
    when (this) {
        is MeldeVikSelectionModel.FreeSelection -> {
            // A free selection with no end date yields just its start date.
            selectedStartDate.let { startDate ->
                selectedEndDate?.let { endDate ->
                    startDate.rangeTo(endDate).toList()
                } ?: listOf(startDate)
            }
        }
        is MeldeVikSelectionModel.EventSelection -> {
            // Infix call so the extension is used instead of LocalDate's own until()
            (event.startDate until event.endDate).toList()
        }
        is MeldeVikSelectionModel.EmptySelection -> emptyList()
    }

/**
 * Rebuilds the whole list on each call, then keeps dates whose year and month equal month; an
 * empty selection gives an empty list.
 */
internal fun MeldeVikSelectionModel.getSelectedLocalDatesInMonth(
    month: YearMonth
): List<LocalDate> =
    getAllSelectedLocalDates().filter { localDate ->
        localDate.getYearMonth() == month
    }
