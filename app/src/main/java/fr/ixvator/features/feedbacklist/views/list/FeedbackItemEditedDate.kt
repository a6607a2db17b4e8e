/*
 * Shows a feedback item's edited date as one neutral-colored caption line, or nothing when the
 * date is missing.
 */
package fr.ixvator.features.feedbacklist.views.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text

@Composable
fun FeedbackItemEditedDate(
    modifier: Modifier = Modifier,
    editedDate: String? = null
) {
    // Null, empty or whitespace-only input emits no Text at all, so the modifier is never applied.
    if (editedDate.isNullOrBlank()) return

    Text(
        text = editedDate,
        modifier = modifier,
        color = SparkTheme.colors.neutral,
        maxLines = 1,
        style = SparkTheme.typography.caption
    )
}
