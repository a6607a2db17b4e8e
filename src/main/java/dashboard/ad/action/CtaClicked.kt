/*
 * Carries only the ad, with no ListingAction, unlike the two-field CTA value.
 */
package dashboard.ad.action

import ad.dialogs.DashboardOnlineAdUi

data class CtaClicked(val dashboardAdUi: DashboardOnlineAdUi) : OrderDetailsStepActionSerializer
