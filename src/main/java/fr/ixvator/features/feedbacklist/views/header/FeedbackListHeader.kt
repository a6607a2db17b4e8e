/*
 * Builds the header of a feedback list screen by filling the four slots of a header template: the
 * overall score with a titled feedback count, a legal-mentions link, an optional
 * member-versus-automatic rating breakdown, and the category scores. Navigation events reach the
 * caller through onNavigation, either directly from legal-mention clicks or by being handed to the
 * automatic-rating breakdown.
 */
package fr.ixvator.features.feedbacklist.views.header

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.ixvator.features.feedbacklist.R
import fr.ixvator.features.feedbacklist.model.BreakDownFeedback
import fr.ixvator.features.feedbacklist.model.FeedbackCategoryScoreUiModel
import fr.ixvator.features.feedbacklist.model.FeedbackListUiNavigation
import fr.ixvator.libraries.compose.common.SpaceSize
import kotlinx.collections.immutable.ImmutableSet

/**
 * Stateless, with all data taken from parameters. The default onNavigation discards every event,
 * so legal-mention clicks do nothing unless a handler is given.
 */
@Composable
fun FeedbackListHeader(
    feedbackCount: Int,
    ratingScore: Float,
    membersRating: BreakDownFeedback.MembersRating,
    automaticRating: BreakDownFeedback.AutomaticRating,
    feedbackCategoryScores: ImmutableSet<FeedbackCategoryScoreUiModel>,
    modifier: Modifier = Modifier,
    onNavigation: (FeedbackListUiNavigation) -> Unit = {},
) {
    // The large padding is chained after the caller's modifier, so it applies inside anything the
    // caller set earlier in that chain. The breakdown lambda returns early when
    // automaticRating.feedbackCount is 0, so the member count is hidden as well. For example, 12
    // member ratings and 0 automatic ones leave that slot empty.
    FeedbackListHeaderTemplate(
        modifier = modifier.padding(SpaceSize.large),
        rating = {
            FeedbackListRating(
                title = {
                    FeedbackTitleWithCount(
                        count = feedbackCount,
                        title = stringResource(R.string.feedbacklist_screen_title)
                    )
                },
                rating = { FeedbackRatingBig(score = ratingScore) }
            )
        },
        mention = {
            FeedbackListLegalMentions(
                modifier = Modifier.padding(top = SpaceSize.large, bottom = SpaceSize.large),
                onClick = { url -> onNavigation(FeedbackListUiNavigation.LegalMentions(url)) }
            )
        },
        breakdown = {
            // No breakdown is shown when there are no automatic ratings
            if (automaticRating.feedbackCount == 0) return@FeedbackListHeaderTemplate
            FeedbackListRatingBreakDownTemplate(
                modifier = Modifier.padding(vertical = SpaceSize.large),
                memberRatings = {
                    FeedbackListRatingLabelWithCount(
                        label = stringResource(R.string.feedbacklist_screen_member_title),
                        score = membersRating.feedbackCount
                    )
                },
                automaticRatings = { automaticRatingBreakDown(automaticRating, onNavigation) }
            )
        },
        category = {
            FeedbackCategoryScoreList(
                feedbackCategoryScores = feedbackCategoryScores
            )
        }
    )
}
