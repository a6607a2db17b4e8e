/*
 * Tracking payload for a failed ratings entry: step 1.1, sent with the ongoing status.
 */
package fr.ixvator.features.feedback.tracking

class DomainTrackingInputFeedbackEntryError : DomainTrackingInputFeedback(
    stepName = VALUE_RATINGS_ENTRY_ERROR_STEP,
    stepNumber = VALUE_RATINGS_ENTRY_ERROR_STEP_NUMBER,
    stepStatus = VALUE_RATINGS_ENTRY_ERROR_STEP_STATUS
)
