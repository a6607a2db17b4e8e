/*
 * Defaults describe the buyer's "monthly_payment" CTA on the payin_summary step, logged as
 * "warranty_summary_duration_click" and grouped with WarrantySummaryLoad by the path "warranty".
 */
package app.analytics.funnel

data class WarrantySummarySubmit(
    override val step: StepEvent = StepEvent.PayinSummaryCtaMonthlyPayment,
    val description: String =
        "The buyer selects a monthly payment for the warranty on the summary page",
    override val action: String = "event_cta",
    override val actionValue: String? = "monthly_payment",
    override val stepName: String = "payin_summary",
    override val sendWarrantyType: Boolean = true,
    val path: String = "warranty",
    override val legacyStep: String? = "warranty_summary_duration_click",
) : LegacyStep()
