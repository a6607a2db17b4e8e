/*
 * Draws a tappable report link for a feedback item: a small flag icon followed by a bold,
 * underlined label in one row. The whole row is the click target and is announced to accessibility
 * services once, using the same label that is shown on screen; nothing is drawn when reporting is
 * not allowed.
 */
package fr.ixvator.features.feedbacklist.views.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.flagOutline
import com.fenlelia.spark.tools.modifiers.minimumTouchTargetSize
import fr.ixvator.features.feedbacklist.R
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
public fun FeedbackItemReportButton(
    modifier: Modifier = Modifier,
    isReportable: Boolean = true,
    onReportClick: () -> Unit = {}
) {
    // Returning early emits nothing at all, so the row takes no space and the callback can never
    // fire.
    if (!isReportable) return
    val reportText = stringResource(R.string.feedbacklist_report_button_label)

    Row(
        modifier = modifier
            .clickable(onClick = onReportClick)
            .semantics(mergeDescendants = true) {
                // Merging descendants makes screen readers treat the row as one element carrying
                // the visible label.
                contentDescription = reportText
            }
            .minimumTouchTargetSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon gets no description of its own because the merged row already supplies the
        // label.
        Icon(
            modifier = Modifier.size(16.dp),
            sparkIcon = SparkIcons.flagOutline,
            contentDescription = null
        )

        Spacer(modifier = Modifier.width(SpaceSize.medium))

        Text(
            text = reportText,
            style = SparkTheme.typography.body1.copy(
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline
            )
        )
    }
}
