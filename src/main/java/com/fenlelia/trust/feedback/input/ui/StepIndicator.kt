package com.fenlelia.trust.feedback.input.ui

/**
 * Interface allowing to customize steps indicator views in order to display the feedback progress.
 */
internal interface StepIndicator {
    /**
     * Set the listener that will be notified of interaction with the step indicator component.
     */
    var interactionListener: InteractionListener?

    /**
     * Set the progress bar to a certain step
     */
    fun setActiveStep(activeStep: Int)

    /**
     * Mark the step that has been completed last
     */
    fun setLastCompletedStep(lastCompletedStep: Int)

    /**
     * Listener to be notified about interaction happening with the step indicator view.
     */
    interface InteractionListener {
        /**
         * The step at [step] index has been selected
         */
        fun stepSelected(step: Int)
    }
}
