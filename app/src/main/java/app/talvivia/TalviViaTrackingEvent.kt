/*
 * Carries one tracking event for a plan journey step, with a string payload and an optional
 * override list.
 */
package app.talvivia

data class TalviViaTrackingEvent(
    val planJourneyStepId: String,
    val eventName: String,
    val eventType: String,
    val payload: Map<String, String>,
    val override: List<String>?
)
