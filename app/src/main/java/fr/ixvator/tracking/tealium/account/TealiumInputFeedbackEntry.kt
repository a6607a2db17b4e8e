/*
 * Ratings entry tag: step 1 with status first_step, opening the ratings flow.
 */
package fr.ixvator.tracking.tealium.account

class TealiumInputFeedbackEntry : TealiumInputFeedback(
    stepName = VALUE_RATINGS_ENTRY_STEP,
    stepNumber = VALUE_RATINGS_ENTRY_STEP_NUMBER,
    stepStatus = VALUE_RATINGS_ENTRY_STEP_STATUS
)
