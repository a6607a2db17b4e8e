/*
 * Wraps one DashboardOnlineAdUi, and data-class equality compares only that ad.
 */
package dashboard.ad.action

import ad.dialogs.DashboardOnlineAdUi

data class BoostAd(val dashboardAdUi: DashboardOnlineAdUi) : OrderDetailsStepActionSerializer
