/*
 * Draws a vertical timeline, one Box per pair in list order, each pairing an indicator type with
 * step content. In each Box a divider is drawn first and NextStepsItem over it, so the line joins
 * one indicator to the next.
 */
package fr.ixvator.libraries.compose.common.nextsteps

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import kotlinx.collections.immutable.ImmutableList

@Composable
fun NextStepsTimeline(
    nextSteps: ImmutableList<Pair<NextStepsIndicatorType, @Composable () -> Unit>>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only steps after the first whose type is not NextStep get their type's topMargin; the
        // rest start flush.
        nextSteps.forEachIndexed { index, (nextStepState, nextStepItem) ->
            val itemTopMargin = if (index > 0 && nextStepState != NextStepsIndicatorType.NextStep) {
                nextStepState.topMargin
            } else {
                0.dp
            }

            // IntrinsicSize.Max gives the divider's fillMaxHeight a bounded height equal to the
            // item's own.
            Box(
                modifier = Modifier
                    .height(IntrinsicSize.Max)
                    .padding(top = itemTopMargin),
                contentAlignment = Alignment.TopStart,
                propagateMinConstraints = false
            ) {
                // Line linking this item to the next one, centred under the indicator
                val shouldDrawLine = index < nextSteps.lastIndex
                // The last step draws no line, so the timeline ends at its indicator.
                if (shouldDrawLine) {
                    val strokeWidth = 1.dp
                    // Start padding centres the stroke: a 24.dp indicator box would give (24 - 1)
                    // / 2 = 11.5.dp.
                    VerticalDivider(
                        modifier = Modifier
                            .padding(start = (indicatorBoxWidth - strokeWidth) / 2)
                            .width(strokeWidth)
                            .fillMaxHeight(),
                        color = SparkTheme.colors.neutralContainer
                    )
                }

                // Its bottom padding adds height to the Box, which the divider fills, bridging the
                // gap to the next step.
                NextStepsItem(
                    index,
                    nextStepState,
                    nextStepItem,
                    Modifier.padding(bottom = itemBottomPadding)
                )
            }
        }
    }
}
