package com.fenlelia.trust.feedback.input.ui

/**
 * Thanks page for the user
 */
internal object StepThanks : Step()
