/*
 * Describes the buyer saving personal information with the next CTA. Unlike the other funnel
 * events here, it extends FunnelEventBase directly rather than LegacyStep and has no path
 * property.
 */
package app.analytics.funnel

import tracking.FunnelEventBase

data class WireWalletSave(
    override val step: StepEvent = StepEvent.PayinPersonalInfoCtaNext,
    val description: String = "The buyer clicks on the CTA \"save\" to save his personal informations",
    override val action: String = "event_cta",
    override val actionValue: String? = "next",
    override val stepName: String = "payin_personal_info",
    override val sendWarrantyType: Boolean = true,
    override val legacyStep: String? = "wire_wallet_save",
) : FunnelEventBase()
