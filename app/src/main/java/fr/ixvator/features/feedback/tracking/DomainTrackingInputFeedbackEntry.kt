/*
 * Tracking payload for the ratings entry step: step number 1, status first_step.
 */
package fr.ixvator.features.feedback.tracking

class DomainTrackingInputFeedbackEntry : DomainTrackingInputFeedback(
    stepName = VALUE_RATINGS_ENTRY_STEP,
    stepNumber = VALUE_RATINGS_ENTRY_STEP_NUMBER,
    stepStatus = VALUE_RATINGS_ENTRY_STEP_STATUS
)
