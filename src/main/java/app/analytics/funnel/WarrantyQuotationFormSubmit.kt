/*
 * Describes the warranty form submit click as an event_cta event with all-default properties. It
 * shares stepName and path with the page-load event, so step, actionValue and legacyStep tell them
 * apart.
 */
package app.analytics.funnel

data class WarrantyQuotationFormSubmit(
    override val step: StepEvent = StepEvent.WarrantyQuotationCtaWarrantyQuotationConfirmed,
    val description: String = "The buyer send the warranty subscription by clicking on the CTA \"Next\"",
    override val action: String = "event_cta",
    override val actionValue: String? = "warranty_quotation_confirmed",
    override val stepName: String = "warranty_quotation_form",
    override val sendWarrantyType: Boolean = true,
    val path: String = "warranty",
    override val legacyStep: String? = "warranty_quotation_form_submit",
) : LegacyStep()
