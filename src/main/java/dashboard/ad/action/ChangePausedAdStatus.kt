/*
 * Immutable single-field value holding a DashboardOnlineAdUi, and copy() can replace the ad.
 */
package dashboard.ad.action

import ad.dialogs.DashboardOnlineAdUi

data class ChangePausedAdStatus(val dashboardAdUi: DashboardOnlineAdUi) : OrderDetailsStepActionSerializer
