/*
 * The default comment condition, with no threshold, so it never changes a question's obligation.
 */
package com.fenlelia.usecases.feedbackquestionnaire.model

data object UnconditionedComment : CommentCondition() {
    override val threshold: Float? = null
}
