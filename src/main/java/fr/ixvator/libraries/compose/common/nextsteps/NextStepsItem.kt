package fr.ixvator.libraries.compose.common.nextsteps

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.libraries.compose.common.SpaceSize

val indicatorBoxWidth = SpaceSize.xlarge // width of the indicator column in nextSteps item
val itemBottomPadding = SpaceSize.xlarge // bottom padding of the item

/**
 * Composable function to display the icon and the content of the next steps item.
 *
 * @param index is the index of the item.
 * @param indicatorType is the type of the next step indicator.
 * @param modifier is the modifier to be applied to the layout.
 * @param content is the content of the item, displayed on the right side of the line and icon.
 * @see NextStepsIndicatorType for indicator type
 */
@Composable
fun NextStepsItem(
    index: Int,
    indicatorType: NextStepsIndicatorType,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Height is fixed to indicatorSize plus both paddings, whatever the content's height, so
        // every row's indicator sits at the same offset; requiredWidth keeps the column at
        // indicatorBoxWidth even if the Row is narrower.
        Box(
            modifier = Modifier
                .requiredHeight(indicatorType.indicatorSize + indicatorType.topPadding + indicatorType.bottomPadding)
                .requiredWidth(indicatorBoxWidth)
                .background(SparkTheme.colors.background),
            contentAlignment = Alignment.Center
        ) {
            // The padding is applied inside the fixed-height box, so the indicator gets only
            // indicatorSize of height, centred between the top and bottom gaps.
            val modifier = Modifier.fillMaxSize()
                .padding(
                    top = indicatorType.topPadding,
                    bottom = indicatorType.bottomPadding
                )
            when (indicatorType) {
                NextStepsIndicatorType.Index -> {
                    CircularStepIndicator(
                        indicatorLabel = (index + 1).toString(),
                        modifier = modifier
                    )
                }

                NextStepsIndicatorType.CurrentStep -> CurrentStepIcon(modifier)
                NextStepsIndicatorType.NextStep -> NextStepIcon(modifier)
                // Hidden still draws the empty background box, so content stays aligned with
                // visible indicators.
                NextStepsIndicatorType.Hidden -> {}
            }
        }

        // The gap between the indicator column and the content.
        HorizontalSpacer(width = SpaceSize.medium)

        content()
    }
}

@Composable
fun CurrentStepIcon(modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier,
        shape = SparkTheme.shapes.full,
        color = SparkTheme.colors.mainContainer
    ) {}
}

@Composable
fun NextStepIcon(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The inner surface is sized to the NextStep indicator size, not to the padded area, so it
        // stays that size even if the caller's modifier gives a larger box.
        Surface(
            modifier = Modifier.size(size = NextStepsIndicatorType.NextStep.indicatorSize),
            shape = SparkTheme.shapes.full,
            color = SparkTheme.colors.neutralContainer
        ) {}
    }
}

@Composable
fun CircularStepIndicator(indicatorLabel: String, modifier: Modifier = Modifier) {
    // The clip comes before the background, so the fill is drawn as a circle; a label wider than
    // the box would be clipped by the circle.
    Box(
        modifier = modifier
            .clip(shape = CircleShape)
            .background(color = SparkTheme.colors.mainContainer),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = indicatorLabel,
            color = SparkTheme.colors.onMainContainer,
            style = SparkTheme.typography.caption.highlight
        )
    }
}
