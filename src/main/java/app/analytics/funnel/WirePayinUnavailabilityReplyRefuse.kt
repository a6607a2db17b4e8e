/*
 * Describes the seller confirming unavailability. It shares stepName with the confirm event and
 * differs in step and actionValue. Its legacyStep ends in notavailable rather than in the class's
 * own wording.
 */
package app.analytics.funnel

data class WirePayinUnavailabilityReplyRefuse(
    override val step: StepEvent = StepEvent.PayinAvailabilityRefusalAvailabilityRefused,
    val description: String = "After a click on the CTA \"refuse\", the seller confirm the non availability by clicking on \"refuse\"",
    override val action: String = "event_cta",
    override val actionValue: String? = "availability_refused",
    override val stepName: String = "payin_availability",
    override val legacyStep: String? = "wire_payin_availability_reply_notavailable",
    override val dealInitiator: String = "seller",
) : LegacyStep()
