/*
 * Compose pieces that draw a three-cell step indicator followed by a one-line label. StepIndicator
 * picks each cell's colors from the ScoreTierStateUi according to whether the cell is filled. It
 * hands each cell to ConditionalSection, which draws a round ColoredBox cell and, when asked, a
 * DimmedBox marker centered on top of it. Divider passes an icon painter, the theme's neutral
 * color and a small button size to B1_2.c.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonSize
import app.carousel.Dimens
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import app.notificationpreferences.ui.TextComponent
import ui.theme.ThemeColorsLocal
import app.compose.ui.mutedColor
import app.compose.ui.rememberColor
import app.compose.ui.resolveColor
import app.compose.ui.stringOf
import map.marker.CellSize
import map.marker.MarkerSize
import map.marker.ScoreTierStateUi
import com.google.android.gms.internal.measurement.B1_2

@Composable
fun Divider(iconRes: Int, modifier: Modifier = Modifier) {
    B1_2.c(
        painterResource(iconRes),
        null,
        modifier,
        ThemeColorsLocal.current.neutralColor,
        ButtonSize.Small,
    )
}


@Composable
fun ColoredBox(
    borderColor: Color,
    backgroundColor: Color,
    cellSize: CellSize,
    modifier: Modifier = Modifier,
) {
    // CircleShape rounds the corners by half the shortest side, so a cell whose width and height
    // differ comes out as a pill rather than a circle. The background and the 1dp border both use
    // that shape.
    Box(
        modifier
            .width(cellSize.width)
            .height(cellSize.height)
            .background(backgroundColor, CircleShape)
            .border(1.dp, borderColor, CircleShape)
    )
}


@Composable
fun ConditionalSection(
    showMarker: Boolean,
    markerBorderColor: Color,
    markerSize: MarkerSize,
    cellBackgroundColor: Color,
    cellBorderColor: Color,
    cellSize: CellSize,
    modifier: Modifier = Modifier,
) {
    // Center alignment puts the marker over the middle of the cell, and because the marker is
    // drawn after the cell it sits on top.
    Box(modifier, contentAlignment = Alignment.Center) {
        ColoredBox(cellBorderColor, cellBackgroundColor, cellSize)
        if (showMarker) {
            DimmedBox(markerBorderColor, markerSize)
        }
    }
}

@Composable
fun DimmedBox(
    borderColor: Color,
    markerSize: MarkerSize,
    modifier: Modifier = Modifier,
) {
    // The fill is the theme scrim color at 72% alpha, so the cell colors beneath stay partly
    // visible through the marker.
    Box(
        modifier
            .size(markerSize.size)
            .background(resolveColor(ThemeColorsLocal.current.scrimColor).copy(alpha = 0.72f), CircleShape)
            .border(markerSize.borderWidth, borderColor, CircleShape)
    )
}

@Composable
fun StepIndicator(
    stateUi: ScoreTierStateUi,
    modifier: Modifier = Modifier
) {
    val textInfo = stateUi.textInfo
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Always three cells; the first filledCount ones are highlighted
        for (index in 0 until 3) {
            // Each index is compared with filledCount. For example, a filledCount of 2 fills cells
            // 0 and 1 and leaves cell 2 muted. A filledCount of 3 or more fills all three cells,
            // and 0 or less fills none.
            val isFilled = index < stateUi.filledCount
            val cellBorderColor = if (isFilled) {
                stateUi.filledBorderColor
            } else {
                // Unfilled cells get a muted version of the theme's neutral color, passed through
                // rememberColor.
                rememberColor(mutedColor(ThemeColorsLocal.current.neutralColor))
            }
            val cellBackgroundColor = if (isFilled) stateUi.filledBackgroundColor else Color.Transparent
            val cellSize = stateUi.cellSize
            val selectedIndex = stateUi.selectedIndex
            // A marker appears only on a filled cell whose index equals selectedIndex. With
            // filledCount 1 and selectedIndex 2, cell 2 is unfilled, so no marker is drawn
            // anywhere.
            val showMarker = isFilled && selectedIndex != null && index == selectedIndex
            ConditionalSection(
                showMarker,
                stateUi.markerBorderColor,
                stateUi.markerSize,
                cellBackgroundColor,
                cellBorderColor,
                cellSize,
            )
        }
        HorizontalSpacer(Dimens.spacing)
        // The label stays on a single line and is cut with an ellipsis. A null textInfo.color
        // falls back to the theme text color.
        TextComponent(
            text = stringOf(textInfo.text),
            color = textInfo.color ?: ThemeColorsLocal.current.textColor,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = textInfo.style,
        )
    }
}
