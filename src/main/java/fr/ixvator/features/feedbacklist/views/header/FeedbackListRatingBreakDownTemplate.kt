/*
 * Stacks two slots in a full-width column, memberRatings above automaticRatings, and each defaults
 * to its template composable. FeedbackListHeaderTemplate uses this as its default ratingBreakDown
 * section.
 */
package fr.ixvator.features.feedbacklist.views.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Feedback Rating Breakdown
 */
@Composable
internal fun FeedbackListRatingBreakDownTemplate(
    modifier: Modifier = Modifier,
    memberRatings: @Composable () -> Unit = {
        MemberRatingsTemplate()
    },
    automaticRatings: @Composable () -> Unit = {
        AutomaticRatingsTemplate()
    },
) {
    // fillMaxWidth is chained after the caller's modifier, so the caller's modifiers come first in
    // the chain.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        memberRatings()
        automaticRatings()
    }
}
