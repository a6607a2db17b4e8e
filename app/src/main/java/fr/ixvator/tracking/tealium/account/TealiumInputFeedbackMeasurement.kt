/*
 * Ratings measurement tag: step 2 with status ongoing, between entry and confirmation.
 */
package fr.ixvator.tracking.tealium.account

class TealiumInputFeedbackMeasurement : TealiumInputFeedback(
    stepName = VALUE_RATINGS_MEASUREMENT_STEP,
    stepNumber = VALUE_RATINGS_MEASUREMENT_STEP_NUMBER,
    stepStatus = VALUE_RATINGS_MEASUREMENT_STEP_STATUS
)
