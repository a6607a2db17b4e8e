/*
 * Reuses FeedbackListTemplate so the loading state is laid out the same way as the loaded list.
 */
package fr.ixvator.features.feedbacklist.views.list.placeholder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.feedbacklist.views.list.FeedbackListTemplate
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun FeedbackListPlaceHolder(modifier: Modifier = Modifier) {
    // Ten dummy rows rendered as placeholders while the list loads
    FeedbackListTemplate(
        List(10) { }.toImmutableList(),
        modifier,
        false,
        {},
        { FeedbackItemPlaceHolder() },
        {}
    )
}
