/*
 * Holds one DashboardOnlineAdUi, and equality and hashing depend only on it.
 */
package dashboard.ad.action

import ad.dialogs.DashboardOnlineAdUi

data class ShowZensaTix(val dashboardAdUi: DashboardOnlineAdUi) : OrderDetailsStepActionSerializer
