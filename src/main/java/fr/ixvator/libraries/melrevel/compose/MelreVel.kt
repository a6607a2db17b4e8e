package fr.ixvator.libraries.melrevel.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.tokens.EmphasizeDim1
import fr.ixvator.holidayscore.extensions.yearMonth
import fr.ixvator.libraries.melrevel.models.BookingDayModel
import fr.ixvator.libraries.melrevel.models.filterOnYearMonth
import fr.ixvator.libraries.melrevel.models.toYearMonthsList
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * Calendar composable for use in booking pre-sale.
 *
 * [MelreVel] groups the [BookingDayModel] by month
 * and builds a calendar to show dates availability.
 *
 * Supports date range selection.
 *
 * @param models List of bookable days for a date range (can include other months that are filtered)
 * @param selectedCheckIn The current selected check-in date
 * @param selectedCheckOut The current selected check-out date
 * @param onDatesRangeSelected Callback when checkIn/checkOut range date is updated
 * @param modifier the modifiers to apply
 * @param colors The colors for the calendar to apply
 * @param type The type of calendar to render (Single or Double)
 * */
@Composable
fun MelreVel(
    models: ImmutableList<BookingDayModel>,
    selectedCheckIn: LocalDate?,
    selectedCheckOut: LocalDate?,
    onDatesRangeSelected: (LocalDate?, LocalDate?) -> Unit,
    modifier: Modifier = Modifier,
    colors: MelreVelColors = MelreVelColors.secondary(),
    type: MelreVelType = MelreVelType.SIMPLE
) {
    val months = models.toYearMonthsList().toImmutableList()
    // With no months there is nothing to page through, and returning before remember or pager
    // state are created keeps months[currentPage] from indexing an empty list.
    if (months.isEmpty()) return
    val coroutineScope = rememberCoroutineScope()
    // Page count equals the month count even in DOUBLE mode, so the last page pairs the last month
    // with the following month, which filterOnYearMonth may leave without days.
    val pagerState: PagerState = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0f,
        pageCount = { months.size }
    )
    val selectedMonth: State<YearMonth> = remember(months) {
        derivedStateOf {
            // derivedStateOf makes selectedMonth follow the pager page, so swiping updates the
            // month selector; remember is keyed on months, so a new months list is picked up
            // across recompositions.
            months[pagerState.currentPage.coerceIn(0, months.lastIndex)]
        }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(
            space = 16.dp
        ),
        horizontalAlignment = Alignment.Start
    ) {
        MelreVelMonthSelector(
            months = months,
            selectedMonth = selectedMonth.value,
            onSelectedMonthIndex = { newSelectedMonth ->
                coroutineScope.launch {
                    val newSelectedMonthIndex = months.indexOf(newSelectedMonth)
                    // A month that is not in the list does not move the pager.
                    if (newSelectedMonthIndex == -1) return@launch
                    // In DOUBLE mode the last month is shown as the second month of the previous page
                    val offset =
                        if (type == MelreVelType.DOUBLE && newSelectedMonthIndex == months.lastIndex) 1 else 0
                    // Example in DOUBLE mode with 6 months: choosing index 5 scrolls to page 4,
                    // which shows months 4 and 5 side by side.
                    pagerState.animateScrollToPage(
                        page = newSelectedMonthIndex - offset,
                        pageOffsetFraction = 0f
                    )
                }
            },
            modifier = Modifier.fillMaxWidth(),
            type = type
        )

        EmphasizeDim1 {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The second label row in DOUBLE mode uses the same weight as the second month
                // column, so the labels line up above both grids.
                MelreVelWeekDaysLabels(modifier = Modifier.weight(1f))
                if (type == MelreVelType.DOUBLE) {
                    MelreVelWeekDaysLabels(modifier = Modifier.weight(1f))
                }
            }
        }

        // Each page filters the whole models list again for its month, so a page always shows only
        // days of months[index].
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            reverseLayout = false,
        ) { index ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Both columns use the full models list for the range selection, not only the
                // page's month, so a range can span months and pages.
                MelreVelMonth(
                    modelsOfTheMonth = models.filterOnYearMonth(months[index]).toImmutableList(),
                    checkIn = selectedCheckIn,
                    checkOut = selectedCheckOut,
                    modifier = Modifier.weight(1f),
                    colors = colors,
                    onDaySelected = { day ->
                        val (checkIn, checkOut) = models.selectBookingDatesRange(
                            day,
                            selectedCheckIn,
                            selectedCheckOut
                        )
                        onDatesRangeSelected(checkIn, checkOut)
                    }
                )
                if (type == MelreVelType.DOUBLE) {
                    MelreVelMonth(
                        modelsOfTheMonth = models.filterOnYearMonth(months[index].plusMonths(1)).toImmutableList(),
                        checkIn = selectedCheckIn,
                        checkOut = selectedCheckOut,
                        modifier = Modifier.weight(1f),
                        colors = colors,
                        onDaySelected = { day ->
                            val (checkIn, checkOut) = models.selectBookingDatesRange(
                                day,
                                selectedCheckIn,
                                selectedCheckOut
                            )
                            onDatesRangeSelected(checkIn, checkOut)
                        }
                    )
                }
            }
        }
    }

    // Scrolls once to the month of the selected check-in date
    LaunchedEffect(key1 = true) {
        // The scroll happens only when both dates are set; a lone check-in leaves the pager on the
        // first month.
        if (selectedCheckIn != null && selectedCheckOut != null) {
            val selectedCheckInMonthIndex = months.indexOf(selectedCheckIn.yearMonth)
            if (selectedCheckInMonthIndex != -1) {
                // In DOUBLE mode the last month is shown as the second month of the previous page,
                // so scroll to the page before it.
                val indexToScrollTo =
                    if (type == MelreVelType.DOUBLE && selectedCheckInMonthIndex == months.lastIndex)
                        // With a single month in DOUBLE mode this gives -1; with more, the page
                        // before the last shows that month in its second column.
                        selectedCheckInMonthIndex - 1
                    else
                        selectedCheckInMonthIndex

                // scrollToPage jumps with no animation, unlike the selector's animated scroll, so
                // the first frame after this already shows the chosen month.
                pagerState.scrollToPage(indexToScrollTo)
            }
        }
    }
}
