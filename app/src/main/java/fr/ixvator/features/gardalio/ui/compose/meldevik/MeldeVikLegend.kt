/*
 * Shows a calendar legend whose first entry is always visible and whose other entries expand or
 * collapse below it. The root keeps a local expanded flag; tapping the first row flips it, which
 * changes the see-more or see-less label and shows or hides the remaining entries with animation.
 * Every entry goes through LegendItem, which places a symbol slot next to a label. Each symbol is
 * an empty Spacer styled by legendSymbol into a fixed-size filled and outlined swatch.
 */
package fr.ixvator.features.gardalio.ui.compose.meldevik

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.features.gardalio.R
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun MeldeVikLegend(
    modifier: Modifier = Modifier
) {
    // Starts collapsed. Plain remember is not saved state, so the legend returns to collapsed
    // whenever it leaves composition or its host is recreated.
    var showAllItems by remember { mutableStateOf(value = false) }

    // Resolved again on every recomposition from the current flag. The same string is both the
    // visible toggle text and the row's accessibility click label, so the two always match.
    val showAllButtonText: String = stringResource(
        id = if (showAllItems) {
            R.string.holidays_host_calendar_legend_button_see_less
        } else {
            R.string.holidays_host_calendar_legend_button_see_more
        }
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(space = SpaceSize.large),
        horizontalAlignment = Alignment.Start
    ) {
        // Only this entry carries the toggle. Its lambda flips the flag, which drives both the
        // label above and the visibility below.
        FirstLegendItem(
            showAllButtonText = showAllButtonText,
            onShowAllButtonClick = { showAllItems = !showAllItems }
        )
        // With default transitions the extra entries expand and fade in when the flag turns true,
        // and shrink and fade out when it turns false.
        AnimatedVisibility(visible = showAllItems) {
            OtherLegendItems()
        }
    }
}

@Composable
private fun FirstLegendItem(
    showAllButtonText: String,
    onShowAllButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The whole row is one click target with Role.Button, so tapping either the legend text or the
    // toggle label toggles the list.
    Row(
        modifier = modifier
            .clip(shape = SparkTheme.shapes.large)
            .clickable(
                /* No indication: the row shows no ripple when clicked. */
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                role = Role.Button,
                onClickLabel = showAllButtonText,
                onClick = onShowAllButtonClick
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the legend entry all leftover width, which pushes the toggle label to
        // the row's end edge.
        WaitingBookingLegendItem(modifier = Modifier.weight(weight = 1f))

        // animateContentSize smooths the width change when the label switches between its longer
        // and shorter wording.
        Text(
            modifier = Modifier
                .clearAndSetSemantics { /* Because of the accompanying clickable with the same onClickLabel */ }
                .animateContentSize(),
            text = showAllButtonText,
            color = SparkTheme.colors.support,
            textDecoration = TextDecoration.Underline,
            style = SparkTheme.typography.body2.highlight
        )
    }
}

@Composable
private fun OtherLegendItems(
    modifier: Modifier = Modifier
) {
    // Uses the same large spacing as the outer column, so the revealed entries sit at the same
    // gaps as the first entry does.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(space = SpaceSize.large),
        horizontalAlignment = Alignment.Start
    ) {
        // Call order here is the on-screen order from top to bottom.
        ApprovedBookingLegendItem()
        ImportedLegendItem()
        PastBookingLegendItem()
        ErrorLegendItem()
        UnavailablePeriodLegendItem()
    }
}

@Composable
private fun WaitingBookingLegendItem(
    modifier: Modifier = Modifier
) {
    // A Spacer draws nothing on its own, so only the background and border from legendSymbol are
    // visible. This swatch has a surface fill with a main-colour outline.
    LegendItem(
        symbol = {
            Spacer(
                modifier = Modifier.legendSymbol(
                    shape = SparkTheme.shapes.small,
                    backgroundColor = SparkTheme.colors.surface,
                    strokeColor = SparkTheme.colors.main
                )
            )
        },
        text = stringResource(id = R.string.holidays_host_calendar_legend_item_booking_waiting_action),
        modifier = modifier
    )
}

