/*
 * Renders a single-line label followed by the feedback count in parentheses, both in body2. For
 * example, label "Ratings" with count 12 shows "Ratings (12)".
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
internal fun FeedbackListRatingLabelWithCount(
    label: String,
    modifier: Modifier = Modifier,
    feedbackCount: Int = 0
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The weight with fill = false makes the Row measure the count first, so a long label is
        // cut with an ellipsis instead of hiding the count.
        Text(
            modifier = Modifier.weight(1f, fill = false),
            text = label,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = SparkTheme.typography.body2
        )
        // Keeps a small fixed gap between the label and the count.
        HorizontalSpacer(SpaceSize.small)
        // With the default count of 0, this shows "(0)".
        Text(
            text = "($feedbackCount)",
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = SparkTheme.typography.body2
        )
    }
}
