/*
 * Lays out a full-width row with a caller-supplied title slot at the start and a rating slot at
 * the end, both vertically centered. The title box shares the width with the rating box, and
 * SpaceBetween pushes the rating to the far edge when the title is short.
 */
package fr.ixvator.features.feedbacklist.views.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
internal fun FeedbackListRating(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit = {},
    rating: @Composable () -> Unit = {}
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight with fill = false makes the Row measure the rating first, so the title gets
        // at most the remaining width but keeps its natural size.
        Box(modifier = Modifier.weight(1f, fill = false), contentAlignment = Alignment.TopStart) {
            title()
        }
        // The start padding keeps a large gap even when the title uses all of its share.
        Box(modifier = Modifier.padding(start = SpaceSize.large), contentAlignment = Alignment.TopStart) {
            rating()
        }
    }
}
