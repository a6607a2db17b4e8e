/*
 * Renders a numbered vertical list of steps. Each row pairs a circular number badge on the left
 * with the step's description and optional extra content on the right. Rows are emitted in list
 * order from one pass over the list. Each step's position sets its badge number and decides
 * whether a divider and trailing spacer follow it. CircularStepIndicator draws the badge using
 * only theme colours and typography.
 */
package fr.ixvator.libraries.vehicledesign.ui.steps

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleVerticalDivider
import kotlinx.collections.immutable.ImmutableList

@Composable
fun DetailedStepList(
    steps: ImmutableList<DetailedStep>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        steps.forEachIndexed { index, step ->
            val isLastStep = index == steps.lastIndex
            // Fixing the height to the tallest child's intrinsic size lets height-filling children
            // stretch to match the text column.
            Row(
                modifier = Modifier.height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Badges are one-based: index 0 shows "1".
                    CircularStepIndicator(indicatorLabel = (index + 1).toString())
                    // The last step gets no divider below its badge, so the column ends at the
                    // final badge.
                    if (isLastStep.not()) {
                        VehicleVerticalDivider()
                    }
                }

                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = step.description,
                        modifier = Modifier.fillMaxWidth(),
                        style = SparkTheme.typography.body1
                    )

                    // When detailsView is null nothing is drawn here.
                    step.detailsView?.invoke()

                    // The 20dp gap separates steps, so the last one ends without it.
                    if (isLastStep.not()) VerticalSpacer(20.dp)
                }
            }
            // This 4dp gap is added after every step, including the last.
            VerticalSpacer(4.dp)
        }
    }
}

@Composable
fun CircularStepIndicator(indicatorLabel: String) {
    // A 20dp circle with the label centred inside it.
    Box(
        modifier = Modifier
            .size(20.dp)
            .clip(CircleShape)
            .background(SparkTheme.colors.mainContainer),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = indicatorLabel,
            color = SparkTheme.colors.onMainContainer,
            style = SparkTheme.typography.caption.highlight
        )
    }
}
