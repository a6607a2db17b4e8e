package com.fenlelia.trust.feedback.output.privatelisting.textinput

/**
 * Request object for posting a reply to a Trust Feedback for private listing.
 */
data class ReplyRequest(
    val comment: String,
)
