/*
 * Describes the buyer's "availability check" click on the availability page as a LegacyStep event.
 * All its fields have defaults, including its legacyStep name.
 */
package app.analytics.funnel

data class WirePayinAvailabilityAsked(
    override val step: StepEvent = StepEvent.PayinAvailabilityCtaAvailabilityAsked,
    val description: String = "The buyer clicks on \"availability check\" on the availability page",
    override val action: String = "event_cta",
    override val actionValue: String? = "availability_asked",
    override val stepName: String = "payin_availability",
    override val legacyStep: String? = "wire_payin_availability_asked",
) : LegacyStep()
