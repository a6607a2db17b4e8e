/*
 * Compose UI for league statistics. StatisticsCard shows a clickable row with a DonutChart whose
 * ring fill comes from the league number, followed by the league title. DonutChart stacks caller
 * content under a ring drawn by ProgressRingDrawer. StatisticsScreen shows an outlined full-width
 * card. Colors, shapes and typography are read from the theme's composition locals.
 */
package app.callbacks6

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import border.borderStroke
import components.Card
import components.cardColors
import theme.LocalColors
import theme.LocalShapes
import theme.LocalTypography
import theme.resolveColor

@Composable
/**
 * Component that renders a donut shape representation for statistics
 */
fun DonutChart(
    percentage: Float,
    progressColor: Color,
    trackColor: Color,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    // Content and ring share the same centred box, so the ring surrounds whatever the caller
    // places in the middle.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        content()
        // The Canvas is emitted after content, so the ring is drawn above it and fills the whole
        // box.
        Canvas(
            modifier = Modifier.fillMaxSize(),
            onDraw = ProgressRingDrawer(percentage, trackColor, progressColor),
        )
    }
}

@Composable
fun StatisticsScreen(
    onAction: (Any) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The card body is empty, so only its surface color, card shape and 1dp outline border are
    // shown.
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = cardColors(LocalColors.current.surface),
        shape = LocalShapes.current.card,
        border = borderStroke(1.dp, resolveColor(LocalColors.current.outline)),
    ) {
    }
}

@Composable
fun StatisticsCard(
    leagueNumber: Int,
    leagueTitle: String,
    color: Color,
    onAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val percentage =
        remember(leagueNumber) {
            // Ten is treated as the full scale, so league 4 gives 40 percent. Because remember is
            // keyed on leagueNumber, a later change to leagueNumber updates this value.
            mutableFloatStateOf((leagueNumber / 10f) * 100)
        }

    // Padding is applied before clickable, so the 8dp margin lies outside the clickable area.
    Row(
        modifier =
            modifier
                .padding(8.dp)
                .clickable(
                    onClick = onAction,
                ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        /**
         * Donut chart uses [leagueNumber] to show the progress
         * and color marks as [color]
         */
        DonutChart(
            percentage = percentage.floatValue,
            trackColor = resolveColor(LocalColors.current.outline),
            progressColor = color,
            modifier = Modifier.size(56.dp),
        ) {
            // The league number is centred inside the ring in the same color as the progress arc.
            Text(
                text = leagueNumber.toString(),
                color = color,
                fontWeight = FontWeight.Bold,
            )
        }

        // A 4dp gap separates the ring from the title.
        Spacer(Modifier.width(4.dp))

        /**
         * League's title
         */
        Text(
            text = leagueTitle,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.body,
        )
    }
}
