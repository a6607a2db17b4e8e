/*
 * Records the display of the availability request page on step payin_availability, keeping the
 * LegacyStep defaults for actionValue and dealInitiator.
 */
package app.analytics.funnel

internal data class WirePayinAvailabilityLoad(
    override val step: StepEvent = StepEvent.PayinAvailabilityDisplay,
    val description: String = "Load of the availability request page",
    override val action: String = "display",
    override val stepName: String = "payin_availability",
    override val legacyStep: String? = "wire_payin_availability",
) : LegacyStep()
