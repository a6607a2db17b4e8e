/*
 * Carries one DashboardOnlineAdUi, and its generated toString prints that ad's own string.
 */
package dashboard.ad.action

import ad.dialogs.DashboardOnlineAdUi

data class ShowActionableOptions(val dashboardAdUi: DashboardOnlineAdUi) : OrderDetailsStepActionSerializer
