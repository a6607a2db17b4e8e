/*
 * Draws one month as a grid of day cells. The month model is turned into rows of nullable days,
 * and the available width is split into one equal column per weekday. Each cell is then either an
 * empty spacer of the same size or a MeldeVikDay that gets the shared colors and click callback.
 */
package fr.ixvator.features.gardalio.ui.compose.hostcalendarwidget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fr.ixvator.features.gardalio.entities.MeldeVikDayUIModel
import fr.ixvator.features.gardalio.entities.MeldeVikMonthUIModel
import java.time.DayOfWeek
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun MeldeVikMonth(
    model: MeldeVikMonthUIModel,
    modifier: Modifier = Modifier,
    colors: MeldeVikColors = MeldeVikColors.default(),
    onDayClick: (MeldeVikDayUIModel) -> Unit
) {
    val daysCount = DayOfWeek.entries.size
    // Each row holds CalendarDay entries, and a null entry means no day is drawn in that column.
    val daysGrid = model.toGridCalendarDays()

    BoxWithConstraints(
        modifier = modifier.padding(1.dp)
    ) {
        // Here maxWidth is measured inside the 1.dp padding. For example, a 350dp width gives 50dp
        // columns and a height of 50 / 0.75 ≈ 66.7dp.
        val dayWidth = maxWidth / daysCount
        // Day cells are taller than wide (width / height = 0.75)
        val dayHeight = dayWidth / 0.75f

        Column(modifier = Modifier) {
            daysGrid.rows.forEach { row ->
                val daysInWeekRow: List<CalendarDay?> = row

                Row(modifier = Modifier) {
                    daysInWeekRow.forEach { day: CalendarDay? ->
                        if (day == null) {
                            // Blank cells take the full cell size so that the later days in the
                            // row stay in their weekday column.
                            Box(
                                modifier = Modifier
                                    .width(dayWidth)
                                    .height(dayHeight),
                            )
                        } else {
                            // The cell gets its row-position info as an immutable list, along with
                            // the same colors and callback as every other cell.
                            MeldeVikDay(
                                model = day.model,
                                modifier = Modifier
                                    .width(dayWidth)
                                    .height(dayHeight),
                                specificPositions = day.specificPositions.toImmutableList(),
                                colors = colors,
                                onDayClick = onDayClick
                            )
                        }
                    }
                }
            }
        }
    }
}
