/*
 * Describes the seller accepting availability after first clicking refuse. It overrides
 * dealInitiator as seller, and it overrides neither sendWarrantyType nor has a path property.
 */
package app.analytics.funnel

data class WirePayinUnavailabilityReplyConfirm(
    override val step: StepEvent = StepEvent.PayinAvailabilityRefusalAvailabilityConfirmed,
    val description: String = "After a click on the CTA \"refuse\", the seller clicks finally on the CTA \"accept\"",
    override val action: String = "event_cta",
    override val actionValue: String? = "availability_confirmed",
    override val stepName: String = "payin_availability",
    override val legacyStep: String? = "wire_payin_availability_reply_confirm",
    override val dealInitiator: String = "seller",
) : LegacyStep()
