/*
 * Holds the feedback input screen's current step, draft comment and pager index; Serializable, so
 * Step must serialize too.
 */
package com.fenlelia.trust.feedback.input.ui

import java.io.Serializable

internal data class ViewState(
    var currentStep: Step = StepLoadQuestions,
    var temporaryComment: String? = null,
    var viewPagerIndex: Int = 0
) : Serializable
