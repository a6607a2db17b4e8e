/*
 * Describes the buyer's secure payment click on the adview as a LegacyStep event. Every field has
 * a default, and a caller changes one only by naming it in the constructor.
 */
package app.analytics.funnel

data class SecurePaymentClick(
    override val step: StepEvent = StepEvent.AdViewCtaSecuredPayment,
    val description: String = "The buyer clicks on secure payment on the adview",
    override val action: String = "event_cta",
    override val actionValue: String = "secure_payment",
    override val stepName: String = "adview_detail",
    override val legacyStep: String? = "secure_payment_cta_click",
) : LegacyStep()
