/*
 * Ratings entry error tag: sub-step 1.1, status ongoing, with no error_status key.
 */
package fr.ixvator.tracking.tealium.account

class TealiumInputFeedbackEntryError : TealiumInputFeedback(
    stepName = VALUE_RATINGS_ENTRY_ERROR_STEP,
    stepNumber = VALUE_RATINGS_ENTRY_ERROR_STEP_NUMBER,
    stepStatus = VALUE_RATINGS_ENTRY_ERROR_STEP_STATUS
)
