/*
 * Shows a sender name on one line in the highlighted body style, cutting long names off with an
 * ellipsis.
 */
package fr.ixvator.features.feedbacklist.views.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
public fun FeedbackItemSenderUser(
    modifier: Modifier = Modifier,
    senderName: String? = null,
) {
    // A null name becomes an empty string, so the row still lays out with blank text.
    val nameText = senderName.orEmpty()
    val highlightStyle = SparkTheme.typography.body1.highlight

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(SpaceSize.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The color is set here, so the text stays onSurface whatever content color the parent
        // provides.
        Text(
            text = nameText,
            color = SparkTheme.colors.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = highlightStyle
        )
    }
}
