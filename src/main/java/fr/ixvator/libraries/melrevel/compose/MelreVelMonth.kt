/*
 * Renders a month of booking days as a vertically scrolling grid of square tiles and decides how
 * each day relates to the chosen check-in and check-out dates. MelreVelMonth turns the models into
 * rows with toGrid and sizes each tile to a seventh of the available width. For each non-null cell
 * it asks defineSelectionType which state to pass to MelreVelDay, and clicks go straight back to
 * the caller through onDayClick.
 */
package fr.ixvator.libraries.melrevel.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import fr.ixvator.libraries.melrevel.models.BookingDayModel
import fr.ixvator.libraries.standardlibraryextensions.CalendarHelper
import java.time.LocalDate
import kotlinx.collections.immutable.ImmutableList

@Composable
fun MelreVelMonth(
    models: ImmutableList<BookingDayModel>,
    selectedCheckIn: LocalDate?,
    selectedCheckOut: LocalDate?,
    modifier: Modifier = Modifier,
    colors: MelreVelColors? = MelreVelColors.secondary(),
    onDayClick: (LocalDate) -> Unit
) {
    val grid = toGrid(models)
    // One tile per day of the week
    val daysPerWeek = 7
    BoxWithConstraints(modifier) {
        // Tiles are square and sized by width alone, so a 350dp-wide box gives 50dp tiles.
        val tileSideSize = maxWidth / daysPerWeek

        Column(
            modifier = Modifier
                .width(maxWidth)
                .height(maxHeight)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            grid.rows.forEach { row ->
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    row.forEach { module ->
                        if (module == null) {
                            // A null cell becomes an empty tile of the same size, which keeps
                            // later days in their weekday column.
                            Box(Modifier.size(tileSideSize))
                        } else {
                            val selectionType = defineSelectionType(module, selectedCheckIn, selectedCheckOut)
                            // When colors is null, every day falls back to the secondary palette.
                            MelreVelDay(
                                model = module,
                                selectionType = selectionType,
                                modifier = Modifier.size(tileSideSize),
                                onClick = onDayClick,
                                colors = colors ?: MelreVelColors.secondary()
                            )
                        }
                    }
                }
            }
        }
    }
}

internal fun defineSelectionType(
    model: BookingDayModel,
    selectedCheckIn: LocalDate?,
    selectedCheckOut: LocalDate?
): MelreVelDaySelectionType {
    // with(CalendarHelper) puts its toLocalDate conversion in scope for model.date.
    return with(CalendarHelper) {
        when {
            // The first matching branch wins, so a day equal to both dates is marked as check-in.
            model.date.toLocalDate() == selectedCheckIn -> MelreVelDaySelectionType.CHECK_IN
            model.date.toLocalDate() == selectedCheckOut -> MelreVelDaySelectionType.CHECK_OUT
            // Only days strictly inside the range count as between: check-in on the 10th and
            // check-out on the 13th marks the 11th and 12th. If check-out is not after check-in,
            // firstDay passes lastDay and no day matches.
            selectedCheckIn != null && selectedCheckOut != null -> {
                val firstDay = selectedCheckIn.plusDays(1)
                val lastDay = selectedCheckOut.minusDays(1)
                if (model.date.toLocalDate() >= firstDay && model.date.toLocalDate() <= lastDay) {
                    MelreVelDaySelectionType.BETWEEN_CHECK_IN_AND_CHECK_OUT
                } else {
                    MelreVelDaySelectionType.NOT_SELECTED
                }
            }
            else -> MelreVelDaySelectionType.NOT_SELECTED
        }
    }
}
