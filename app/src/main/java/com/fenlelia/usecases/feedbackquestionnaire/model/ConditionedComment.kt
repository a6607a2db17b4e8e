/*
 * Narrows CommentCondition to a non-null threshold and adds an obligation type.
 */
package com.fenlelia.usecases.feedbackquestionnaire.model

sealed class ConditionedComment : CommentCondition() {
    abstract val obligationType: QuestionObligationType
    abstract override val threshold: Float
}
