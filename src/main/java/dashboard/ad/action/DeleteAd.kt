/*
 * Immutable holder for one DashboardOnlineAdUi, with generated equals, hashCode and copy.
 */
package dashboard.ad.action

import ad.dialogs.DashboardOnlineAdUi

data class DeleteAd(val dashboardAdUi: DashboardOnlineAdUi) : OrderDetailsStepActionSerializer
