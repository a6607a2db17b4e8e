package com.fenlelia.trust.feedback.input.ui

/**
 * A POJO that represents a question page.
 */
internal data class QuestionItem(
    val index: Int,
    val questionLink: String,
    val questionText: String?,
    val hintText: String? = null,
    val skippable: Boolean?,
    val feedbackKey: String?,
) : InputStepItem()
