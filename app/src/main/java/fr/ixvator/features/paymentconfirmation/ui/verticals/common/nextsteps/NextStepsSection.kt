/*
 * Builds a bordered card that shows a fixed localized title, the list of step texts passed on to
 * NextStepsTimeLine, and a caption supplied by the caller below it. Spacing between the three
 * blocks is fixed inside the column: 16dp after the title and 18dp before the caption.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.common.nextsteps

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import fr.ixvator.features.paymentconfirmation.R

@Composable
fun NextStepsSection(
    nextSteps: List<String>,
    infoText: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes on the outer surface, so size and outer margins apply to the
    // whole card including its 1dp outline, while the 16dp inner padding stays fixed.
    Surface(
        modifier = modifier,
        shape = SparkTheme.shapes.small,
        color = SparkTheme.colors.surface,
        border = BorderStroke(width = 1.dp, color = SparkTheme.colors.outline)
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.payment_confirmation_nextsteps_section_title),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.headline2
            )
            VerticalSpacer(height = 16.dp)
            NextStepsTimeLine(nextSteps = nextSteps)
            VerticalSpacer(height = 18.dp)
            // The caption uses a dimmed on-surface color and the caption style, so it reads as
            // secondary to the title and the steps above it.
            Text(
                text = infoText,
                color = SparkTheme.colors.onSurface.dim1,
                style = SparkTheme.typography.caption
            )
        }
    }
}
