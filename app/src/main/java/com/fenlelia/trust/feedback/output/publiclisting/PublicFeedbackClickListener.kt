/*
 * Callbacks a host implements to react to taps on badges, feedback, replies and report actions.
 * feedbackClicked and feedbackReplyClicked have empty default bodies, so implementers may skip
 * them, but every other method must be overridden.
 */
package com.fenlelia.trust.feedback.output.publiclisting

interface PublicFeedbackClickListener {
    fun badgeClicked(tip: String?)

    @Deprecated(
        "This callback will never be invoked and it will be removed with the next major release",
        ReplaceWith(
            "feedbackClicked(feedbackOwnerSdrn) and feedbackReplyClicked(feedbackReplyOwnerSdrn)"
        )
    )
    fun userClicked(id: String?)
    fun feedbackClicked(feedbackOwnerSdrn: String) {}
    fun feedbackReplyClicked(feedbackReplyOwnerSdrn: String) {}
    fun leaveReplyClicked(tradeId: Int, replyingToName: String?)
    fun reportFeedbackClicked(feedbackId: Int, ownerSdrn: String?)
    fun reportFeedbackReplyClicked(feedbackReplyId: Int, ownerSdrn: String?)
}
