/*
 * Renders one cell of the host calendar grid from a MeldeVikDayUIModel. The cell has a background
 * color chosen by state, borders and an optional diagonal drawn behind its content, a day number
 * in a circle near the top, and colored capsules in the lower part for the day's periods.
 * MeldeVikDay picks its colors through the define* helpers and passes the drawing to DrawScope
 * extensions. drawBorders works out, for each edge, whether it is bold (from the grid position)
 * and whether it uses the selected color (from selectionType). drawCapsules draws at most one
 * period for each period temporal state.
 */
package fr.ixvator.features.gardalio.ui.compose.hostcalendarwidget

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.features.gardalio.entities.MeldeVikDayPeriodUIModel
import fr.ixvator.features.gardalio.entities.MeldeVikDayUIModel

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Host calendar day representation. See [MeldeVikDayUIModel] for the day data.
 *
 * The calendar day consists in :
 * - A background color.
 * - Capsules for the day periods (start, middle and end of a period).
 * - Four borders (shown bold or shown non-bold)
 * - A day number at the top center
 *
 * @param model The data that represents the day.
 * @param modifier - optional modifiers.
 * @param specificPositions The specific positions of the coordinate of the day into the grid. This is required for borders as they're impacted if it's a border for first/last cell or not.
 * @param colors The colors to use in various states for various components.
 * @param onClick The callback when the day is clicked.
 */
@Composable
internal fun MeldeVikDay(
    model: MeldeVikDayUIModel,
    modifier: Modifier = Modifier,
    specificPositions: ImmutableList<MeldeVikSpecificPosition> = emptyList<MeldeVikSpecificPosition>().toImmutableList(),
    colors: MeldeVikColors = MeldeVikColors.default(),
    onClick: (MeldeVikDayUIModel) -> Unit,
) {
    // Selection comes before past state, so a past day that is selected gets the selected
    // background, not the disabled one.
    val backgroundColor = defineDayBackgroundColor(model, colors)
    // The diagonal depends only on isEnabled, so a past day that is still enabled gets no
    // diagonal.
    val shouldShowDisabledIndicator = model.shouldShowDisabledIndicator()

    BoxWithConstraints(
        modifier = modifier
            .background(backgroundColor)
            .drawBehind {
                // drawBehind runs on every redraw with the cell's current size, so borders follow
                // resizing and sit under the day number and capsules.
                drawBorders(colors.borders, specificPositions, model.selectionType)
                if (shouldShowDisabledIndicator) {
                    drawDisabledIndicator(colors.borders.disabled)
                }
            }
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = model.isSelectable,
            ) { onClick(model) },
    ) {
        val boxWidth = maxWidth
        // The circle is half the cell width; for example, a 48dp wide cell gives a 24dp circle.
        val dayNumberSize = defineDayNumberSize()
        // The same 4f is used twice: as a 4dp downward shift of the number and as the divisor for
        // the capsule band height, so changing it moves both.
        val dayNumberVerticalRelocationRatio = 4f
        val dayNumberBackgroundColor = defineDayNumberBackgroundColor(model, colors)
        val dayNumberForegroundColor = defineDayNumberTextColor(model, colors)
        Box(
            modifier = Modifier
                .size(dayNumberSize)
                .offset(y = dayNumberVerticalRelocationRatio.dp)
                .align(Alignment.TopCenter)
                .background(
                    color = dayNumberBackgroundColor,
                    shape = CircleShape,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // Only the day of the month is shown, so a date on the 7th prints "7" whatever its
            // month.
            Text(
                text = model.dayLocalDate.dayOfMonth.toString(),
                color = dayNumberForegroundColor,
                textAlign = TextAlign.Center,
                style = SparkTheme.typography.body2.highlight,
            )
        }

        if (model.dayPeriods.isNotEmpty()) {
            // Capsules take a quarter of the day height, centered at three quarters of it.
            val capsulesLayoutHeight = this.maxHeight / dayNumberVerticalRelocationRatio
            // Worked example: for a maxHeight of 64dp the band is 16dp tall and is offset by 48 -
            // 8 = 40dp, so it covers 40dp to 56dp.
            Canvas(
                modifier = Modifier
                    .size(
                        width = boxWidth,
                        height = capsulesLayoutHeight,
                    )
                    .offset(
                        y = (this.maxHeight * 0.75f) - (capsulesLayoutHeight / 2),
                    ),
            ) {
                // Inside this Canvas, size is the capsule band and not the whole cell, so the
                // capsule shapes and their corner radius are based on the band height.
                drawCapsules(colors.capsules, model.dayPeriods)
            }
        }
    }
}

