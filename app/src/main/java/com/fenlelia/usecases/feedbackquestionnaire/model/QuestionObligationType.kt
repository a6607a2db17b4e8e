package com.fenlelia.usecases.feedbackquestionnaire.model

/**
 * Whether a question must, may or may not be answered (the mapper derives it from the text review
 * configuration: DISABLED, ENABLED_OPTIONAL, ENABLED_MANDATORY).
 */
enum class QuestionObligationType {
    MANDATORY,
    OPTIONAL,
    DISABLED,
}
