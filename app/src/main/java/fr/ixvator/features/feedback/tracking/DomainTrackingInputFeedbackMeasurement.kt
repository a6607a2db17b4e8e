/*
 * Preset subclass that passes the fixed values "ratings_measurement", "2" and "ongoing" to
 * DomainTrackingInputFeedback.
 */
package fr.ixvator.features.feedback.tracking

class DomainTrackingInputFeedbackMeasurement :
    DomainTrackingInputFeedback(
        "ratings_measurement",
        "2",
        "ongoing"
    )
