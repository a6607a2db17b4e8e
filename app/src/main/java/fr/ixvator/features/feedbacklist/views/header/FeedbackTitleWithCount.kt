/*
 * Lays out a one-line section title and, only when the count is positive, the count in parentheses
 * in the same display style. The title has weight without fill, so it takes only the width it
 * needs but shrinks and ellipsizes first when space runs out, which keeps the count visible.
 */
package fr.ixvator.features.feedbacklist.views.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun FeedbackTitleWithCount(
    label: String,
    modifier: Modifier = Modifier,
    feedbackCount: Int = 0
) {
    Row(modifier, verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
        Text(
            text = label,
            style = SparkTheme.typography.display3,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.weight(fill = false, weight = 1F)
        )
        // Zero, the default, and negative counts hide both the spacer and the count.
        if (feedbackCount > 0) {
            HorizontalSpacer(SpaceSize.small)
            Text(
                text = "($feedbackCount)",
                style = SparkTheme.typography.display3,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
