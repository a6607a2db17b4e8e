/*
 * Shows an outlined pro badge tag with the basic intent, and draws nothing when the flag is false.
 */
package fr.ixvator.features.feedbacklist.views.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagOutlined
import fr.ixvator.features.feedbacklist.R

@Composable
fun FeedbackItemTagPro(
    isPro: Boolean,
    modifier: Modifier = Modifier
) {
    // Returning early emits no composable, so the caller's modifier is not applied either.
    if (!isPro) return
    TagOutlined(
        text = stringResource(R.string.feedbacklist_badge_pro),
        modifier = modifier,
        intent = TagIntent.Basic
    )
}
