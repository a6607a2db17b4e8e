/*
 * Contract for a step widget: callers set the active and completed steps, and step taps come back
 * through the listener.
 */
package com.oblera.trust.feature.feedback.input.shared.ui

interface StepIndicator {
    var interactionListener: InteractionListener?
    fun setActiveStep(activeStep: Int)
    fun setLastCompletedStep(lastCompletedStep: Int)

    interface InteractionListener {
        fun stepSelected(step: Int)
    }
}
