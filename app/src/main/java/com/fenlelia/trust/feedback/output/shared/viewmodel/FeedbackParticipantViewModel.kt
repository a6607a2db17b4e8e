/*
 * Builds one display-ready row of a feedback list from a Participant, turning its nullable fields
 * into formatted strings and visibility or clickability flags. All derived values are computed
 * once in the constructor from the Context, which is not kept as a field. fromDataModel unpacks
 * the participant's feedback and its reply, and hands the buttons, reply report button and badge
 * to their own factories.
 */
package com.fenlelia.trust.feedback.output.shared.viewmodel

import android.content.Context
import com.fenlelia.trust.common.core.util.TrustFormatUtils
import com.fenlelia.trust.feedback.R
import com.fenlelia.trust.feedback.common.FeedbackFormatUtils
import com.oblera.trust.feature.feedback.input.shared.model.Role
import com.fenlelia.trust.feedback.output.privatelisting.FeedbackParticipantButtonsViewModel
import com.fenlelia.trust.feedback.output.publiclisting.PublicFeedbackBadgeViewModel
import com.fenlelia.trust.feedback.output.shared.model.Participant
import com.fenlelia.trust.feedback.output.shared.ui.ReportButtonViewModel
import java.util.Date
import kotlin.jvm.JvmStatic

internal class FeedbackParticipantViewModel(
    context: Context,
    val feedbackOwnerSdrn: String? = null,
    name: String? = null,
    val normalizedGivenScore: Float? = null,
    val role: Role? = null,
    textReview: String? = null,
    val givenAt: Date? = null,
    currentUser: Boolean = false,
    val feedbackReplyOwnerSdrn: String? = null,
    val replyVisible: Boolean = false,
    replyText: String? = null,
    val replyGivenAt: Date? = null,
    replyAuthorName: String? = null,
    val replyAuthorAvatarUrl: String? = null,
    val buttonsViewModel: FeedbackParticipantButtonsViewModel = FeedbackParticipantButtonsViewModel(),
    val reportReplyButtonViewModel: ReportButtonViewModel = ReportButtonViewModel(),
    val badgeViewModel: PublicFeedbackBadgeViewModel = PublicFeedbackBadgeViewModel()
) : FeedbackListItem() {

    /**
     * A null name falls back to the anonymous label, while an empty name is kept as it is.
     */
    val nameFormatted: String = name ?: context.getString(R.string.trust_review_anonymous_username)

    /**
     * Unlike the reply text below, the review gets the empty-review string as its fallback.
     */
    val textReviewFormatted: String? =
        FeedbackFormatUtils.formatComment(textReview, context.getString(R.string.trust_review_text_empty))

    val givenScoreFormatted: String = TrustFormatUtils.formatScore(context, normalizedGivenScore)

    /**
     * Checked on the raw textReview rather than textReviewFormatted, so a null or empty review
     * stays hidden whatever formatComment returns for it.
     */
    val textReviewVisible: Boolean = !textReview.isNullOrEmpty()

    val dateVisible: Boolean = givenAt != null

    /**
     * Clickable only when an owner id exists, so a participant with no feedback gives false.
     */
    val feedbackClickable: Boolean = feedbackOwnerSdrn != null

    val feedbackReplyClickable: Boolean = feedbackReplyOwnerSdrn != null

    val replyTextFormatted: String? = FeedbackFormatUtils.formatComment(replyText, null)

    /**
     * The you-replied label is chosen without looking at replyAuthorName, and the flag comes from
     * the participant, not from the reply.
     */
    val replyNameFormatted: String = if (currentUser) {
        context.resources.getString(R.string.trust_review_you_replied_label)
    } else {

        // The author name, or the anonymous label if it is null, is passed as the format argument
        // of the replied label.
        val usersName = replyAuthorName ?: context.getString(R.string.trust_review_anonymous_username)
        context.resources.getString(R.string.trust_review_replied_label, usersName)
    }

    companion object {

        /**
         * currentUser == true counts only a true value. replyVisible is true whenever a reply
         * object exists, even if its text is null. If feedback is null, every feedback and reply
         * field is null, so dateVisible, feedbackClickable and replyVisible are all false.
         */
        @JvmStatic
        fun fromDataModel(
            context: Context,
            participant: Participant
        ) = FeedbackParticipantViewModel(
            context = context,
            feedbackOwnerSdrn = participant.feedback?.ownerId,
            name = participant.name,
            normalizedGivenScore = participant.feedback?.normalizedScore,
            role = participant.role,
            textReview = participant.feedback?.textReview,
            givenAt = participant.feedback?.givenAt,
            currentUser = participant.currentUser == true,
            feedbackReplyOwnerSdrn = participant.feedback?.reply?.ownerId,
            replyVisible = participant.feedback?.reply != null,
            replyText = participant.feedback?.reply?.text,
            replyGivenAt = participant.feedback?.reply?.givenAt,
            replyAuthorName = participant.feedback?.reply?.name,
            replyAuthorAvatarUrl = participant.feedback?.reply?.avatarUrl,
            buttonsViewModel = FeedbackParticipantButtonsViewModel.fromDataModel(participant),
            reportReplyButtonViewModel = ReportButtonViewModel.fromDataModel(
                participant,
                ReportButtonViewModel.Type.REPLY
            ),
            badgeViewModel = PublicFeedbackBadgeViewModel.fromDataModel(participant)
        )
    }
}
