/*
 * Renders a price section with its breakdown, legal links and toggle row, and a month calendar
 * laid out on a week grid. PriceState is the entry for the price part: it shows nothing unless the
 * state is a DisplayedWarranty, and otherwise builds the three link callbacks that PriceSection
 * passes on to PriceBreakdownContent. MonthCalendar pads the month's days with empty cells so that
 * each day sits in its weekday column, splits them into rows, and records for every day which grid
 * or empty-cell borders it touches. The finished grid goes to MonthGridContent inside a ChatRow.
 * collectConfig, separately, appends one entry to a list chosen by the type of mode.
 */
package app.ui4

import androidx.camera.core.impl.k_2
import androidx.camera.core.impl.l
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.carousel.Dimens
import app.meldevik.shapes.CalendarDay
import app.meldevik.shapes.CalendarEdge
import app.meldevik.shapes.MeldeVikCapsuleColorSet
import app.meldevik.shapes.MeldeVikColors
import app.meldevik.shapes.MeldeVikDayColorsSet
import app.meldevik.shapes.WeekDayEntries
import app.meldevik.shapes.WeekDayEntriesAlt
import app.theme.appColors
import app.ui.actions.DisplayedWarranty
import app.ui.actions.UiState2
import app.ui.actions.WarrantyStringResolver
import app.ui.support.PriceBreakdownUi
import app.ui.support.ToggleComposables
import com.fenlelia.spark.components.spacer.VerticalSpacer
import capture.CallbackAdapter
import capture.CallbackHolder
import chat.ChatRow
import fr.ixvator.core.Price
import fr.ixvator.features.gardalio.entities.MeldeVikDayUIModel
import fr.ixvator.features.gardalio.entities.MeldeVikMonthUIModel
import grid.layout.ContentGrid
import kotlin.math.ceil

object PriceAndCalendarUi {
    @Composable
    fun PriceSection(
        price: Price,
        generalWarrantyConditionsLink: () -> Unit,
        insuranceProductsDocumentLink: () -> Unit,
        preContractualInformationLink: () -> Unit,
        modifier: Modifier
    ) {
        Column(
            modifier = d_2.i(Dimens.horizontalPadding, 0.0f, 2, modifier),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PriceSectionHeader()
            // The three link callbacks are passed on in the same order PriceSection received them.
            PriceBreakdownUi.PriceBreakdownContent(
                price,
                true,
                true,
                generalWarrantyConditionsLink,
                insuranceProductsDocumentLink,
                preContractualInformationLink,
                e_2.d(Modifier, 1.0f)
            )
            VerticalSpacer(Dimens.verticalSpacing)
            ToggleComposables.showToggleRow(e_2.d(Modifier, 1.0f))
        }
    }

    @Composable
    fun PriceState(
        state: UiState2,
        onLinkClick: (String) -> Unit,
        modifier: Modifier = Modifier
    ) {
        // Any other state renders nothing, so no price section or links appear.
        if (state !is DisplayedWarranty) return
        // Each resolver is remembered against onLinkClick and state, so it is rebuilt only when
        // either changes; the last argument, 0, 1 or 2, tells the three apart.
        PriceSection(
            state.fees,
            remember(onLinkClick, state) { WarrantyStringResolver(onLinkClick, state, 0) },
            remember(onLinkClick, state) { WarrantyStringResolver(onLinkClick, state, 1) },
            remember(onLinkClick, state) { WarrantyStringResolver(onLinkClick, state, 2) },
            modifier
        )
    }

