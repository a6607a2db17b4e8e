/*
 * Tracking payload for starting a new search after rating: step 3.1, post-final status.
 */
package fr.ixvator.features.feedback.tracking

class DomainTrackingInputFeedbackNewResearch : DomainTrackingInputFeedback(
    stepName = VALUE_RATINGS_POST_NEWSEARCH_STEP,
    stepNumber = VALUE_RATINGS_POST_NEWSEARCH_STEP_NUMBER,
    stepStatus = VALUE_RATINGS_POST_NEWSEARCH_STEP_STATUS
)
