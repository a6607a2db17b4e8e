/*
 * Defines the funnel event for the seller clicking "continue" after accepting, sent as an
 * event_cta action with value "next" on step payin_availability.
 */
package app.analytics.funnel

/**
 * Because this is a data class, the non-overridden description still takes part in equals,
 * hashCode, copy and toString.
 */
internal data class WirePayinAvailabilityConfirmedNext(
    override val step: StepEvent = StepEvent.PayinAvailabilityCtaNext,
    val description: String = "After a click on the CTA \"accept\", the seller clicks on \"continue\"",
    override val action: String = "event_cta",
    override val actionValue: String? = "next",
    override val stepName: String = "payin_availability",
    override val legacyStep: String? = "wire_payin_availability_confirmed_next",
    override val dealInitiator: String = "seller",
) : LegacyStep()