    @Composable
    fun MonthCalendar(
        model: MeldeVikMonthUIModel,
        modifier: Modifier,
        colors: MeldeVikColors = MeldeVikColors(
            dayDefaultColors = MeldeVikDayColorsSet(
                backgroundColor = appColors().surface,
                numberColor = appColors().onSurface,
                numberBorderColor = appColors().outline
            ), dayDisabledColors = MeldeVikDayColorsSet(
                backgroundColor = appColors().disabledSurface,
                numberColor = appColors().onDisabledSurface,
                numberBorderColor = appColors().disabledOutline
            ), dayUnavailableColors = MeldeVikDayColorsSet(
                backgroundColor = appColors().unavailableSurface,
                numberColor = appColors().onDisabledSurface,
                numberBorderColor = appColors().disabledOutline
            ), capsuleColors = MeldeVikCapsuleColorSet(
                borderColor = appColors().accentOutline,
                textColor = appColors().onAccent,
                fillColor = appColors().accent,
                dotColor = appColors().highlight,
                dotBorderColor = appColors().surface
            ), selectionColor = appColors().selection
        ),
        onDayClick: (MeldeVikDayUIModel) -> Unit
    ) {
        // The header's weekday count and the grid's column count come from two separate entry sets
        // and are passed on separately.
        val weekDayCount = WeekDayEntries.entries.size
        val columnCount = WeekDayEntriesAlt.entries.size

        val days = model.days
        val firstDayOfWeek = days.firstOrNull()?.date?.dayOfWeek
        val lastDayOfWeek = days.lastOrNull()?.date?.dayOfWeek

        // An empty month gives a 0 by 0 grid with no cells, so none of the padding or edge logic
        // runs.
        val grid = if (firstDayOfWeek == null || lastDayOfWeek == null) {
            ContentGrid(0, 0, emptyList())
        } else {
            // Empty cells so that the month starts on its weekday column and fills the last row.
            val missingDaysAtStart = firstDayOfWeek.value - 1
            // Weekday values count from 1, so a month starting on value 3 gets 2 leading empty
            // cells and one ending on value 5 with 7 columns gets 2 trailing ones.
            val missingDaysAtEnd = columnCount - lastDayOfWeek.value
            val cells = List(missingDaysAtStart) { null } + days + List(missingDaysAtEnd) { null }

            // With those numbers and 31 days, 2 + 31 + 2 = 35 cells give ceil(35 / 7) = 5 rows.
            val rows = ceil(cells.size.toDouble() / columnCount).toInt()
            val gridSize = rows * columnCount
            // Holds only when the padding fills whole rows, which needs consecutive days and
            // weekday values matching the column count; otherwise it throws IllegalStateException.
            check(gridSize == cells.size) {
                "Content's size (${cells.size}) doesn't match the grid's size ($rows rows x $columnCount columns = $gridSize)."
            }
            // Row r, column c reads cell columnCount * r + c, filling rows left to right.
            val matrix = List(rows) { row ->
                List(columnCount) { column -> cells[columnCount * row + column] }
            }

            // Each day keeps the borders of the grid or of empty cells it touches.
            val gridCells = ArrayList<CalendarDay?>()
            matrix.forEachIndexed { row, rowCells ->
                rowCells.forEachIndexed { column, day ->
                    gridCells.add(
                        if (day != null) {
                            val edges = mutableListOf<CalendarEdge>()
                            // A day under a leading empty cell also counts as top edge: with 2
                            // leading blanks, the days at row 1, columns 0 and 1 get FIRST_ROW.
                            if (row == 0 || matrix[row - 1][column] == null) {
                                edges.add(CalendarEdge.FIRST_ROW)
                            }
                            // Likewise a day above a trailing empty cell gets LAST_ROW even when
                            // it is not in the last row.
                            if (row == rows - 1 || matrix[row + 1][column] == null) {
                                edges.add(CalendarEdge.LAST_ROW)
                            }
                            // The month's first day gets FIRST_COLUMN even mid-row, because the
                            // cell to its left is padding.
                            if (column == 0 || matrix[row][column - 1] == null) {
                                edges.add(CalendarEdge.FIRST_COLUMN)
                            }
                            if (column == columnCount - 1 || matrix[row][column + 1] == null) {
                                edges.add(CalendarEdge.LAST_COLUMN)
                            }
                            // Empty cells stay null in the flat list so the grid keeps its rows
                            // times columns size.
                            CalendarDay(day, edges)
                        } else {
                            null
                        }
                    )
                }
            }
            ContentGrid(rows, columnCount, gridCells)
        }

        ChatRow(
            modifier = d_2.g(modifier, 1),
            content = { MonthGridContent(grid, weekDayCount, colors, onDayClick) }
        )
    }

    /**
     * Mode of type l throws NullPointerException, a CallbackHolder contributes its stored
     * callback, and any other mode is appended wrapped in a CallbackAdapter.
     */
    fun collectConfig(mode: k_2, list: ArrayList<Any?>) {
        when (mode) {
            is l -> throw NullPointerException()
            is CallbackHolder -> list.add(
                mode.callback
            )
            else -> list.add(
                CallbackAdapter(
                    mode
                )
            )
        }
    }
}
