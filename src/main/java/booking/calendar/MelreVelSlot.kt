/*
 * Draws a scrollable month grid of square day cells and a card with a header, an optional gallery
 * and an unavailability indicator. MonthsCalendar classifies each date against check-in and
 * check-out and forwards clicks unchanged to onDayClick. MelreVelSlot switches between grid and
 * list presentation from isListLayout.
 */
package booking.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.carousel.Dimens
import grid.layout.ContentGrid
import java.time.LocalDate

@Composable
internal fun MonthsCalendar(
    columns: Int,
    months: ContentGrid,
    checkIn: LocalDate?,
    checkOut: LocalDate?,
    colors: MelreVelColors,
    onDayClick: (LocalDate) -> Unit,
) {
    BoxWithConstraints {
        // Each column gets an equal share of the width, so 350dp over 7 columns gives 50dp square
        // cells.
        val cellWidth = maxWidth / columns
        val cellModifier = Modifier.size(cellWidth)
        // Room for six week rows, scrolling beyond that
        Column(
            modifier = Modifier
                .width(maxWidth)
                .height(6 * cellWidth)
                .verticalScroll(rememberScrollState()),
        ) {
            months.rows.forEach { row ->
                Row {
                    row.forEach { day ->
                        if (day == null) {
                            // Null grid slots get an empty box of the same size, so that later
                            // days stay in their columns.
                            Box(modifier = cellModifier)
                            // This returns from the current day's lambda only and moves on to the
                            // next cell in the row.
                            return@forEach
                        }

                        // Only interior days count, so check-in 3 March and check-out 6 March mark
                        // 4 and 5. Consecutive dates, or a check-out before the check-in, give an
                        // empty range.
                        val isBetween = if (checkIn == null || checkOut == null) {
                            false
                        } else {
                            val start = checkIn.plusDays(1)
                            val end = checkOut.minusDays(1)
                            day.date in start..end
                        }
                        // If check-in and check-out are the same date, that day shows as CHECK_IN
                        // because that branch comes first.
                        val type = when {
                            day.date == checkIn -> DaySelectionType.CHECK_IN
                            day.date == checkOut -> DaySelectionType.CHECK_OUT
                            isBetween -> DaySelectionType.BETWEEN_CHECK_IN_AND_CHECK_OUT
                            else -> DaySelectionType.NOT_SELECTED
                        }

                        DayCell(
                            day = day,
                            type = type,
                            modifier = cellModifier,
                            colors = colors,
                            onClick = onDayClick,
                        )
                    }
                }
            }
        }
    }
}

@Composable
internal fun MelreVelSlot(
    title: String,
    onClick: () -> Unit,
    numberOfCarsAvailable: Int,
    subTitle: String?,
    content: @Composable () -> Unit,
    isListLayout: MutableState<Boolean>
) {
    OutlinedCard {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            MelreVelHeader(
                title = title,
                onShowLessClick = onClick
            )
            VerticalSpacer(space = Dimens.medium)
            // Reading the state's value here makes the card recompose when the flag changes, and
            // the gallery appears only in grid layout.
            if (!isListLayout.value) {
                Gallery(
                    numberOfCarsAvailable = numberOfCarsAvailable,
                    modifier = Modifier.padding(horizontal = Dimens.medium),
                )
            }
            // The subtitle is shown only in list layout, and because padding comes before
            // background, the divider colour fills the inset area.
            MelreVelUnavailabilityIndicator(
                showSubtitle = isListLayout.value,
                subTitle = subTitle,
                content = content,
                modifier = Modifier
                    .padding(Dimens.medium)
                    .background(color = IxvatorTheme.colors.divider),
            )
        }
    }
}
