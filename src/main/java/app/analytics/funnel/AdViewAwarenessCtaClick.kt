/*
 * Describes the adview click on "more informations" as a LegacyStep event. Every field has a
 * default, so a no-argument constructor gives the standard event.
 */
package app.analytics.funnel

data class AdViewAwarenessCtaClick(
    override val step: StepEvent = StepEvent.AdViewCtaMoreInformation,
    val description: String = "Click on \"more informations\"  on the adview",
    override val action: String = "event_cta",
    override val actionValue: String = "more_informations",
    override val stepName: String = "adview_detail",
    override val legacyStep: String? = "secure_payment_more_informations",
) : LegacyStep()
