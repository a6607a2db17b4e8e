/*
 * Tracking payload for going back to messaging after rating: step 3.1, post-final status.
 */
package fr.ixvator.features.feedback.tracking

class DomainTrackingInputFeedbackGoMessaging : DomainTrackingInputFeedback(
    stepName = VALUE_RATINGS_POST_MESSAGING_STEP,
    stepNumber = VALUE_RATINGS_POST_MESSAGING_STEP_NUMBER,
    stepStatus = VALUE_RATINGS_POST_MESSAGING_STEP_STATUS
)
