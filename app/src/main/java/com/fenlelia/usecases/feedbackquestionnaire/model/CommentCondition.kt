/*
 * Sealed root of all comment conditions, whose threshold may be null.
 */
package com.fenlelia.usecases.feedbackquestionnaire.model

sealed class CommentCondition {
    abstract val threshold: Float?
}
