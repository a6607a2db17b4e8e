package com.fenlelia.trust.feedback.input.ui

import com.fenlelia.trust.feedback.input.config.HintType

/**
 * A POJO to configure different aspects of the screens.
 * @param [submitButtonEnabled] whether the Submit button is enabled
 * @param [hintType] the type of hint to show
 *
 */
internal data class QuestionConfig(
    val submitButtonEnabled: Boolean,
    val hintType: HintType
)
