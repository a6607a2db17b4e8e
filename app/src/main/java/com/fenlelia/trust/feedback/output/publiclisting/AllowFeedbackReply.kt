package com.fenlelia.trust.feedback.output.publiclisting

/**
 * Whether the feedback's receiver may reply to it. Only ENABLED is acted on; Gson leaves any other
 * value null, so the reply button stays hidden for it.
 */
enum class AllowFeedbackReply {
    ENABLED
}
