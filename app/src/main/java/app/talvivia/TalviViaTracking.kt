/*
 * Holds a tracking event: step id, optional name and type, params, and override pairs defaulting
 * to empty.
 */
package app.talvivia

data class TalviViaTracking(
    val planJourneyStepId: String,
    val eventName: String?,
    val eventType: String?,
    val params: Map<String, Any>,
    val override: List<Pair<String, String>> = listOf()
)
