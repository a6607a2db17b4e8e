/*
 * Renders one row with the feedback count as a headline text on the left and the overall score as
 * a large rating on the right, vertically centred and pushed to opposite ends. The same count
 * feeds two string resources: one for the visible title and one for its accessibility description.
 */
package fr.ixvator.features.adview.verticals.holidays.feedbacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.rating.RatingSimpleLarge
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.adview.verticals.holidays.feedbacks.AdReputationAndFeedbacksUIModel.AdReputation
import fr.ixvator.libraries.adviewshared.R

@Composable
internal fun AdOverallReputation(
    adReputation: AdReputation,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Resolved here because stringResource is composable and cannot be called inside the
        // non-composable semantics lambda below.
        val feedbackCountContentDescription = stringResource(
            id = R.string.adview_holidays_feedbacks_title_content_description,
            adReputation.feedbackCount,
        )
        Text(
            text = stringResource(
                id = R.string.adview_holidays_feedbacks_title,
                adReputation.feedbackCount,
            ),
            modifier = Modifier.semantics(mergeDescendants = false) {
                contentDescription = feedbackCountContentDescription
            },
            style = SparkTheme.typography.headline1,
        )
        RatingSimpleLarge(score = adReputation.scoreOutOf5)
    }
}
