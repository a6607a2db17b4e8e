/*
 * Renders a holiday ad's reputation and feedback section, which appears only while the feedbacks
 * state is a Result. AdViewFeedbacksBlock stacks a divider, the overall reputation, the category
 * scores and a short feedback list, all drawn from that one result. FeedbacksList keeps only
 * feedbacks with non-blank comments, shows at most three of them, and adds a "show all" link when
 * the full list is longer than three.
 */
package fr.ixvator.features.adview.verticals.holidays.feedbacks

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextDecoration

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.tools.modifiers.minimumTouchTargetSize

import fr.ixvator.features.adview.verticals.holidays.feedbacks.AdReputationAndFeedbacksUIModel.AdFeedback
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.divider.AdViewDivider
import fr.ixvator.libraries.compose.common.SpaceSize

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Limits how many feedbacks are previewed and sets the count above which the "show all" link
 * appears.
 */
internal const val MAX_FEEDBACKS_TO_DISPLAY = 3

@Composable
internal fun AdViewFeedbacksBlock(
    state: AdFeedbacksState,
    onShowAllFeedbacksButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Visibility follows the state's type, but the content casts again and also draws nothing when
    // the Result carries a null result.
    AnimatedVisibility(visible = state is AdFeedbacksState.Result) {
        (state as? AdFeedbacksState.Result)?.result?.let { result ->
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = SpaceSize.large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AdViewDivider()
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(SpaceSize.xxlarge),
                    horizontalAlignment = Alignment.Start
                ) {
                    AdOverallReputation(
                        adReputation = result.reputation,
                        modifier = Modifier.fillMaxWidth()
                    )
                    AdCategoryScores(
                        adReputation = result.reputation,
                        modifier = Modifier.fillMaxWidth()
                    )
                    // Converted because FeedbacksList only accepts an ImmutableList.
                    FeedbacksList(
                        adFeedbacks = result.feedbacks.toImmutableList(),
                        onShowAllFeedbacksButtonClick = onShowAllFeedbacksButtonClick,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}

@Composable
internal fun FeedbacksList(
    adFeedbacks: ImmutableList<AdFeedback>,
    onShowAllFeedbacksButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Blank comments are dropped before taking, so if the first of five feedbacks is blank,
    // feedbacks two to four are shown.
    val firstFewAdFeedbacks = adFeedbacks
        .filter { it.comment.isNotBlank() }
        .take(MAX_FEEDBACKS_TO_DISPLAY)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An item is flagged as last when its id equals the last shown item's id, so the flag
        // depends on ids being unique.
        firstFewAdFeedbacks.forEach { adFeedback ->
            AdFeedbackItemForVerticalList(
                adFeedback = adFeedback,
                isLastItemInList = adFeedback.id == firstFewAdFeedbacks.lastOrNull()?.id,
                modifier = Modifier.fillMaxWidth()
            )
        }
        // Checks the unfiltered size, so four feedbacks with two blank comments show two items
        // plus a link whose text is formatted with 4.
        if (adFeedbacks.size > MAX_FEEDBACKS_TO_DISPLAY) {
            // The clip comes before clickable so the click feedback stays inside the large shape,
            // and minimumTouchTargetSize enlarges the tappable area around the text.
            Text(
                text = stringResource(R.string.adview_holidays_feedback_show_all, adFeedbacks.size),
                modifier = Modifier
                    .clip(SparkTheme.shapes.large)
                    .clickable(
                        role = Role.Button,
                        onClick = onShowAllFeedbacksButtonClick
                    )
                    .minimumTouchTargetSize(),
                textDecoration = TextDecoration.Underline,
                style = SparkTheme.typography.body2.highlight
            )
        }
    }
}
