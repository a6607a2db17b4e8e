/*
 * Draws a vertical list of next-step labels, one NextStepItem per string, with a short canvas line
 * between each consecutive pair; only the first item receives true as its second argument.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.common.nextsteps

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme

@Composable
internal fun NextStepsTimeLine(
    nextSteps: List<String>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        nextSteps.forEachIndexed { index, step ->
            NextStepItem(step, index == 0)
            // lastIndex is size minus one, so three steps get two connectors, a single step gets
            // none and an empty list leaves the column empty.
            if (index < nextSteps.lastIndex) {
                // Vertical connector between two consecutive steps
                val separatorColor = SparkTheme.colors.neutral
                // The 4dp vertical padding leaves a 16dp tall, 24dp wide drawing area, so the line
                // spans its full height at x = 12dp, its horizontal middle.
                Canvas(
                    modifier = Modifier
                        .size(24.dp, 24.dp)
                        .padding(vertical = 4.dp),
                    onDraw = {
                        drawLine(
                            color = separatorColor,
                            start = Offset(12.dp.toPx(), 0f),
                            end = Offset(12.dp.toPx(), 16.dp.toPx()),
                            strokeWidth = 1.dp.toPx(),
                            cap = StrokeCap.Round
                        )
                    })
            }
        }
    }
}