@Composable
private fun ApprovedBookingLegendItem(
    modifier: Modifier = Modifier
) {
    LegendItem(
        symbol = {
            Spacer(
                modifier = Modifier.legendSymbol(
                    shape = SparkTheme.shapes.small,
                    backgroundColor = SparkTheme.colors.mainContainer,
                    strokeColor = SparkTheme.colors.main
                )
            )
        },
        text = stringResource(id = R.string.holidays_host_calendar_legend_item_booking_approved),
        modifier = modifier
    )
}

@Composable
private fun ImportedLegendItem(
    modifier: Modifier = Modifier
) {
    LegendItem(
        symbol = {
            Spacer(
                modifier = Modifier.legendSymbol(
                    shape = SparkTheme.shapes.small,
                    backgroundColor = SparkTheme.colors.neutralContainer,
                    strokeColor = SparkTheme.colors.neutral
                )
            )
        },
        text = stringResource(id = R.string.holidays_host_calendar_legend_item_imported),
        modifier = modifier
    )
}

@Composable
private fun PastBookingLegendItem(
    modifier: Modifier = Modifier
) {
    LegendItem(
        symbol = {
            Spacer(
                modifier = Modifier.legendSymbol(
                    shape = SparkTheme.shapes.small,
                    backgroundColor = SparkTheme.colors.surface,
                    strokeColor = SparkTheme.colors.neutral
                )
            )
        },
        text = stringResource(id = R.string.holidays_host_calendar_legend_item_booking_past),
        modifier = modifier
    )
}

@Composable
private fun ErrorLegendItem(
    modifier: Modifier = Modifier
) {
    LegendItem(
        symbol = {
            Spacer(
                modifier = Modifier.legendSymbol(
                    shape = SparkTheme.shapes.small,
                    backgroundColor = SparkTheme.colors.errorContainer,
                    strokeColor = SparkTheme.colors.error
                )
            )
        },
        text = stringResource(id = R.string.holidays_host_calendar_legend_item_error),
        modifier = modifier
    )
}

@Composable
private fun UnavailablePeriodLegendItem(
    modifier: Modifier = Modifier
) {
    // Read here in composable scope because the drawBehind lambda runs in a DrawScope, where the
    // theme accessor cannot be called.
    val lineColor = SparkTheme.colors.outline

    LegendItem(
        symbol = {
            Spacer(
                modifier = Modifier
                    .legendSymbol(
                        shape = SparkTheme.shapes.none,
                        backgroundColor = SparkTheme.colors.surface,
                        strokeColor = SparkTheme.colors.outline
                    )
                    .drawBehind {
                        // Draws a diagonal from bottom-left (0, height) to top-right (width, 0)
                        // across the square swatch. The background fill is painted before it, so
                        // the line shows on top of the fill. Its width of 1.dp matches the default
                        // border stroke.
                        drawLine(
                            color = lineColor,
                            start = Offset(x = 0f, y = size.height),
                            end = Offset(x = size.width, y = 0f),
                            strokeWidth = 1.dp.toPx()
                        )
                    }
            )
        },
        text = stringResource(id = R.string.holidays_host_calendar_legend_item_unavailable),
        modifier = modifier
    )
}

/**
 * Gives every entry the same layout: caller-supplied symbol, medium gap, then label, centred
 * vertically. The label can use whatever width the row is given; in the first entry that width
 * comes from the weight.
 */
@Composable
private fun LegendItem(
    symbol: @Composable () -> Unit,
    text: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(space = SpaceSize.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        symbol()
        Text(text = text)
    }
}

/**
 * then appends the swatch styling after whatever modifiers the caller chained. Size sets width and
 * height to the same xlarge value, so each swatch is square. Background and border take the same
 * shape, so fill and outline follow one outline, for example square corners when shapes.none is
 * passed. No caller in this file overrides strokeWidth.
 */
private fun Modifier.legendSymbol(
    shape: Shape,
    backgroundColor: Color,
    strokeColor: Color,
    strokeWidth: Dp = 1.dp
): Modifier = this.then(
    Modifier
        .size(size = SpaceSize.xlarge)
        .background(color = backgroundColor, shape = shape)
        .border(width = strokeWidth, color = strokeColor, shape = shape)
)
