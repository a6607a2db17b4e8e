/*
 * Renders an empty calendar cell as a Canvas whose outline depends on its MeldeVikPhantomType. The
 * composable hands the color and type to drawBorders, which runs in the draw scope and strokes up
 * to two of the four cell edges through drawBorder.
 */
package fr.ixvator.features.gardalio.ui.compose.hostcalendarwidget

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import fr.ixvator.features.gardalio.ui.compose.hostcalendarwidget.Border.BorderBottom
import fr.ixvator.features.gardalio.ui.compose.hostcalendarwidget.Border.BorderEnd
import fr.ixvator.features.gardalio.ui.compose.hostcalendarwidget.Border.BorderStart
import fr.ixvator.features.gardalio.ui.compose.hostcalendarwidget.Border.BorderTop
import fr.ixvator.features.gardalio.ui.compose.hostcalendarwidget.MeldeVikPhantomType.END_FIRST
import fr.ixvator.features.gardalio.ui.compose.hostcalendarwidget.MeldeVikPhantomType.END_NORMAL
import fr.ixvator.features.gardalio.ui.compose.hostcalendarwidget.MeldeVikPhantomType.START_LAST
import fr.ixvator.features.gardalio.ui.compose.hostcalendarwidget.MeldeVikPhantomType.START_NORMAL

@Composable
internal fun MeldeVikPhantomDay(
    type: MeldeVikPhantomType,
    modifier: Modifier = Modifier,
    bordersColor: Color = SparkTheme.colors.supportVariant
) {
    // The lambda runs in the draw phase, so size is the measured cell; a Canvas given no size
    // through the modifier has zero size and shows nothing.
    Canvas(modifier) { drawBorders(bordersColor, type) }
}

/**
 * Draws the borders of a phantom day according to its [type].
 */
private fun DrawScope.drawBorders(color: Color, type: MeldeVikPhantomType) {
    // All edges share this half-dp width, passed on as Dp rather than pixels.
    val strokeWidth: Dp = 0.5.dp

    // Top border
    if (type == END_NORMAL || type == END_FIRST) {
        // Only END_NORMAL and END_FIRST reach this branch.
        drawBorder(
            border = BorderTop(size),
            color = color,
            strokeWidth = strokeWidth,
        )
    }
    // Bottom border
    if (type == START_NORMAL || type == START_LAST) {
        drawBorder(
            border = BorderBottom(size),
            color = color,
            strokeWidth = strokeWidth,
        )
    }
    // Start border
    if (type == END_FIRST) {
        // END_FIRST also passed the top check, so it gets a top and a start edge, while END_NORMAL
        // gets only the top.
        drawBorder(
            border = BorderStart(size),
            color = color,
            strokeWidth = strokeWidth,
        )
    }
    // End border
    if (type == START_LAST) {
        // The checks are separate ifs, so one type can draw two edges: START_LAST gets bottom and
        // end, and START_NORMAL only the bottom; a type matching none of the four checks draws
        // nothing.
        drawBorder(
            border = BorderEnd(size),
            color = color,
            strokeWidth = strokeWidth,
        )
    }
}
