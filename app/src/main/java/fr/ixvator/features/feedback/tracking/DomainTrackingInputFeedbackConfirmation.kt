/*
 * Preset subclass that passes the fixed values "ratings_confirmation", "3" and "final_step" to
 * DomainTrackingInputFeedback.
 */
package fr.ixvator.features.feedback.tracking

class DomainTrackingInputFeedbackConfirmation :
    DomainTrackingInputFeedback(
        "ratings_confirmation",
        "3",
        "final_step"
    )
