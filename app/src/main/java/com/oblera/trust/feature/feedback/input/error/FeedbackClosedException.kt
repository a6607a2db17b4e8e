/*
 * Defines an unchecked exception with no message, cause or extra state.
 */
package com.oblera.trust.feature.feedback.input.error

class FeedbackClosedException : RuntimeException()
