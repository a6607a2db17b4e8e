/*
 * Builds the feedback list header as a full-width column that stacks four composable slots from
 * top to bottom: overallRating, learnMorePublish, ratingBreakDown and feedbackCategoryScores. Each
 * slot defaults to its own template composable, so a caller can replace any one section with its
 * own lambda and the order stays the same.
 */
package fr.ixvator.features.feedbacklist.views.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Feedback Header
 */
@Composable
internal fun FeedbackListHeaderTemplate(
    modifier: Modifier = Modifier,
    overallRating: @Composable () -> Unit = {
        OverallRatingTemplate()
    },
    learnMorePublish: @Composable () -> Unit = {
        LearnMorePublishTemplate()
    },
    ratingBreakDown: @Composable () -> Unit = {
        FeedbackListRatingBreakDownTemplate()
    },
    feedbackCategoryScores: @Composable () -> Unit = {
        FeedbackCategoryScoresTemplate()
    },
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The order of these calls sets the on-screen order, so reordering them moves the
        // sections.
        overallRating()
        learnMorePublish()
        ratingBreakDown()
        feedbackCategoryScores()
    }
}
