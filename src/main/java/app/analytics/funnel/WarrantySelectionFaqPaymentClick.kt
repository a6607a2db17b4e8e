/*
 * Describes the warranty-page FAQ click on how the payment works. It shares step, action, stepName
 * and path with WarrantySelectionFaqWarrantyClick and differs from it only in actionValue.
 */
package app.analytics.funnel

/**
 * Sets sendWarrantyType to true but does not override legacyStep, so that value comes from
 * LegacyStep.
 */
data class WarrantySelectionFaqPaymentClick(
    override val step: StepEvent = StepEvent.PayinWarrantyChoiceCtaFaq,
    val description: String = "The buyer clicks on an element of the FAQ on the warranty page : \"what the warranty covers\" or \"how the payment works\"", // ktlint-disable max-line-length
    override val action: String = "event_cta",
    override val actionValue: String? = "how_payment_works",
    override val stepName: String = "payin_warranty_choice",
    override val sendWarrantyType: Boolean = true,
    val path: String = "warranty",
) : LegacyStep()
