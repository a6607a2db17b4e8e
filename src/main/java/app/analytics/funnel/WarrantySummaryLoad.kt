/*
 * Defaults describe a "display" event for the payin_summary step. It is the only event here
 * without an actionValue override, so LegacyStep's actionValue applies.
 */
package app.analytics.funnel

data class WarrantySummaryLoad(
    override val step: StepEvent = StepEvent.PayinSummaryDisplay,
    val description: String = "Load of the summary page",
    override val action: String = "display",
    override val stepName: String = "payin_summary",
    override val sendWarrantyType: Boolean = true,
    val path: String = "warranty",
    override val legacyStep: String? = "warranty_summary_display",
) : LegacyStep()
