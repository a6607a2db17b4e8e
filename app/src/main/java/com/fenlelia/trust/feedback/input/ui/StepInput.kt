package com.fenlelia.trust.feedback.input.ui

/**
 * We're waiting for the user input
 */
internal object StepInput : Step()
