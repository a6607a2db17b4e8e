package com.fenlelia.trust.feedback.common

/**
 * Generic state of a feedback field
 */
internal enum class FeedbackState {
    /**
     * UNDEFINED differs from INIT, so a field that was never set up can be told apart from one
     * that was.
     */
    UNDEFINED, INIT, FOCUSED, VALID, ERROR
}
