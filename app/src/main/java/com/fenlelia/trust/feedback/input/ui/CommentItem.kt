package com.fenlelia.trust.feedback.input.ui

/**
 * An item contained in the comment step.
 */
internal data class CommentItem(
    val index: Int,
    val title: String?,
    val subtitle: String?,
    val mandatory: Boolean,
    val mandatoryThreshold: Float?,
    val enabledMinThreshold: Float?,
) : InputStepItem()
