/*
 * Describes the warranty-page FAQ click on what the warranty covers. It pairs with
 * WarrantySelectionFaqPaymentClick, using actionValue "what_warranty_covers" instead of
 * "how_payment_works".
 */
package app.analytics.funnel

/**
 * Like its sibling, it turns on sendWarrantyType and does not override legacyStep. The two are
 * separate classes, so their instances are never equal to each other.
 */
data class WarrantySelectionFaqWarrantyClick(
    override val step: StepEvent = StepEvent.PayinWarrantyChoiceCtaFaq,
    val description: String = "The buyer clicks on an element of the FAQ on the warranty page : \"what the warranty covers\" or \"how the payment works\"", // ktlint-disable max-line-length
    override val action: String = "event_cta",
    override val actionValue: String? = "what_warranty_covers",
    override val stepName: String = "payin_warranty_choice",
    override val sendWarrantyType: Boolean = true,
    val path: String = "warranty",
) : LegacyStep()
