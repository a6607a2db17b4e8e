package fr.ixvator.features.feedbacklist.views.header.placeholder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.placeholder.defaultPlaceholder
import fr.ixvator.features.feedbacklist.R
import fr.ixvator.features.feedbacklist.views.header.FeedbackListHeaderTemplate
import fr.ixvator.features.feedbacklist.views.header.FeedbackListRating
import fr.ixvator.features.feedbacklist.views.header.FeedbackRatingBig
import fr.ixvator.features.feedbacklist.views.header.FeedbackTitleWithCount

/**
 * The caller's modifier goes only to the outer template; the inner title and rating keep their own
 * modifiers.
 */
@Composable
fun FeedbackListHeaderPlaceHolder(modifier: Modifier = Modifier) {
    // The rating value is constant, so the placeholder covers a rating of the same size without
    // waiting for any data.
    FeedbackListHeaderTemplate(
        modifier = modifier,
        contents = {
            FeedbackListRating(
                title = {
                    FeedbackTitleWithCount(
                        stringResource(R.string.feedbacklist_screen_title),
                    )
                },
                rating = {
                    FeedbackRatingBig(
                        rating = 5f,
                        modifier = Modifier.defaultPlaceholder(visible = true),
                    )
                },
            )
        },
    )
}