/**
 * Top and bottom edges use the selected color for any selection type. The start edge does so only
 * for SELECTION_START or SELECTION_START_AND_END, and the end edge only for SELECTION_END or
 * SELECTION_START_AND_END, so a selected run of days shows side borders only at its two ends.
 */
private fun DrawScope.drawBorders(
    colorsSet: MeldeVikColors.MeldeVikDayColorsSet,
    specificPositions: ImmutableList<MeldeVikSpecificPosition>,
    selectionType: MeldeVikDayUIModel.SelectionType,
) {
    // Bold marks the outer edge of the grid; for example, a cell in both FIRST_ROW and
    // FIRST_COLUMN gets a 1dp top and start border.
    drawBorder(
        border = Border.BorderTop(size),
        colorsSet = colorsSet,
        drawBoldBorder = specificPositions.contains(MeldeVikSpecificPosition.FIRST_ROW),
        drawSelectedBorder = selectionType != MeldeVikDayUIModel.SelectionType.UNSELECTED,
    )
    drawBorder(
        border = Border.BorderBottom(size),
        colorsSet = colorsSet,
        drawBoldBorder = specificPositions.contains(MeldeVikSpecificPosition.LAST_ROW),
        drawSelectedBorder = selectionType != MeldeVikDayUIModel.SelectionType.UNSELECTED,
    )
    drawBorder(
        border = Border.BorderStart(size),
        colorsSet = colorsSet,
        drawBoldBorder = specificPositions.contains(MeldeVikSpecificPosition.FIRST_COLUMN),
        drawSelectedBorder = (selectionType == MeldeVikDayUIModel.SelectionType.SELECTION_START) ||
                (selectionType == MeldeVikDayUIModel.SelectionType.SELECTION_START_AND_END),
    )
    drawBorder(
        border = Border.BorderEnd(size),
        colorsSet = colorsSet,
        drawBoldBorder = specificPositions.contains(MeldeVikSpecificPosition.LAST_COLUMN),
        drawSelectedBorder = (selectionType == MeldeVikDayUIModel.SelectionType.SELECTION_END) ||
                (selectionType == MeldeVikDayUIModel.SelectionType.SELECTION_START_AND_END),
    )
}

/**
 * Color (selected or standard) and width (1dp bold or 0.5dp otherwise) are chosen separately, then
 * passed to the drawBorder overload that takes a Border, a color and a width.
 */
private fun DrawScope.drawBorder(
    border: Border,
    colorsSet: MeldeVikColors.MeldeVikDayColorsSet,
    drawBoldBorder: Boolean,
    drawSelectedBorder: Boolean,
) {
    drawBorder(
        border,
        if (drawSelectedBorder) {
            colorsSet.selected
        } else {
            colorsSet.standard
        },
        if (drawBoldBorder) {
            1.dp
        } else {
            .5.dp
        },
    )
}

/**
 * Draws a single 0.5dp line from the bottom-left corner to the top-right corner across the whole
 * cell.
 */
private fun DrawScope.drawDisabledIndicator(color: Color) {
    drawLine(
        color = color,
        start = Offset(
            x = 0f,
            y = size.height,
        ),
        end = Offset(
            x = size.width,
            y = 0f,
        ),
        strokeWidth = .5.dp.toPx(),
    )
}

@Composable
private fun defineDayBackgroundColor(
    model: MeldeVikDayUIModel,
    colors: MeldeVikColors,
): Color =
    if (model.selectionType != MeldeVikDayUIModel.SelectionType.UNSELECTED) {
        colors.background.selected
    } else {
        // Only PAST days that are not selected get the disabled background; today and future days
        // use the standard one.
        if (model.temporalState == MeldeVikDayUIModel.TemporalState.PAST) {
            colors.background.disabled
        } else {
            colors.background.standard
        }
    }

