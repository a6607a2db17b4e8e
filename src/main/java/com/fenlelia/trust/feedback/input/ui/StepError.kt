package com.fenlelia.trust.feedback.input.ui

/**
 * An error occurred during the feedback flow, cannot go further.
 */
internal data class StepError(val exception: Exception?, val requestType: RequestType) : Step()
