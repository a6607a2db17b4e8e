/*
 * Immutable wrapper for one DashboardOnlineAdUi with no behaviour beyond data-class members.
 */
package dashboard.ad.action

import ad.dialogs.DashboardOnlineAdUi

data class ShowActiveOptions(val dashboardAdUi: DashboardOnlineAdUi) : OrderDetailsStepActionSerializer
