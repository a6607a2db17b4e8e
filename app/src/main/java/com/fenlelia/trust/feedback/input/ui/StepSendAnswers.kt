package com.fenlelia.trust.feedback.input.ui

/**
 * Sending answers to the backend
 */
internal object StepSendAnswers : Step()
