/*
 * Turns one participant's feedback into display-ready strings and visibility flags. Every value is
 * computed once at construction from the passed Context, so it does not change if resources change
 * later. fromDataModel maps a Participant, plus an optional trade and dispute, into constructor
 * arguments. It also decides which dispute button, if any, appears.
 */
package com.oblera.trust.feature.feedback.output.shared.viewmodel

import android.content.Context
import com.oblera.trust.R
import com.oblera.trust.core.util.FormatUtils
import com.oblera.trust.feature.feedback.input.shared.model.Role
import com.oblera.trust.feature.feedback.output.privatelisting.Dispute
import com.oblera.trust.feature.feedback.output.privatelisting.Trade
import com.oblera.trust.feature.feedback.output.shared.model.Participant
import com.oblera.trust.feature.feedback.output.shared.ui.DisputeButtonViewModel
import java.util.Date

class FeedbackParticipantViewModel(
    context: Context,
    val id: String? = null,
    name: String? = null,
    normalizedGivenScore: Float? = null,
    val role: Role? = null,
    textReview: String? = null,
    givenAt: Date? = null,
    currentUser: Boolean = false,
    val shownInPrivate: Boolean = false,
    val replyVisible: Boolean = false,
    replyText: String? = null,
    replyGivenAt: Date? = null,
    replyAuthorName: String? = null,
    val replyAuthorAvatarUrl: String? = null,
    val disputeButtonViewModel: DisputeButtonViewModel = DisputeButtonViewModel(),
    val showDisputeButton: DisputeButtonVisibility = DisputeButtonVisibility.NONE
) : FeedbackListItem() {
    /**
     * The current user always gets the "you" string, even when a name is present.
     */
    val nameFormatted: String = if (currentUser) {
        context.resources.getString(R.string.trust_you)
    } else {
        name ?: context.getString(R.string.trust_anonymous_user)
    }
    val givenScoreFormatted: String = FormatUtils.formatScore(context, normalizedGivenScore)
    val dateFormatted: String? = FormatUtils.formatDate(context, givenAt)
    val textReviewFormatted: String? = FormatUtils.formatComment(
        textReview,
        context.getString(R.string.trust_user_no_comment_left)
    )
    /**
     * An empty review counts as not visible, even though the formatted text falls back to the
     * no-comment string.
     */
    val textReviewVisible: Boolean = textReview.isNullOrEmpty().not()
    val dateVisible: Boolean = givenAt != null
    /**
     * A row is clickable only when it has an id and is not the current user.
     */
    val clickable: Boolean = this.id != null && !currentUser
    val replyTextFormatted: String? = FormatUtils.formatComment(replyText, null)
    val replyDateFormatted: String? = FormatUtils.formatDate(context, replyGivenAt)
    /**
     * For another participant's row in private view, the reply is labelled as the viewer's own.
     * Otherwise the label includes the author name, falling back to the anonymous string.
     */
    val replyNameFormatted: String =
        if (!currentUser && shownInPrivate) {
            context.resources.getString(R.string.trust_your_reply)
        } else {
            context.resources.getString(
                R.string.trust_users_reply,
                replyAuthorName ?: context.getString(R.string.trust_anonymous_user)
            )
        }

    enum class DisputeButtonVisibility {
        NONE, FEEDBACK, REPLY
    }

    companion object {
        @JvmStatic
        fun fromDataModel(
            context: Context,
            participant: Participant,
            trade: Trade?,
            dispute: Dispute?,
            shownInPrivate: Boolean
        ): FeedbackParticipantViewModel {
            // A null currentUser is treated as false. All reply fields stay null when the feedback
            // has no reply.
            return FeedbackParticipantViewModel(
                context = context,
                id = participant.localId,
                name = participant.name,
                normalizedGivenScore = participant.feedback?.normalizedScore,
                role = participant.role,
                textReview = participant.feedback?.textReview,
                givenAt = participant.feedback?.givenAt,
                currentUser = participant.currentUser == true,
                shownInPrivate = shownInPrivate,
                replyVisible = participant.feedback?.reply != null,
                replyText = participant.feedback?.reply?.text,
                replyGivenAt = participant.feedback?.reply?.givenAt,
                replyAuthorName = participant.feedback?.reply?.name,
                replyAuthorAvatarUrl = participant.feedback?.reply?.avatarUrl,
                disputeButtonViewModel = DisputeButtonViewModel.fromDataModel(trade, dispute),
                showDisputeButton = if ((participant.feedback?.reply != null ||
                        (participant.feedback != null && participant.currentUser != true)) && shownInPrivate) {
                    // A button appears only when shownInPrivate is true and there is either a
                    // reply or feedback from the other participant. For example, the current
                    // user's feedback with a reply gives REPLY, and another participant's feedback
                    // without a reply gives FEEDBACK.
                    if (participant.currentUser == true) DisputeButtonVisibility.REPLY else DisputeButtonVisibility.FEEDBACK
                } else {
                    // This branch covers the current user's feedback with no reply, and any row
                    // not shown in private.
                    DisputeButtonVisibility.NONE
                }
            )
        }
    }
}