/**
 * A corner radius of half the band height gives fully rounded ends to the start and end capsules.
 */
private fun DrawScope.drawCapsules(
    colorsSet: MeldeVikColors.MeldeVikCapsuleColorSet,
    dayPeriods: List<MeldeVikDayPeriodUIModel>,
) {
    val cornerRadius = CornerRadius(
        x = size.height / 2,
        y = size.height / 2,
    )

    // Only the first period with each temporal state is drawn, and later duplicates are ignored. A
    // day can therefore show up to three capsules, for example the end of one booking and the
    // start of the next. They are drawn in the order start, middle, end, so where they overlap the
    // later one is on top.
    dayPeriods.firstOrNull { dayPeriod ->
        dayPeriod.temporalState == MeldeVikDayPeriodUIModel.TemporalState.START_OF_PERIOD
    }?.let { dayPeriod ->
        drawCapsule(
            capsule = Capsule.CapsuleStart(size, cornerRadius),
            color = dayPeriod.periodType.toCapsuleColor(colorsSet),
        )
    }

    dayPeriods.firstOrNull { dayPeriod ->
        dayPeriod.temporalState == MeldeVikDayPeriodUIModel.TemporalState.MIDDLE_OF_PERIOD
    }?.let { dayPeriod ->
        drawCapsule(
            capsule = Capsule.CapsuleMiddle(size),
            color = dayPeriod.periodType.toCapsuleColor(colorsSet),
        )
    }

    dayPeriods.firstOrNull { dayPeriod ->
        dayPeriod.temporalState == MeldeVikDayPeriodUIModel.TemporalState.END_OF_PERIOD
    }?.let { dayPeriod ->
        drawCapsule(
            capsule = Capsule.CapsuleEnd(size, cornerRadius),
            color = dayPeriod.periodType.toCapsuleColor(colorsSet),
        )
    }
}

/**
 * The when has no else branch, so adding a PeriodType value will not compile until it is mapped to
 * a color here.
 */
private fun MeldeVikDayPeriodUIModel.PeriodType.toCapsuleColor(
    colorsSet: MeldeVikColors.MeldeVikCapsuleColorSet,
): Color = when (this) {
    MeldeVikDayPeriodUIModel.PeriodType.BOOKING_APPROVED -> colorsSet.bookingApproved
    MeldeVikDayPeriodUIModel.PeriodType.BOOKING_WAITING_ACTION -> colorsSet.bookingWaiting
    MeldeVikDayPeriodUIModel.PeriodType.IMPORTED -> colorsSet.imported
    MeldeVikDayPeriodUIModel.PeriodType.ERROR -> colorsSet.error
    MeldeVikDayPeriodUIModel.PeriodType.PAST -> colorsSet.past
}

/**
 * Reads maxWidth from the enclosing BoxWithConstraints, so it only works inside that scope.
 */
private fun BoxWithConstraintsScope.defineDayNumberSize(): Dp =
    maxWidth / 2

@Composable
private fun defineDayNumberBackgroundColor(
    model: MeldeVikDayUIModel,
    colors: MeldeVikColors,
) =
    if (model.temporalState == MeldeVikDayUIModel.TemporalState.TODAY) {
        colors.currentDayIndicator
    } else {
        Color.Transparent
    }

@Composable
private fun defineDayNumberTextColor(model: MeldeVikDayUIModel, colors: MeldeVikColors): Color =
    if (model.temporalState == MeldeVikDayUIModel.TemporalState.TODAY) {
        colors.background.standard
    } else if (model.selectionType != MeldeVikDayUIModel.SelectionType.UNSELECTED) {
        colors.text.selected
    } else if (model.temporalState == MeldeVikDayUIModel.TemporalState.PAST) {
        colors.text.disabled
    } else {
        colors.text.standard
    }

/**
 * The disabled diagonal is simply the inverse of isEnabled; it is separate from isSelectable,
 * which controls clicks.
 */
private fun MeldeVikDayUIModel.shouldShowDisabledIndicator(): Boolean =
    !isEnabled
