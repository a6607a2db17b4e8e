/*
 * Renders one feedback entry by filling each slot of FeedbackItemTemplate with its own composable
 * and passing every parameter, null or not, straight to that slot's composable.
 */
package fr.ixvator.features.feedbacklist.views.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.rating.RatingSimple

/**
 * Only rating is required; onReportClick defaults to an empty lambda, so it is null only when a
 * caller passes null.
 */
@Composable
fun FeedbackItem(
    rating: Float,
    modifier: Modifier = Modifier,
    ownerName: String? = null,
    comment: String? = null,
    createdDate: String? = null,
    lastEditDate: String? = null,
    isAutoRating: Boolean = false,
    isPro: Boolean = false,
    isReportable: Boolean = false,
    onReportClick: (() -> Unit)? = {}
) {
    // In the senderIcon slot, isAutoRating true shows the robot icon and ignores ownerName;
    // otherwise ownerName goes to the user icon, even when null.
    FeedbackItemTemplate(
        modifier = modifier,
        proTag = {
            FeedbackItemTagPro(isPro = isPro)
        },
        senderIcon = {
            if (isAutoRating) FeedbackItemSenderRobot()
            else FeedbackItemSenderUser(ownerName = ownerName)
        },
        rating = {
            RatingSimple(rating)
        },
        createdDate = {
            FeedbackItemCreatedDate(createdDate = createdDate)
        },
        comment = {
            FeedbackItemComment(
                comment = comment
            )
        },
        editedDate = {
            FeedbackItemEditedDate(lastEditDate = lastEditDate)
        },
        reportButton = {
            FeedbackItemReportButton(
                isReportable = isReportable,
                onReportClick = onReportClick
            )
        }
    )
}
