/*
 * Ratings confirmation tag: step 3 with status final_step, the last numbered step.
 */
package fr.ixvator.tracking.tealium.account

class TealiumInputFeedbackConfirmation : TealiumInputFeedback(
    stepName = VALUE_RATINGS_CONFIRMATION_STEP,
    stepNumber = VALUE_RATINGS_CONFIRMATION_STEP_NUMBER,
    stepStatus = VALUE_RATINGS_CONFIRMATION_STEP_STATUS
)
