package com.oblera.trust.feature.feedback.output.privatelisting

/**
 * Listens for user interactions on a [PrivateFeedbackListingView]
 */
interface PrivateFeedbackClickListener {

    /**
     * A user has clicked a link to see a profile of a reviewee
     */
    fun userClicked(id: String)

    /**
     * A user has clicked a button to leave a review
     */
    fun leaveReviewClicked(tradeToken: String)

    /**
     * A user has clicked a button to leave a reply for a review
     */
    fun leaveReplyClicked(tradeToken: String)

    /**
     * A user has clicked on the button to give feedback about a trade
     */
    fun disputeClicked(tradeToken: String)
}
