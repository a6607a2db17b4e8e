/*
 * Models the inputs for building an event. The sealed base holds the shared context: deploy stage,
 * provider, tracker, user identifier and timestamp. Each of the two subclasses adds its own
 * payload, so a when over EventInput has exactly two cases.
 */
package com.fenlelia.houston.event.data.shared

sealed class EventInput(
    val deployStage: String,
    val provider: Provider,
    val tracker: Tracker,
    val userIdentifier: UserIdentifier,
    val timestamp: Long,
) {
    /**
     * Input carrying an experiment activation payload.
     */
    class ActivateInput(
        val activateExperiment: ActivateExperiment,
        deployStage: String,
        provider: Provider,
        tracker: Tracker,
        userIdentifier: UserIdentifier,
        timestamp: Long,
    ) : EventInput(deployStage, provider, tracker, userIdentifier, timestamp)

    /**
     * Input carrying a custom conversion payload.
     */
    class CustomEventInput(
        val customConversion: CustomConversion,
        deployStage: String,
        provider: Provider,
        tracker: Tracker,
        userIdentifier: UserIdentifier,
        timestamp: Long,
    ) : EventInput(deployStage, provider, tracker, userIdentifier, timestamp)
}
