/*
 * Wraps a single DashboardOnlineAdUi, and two instances are equal when their ads are equal.
 */
package dashboard.ad.action

import ad.dialogs.DashboardOnlineAdUi

data class EditAd(val dashboardAdUi: DashboardOnlineAdUi) : OrderDetailsStepActionSerializer
