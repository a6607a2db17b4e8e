/*
 * Holds a trade's id, role and questions, and derives the lowest scaled rating among its scale
 * questions.
 */
package com.fenlelia.usecases.feedbackquestionnaire.model

data class FeedbackQuestionnaire(
    val tradeId: Long,
    val tradeRole: TradeRole,
    val questions: List<Question>,
) {
    /**
     * With no scale questions, the result is Float.MAX_VALUE.
     */
    val worstScoreOutOfQuestions: Float
        get() =
            questions
                .filterIsInstance<ScaleQuestion>()
                .minOfOrNull { it.scaledRating() }
                ?: Float.MAX_VALUE
}
