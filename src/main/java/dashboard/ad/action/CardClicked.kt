/*
 * Single-ad wrapper, so instances holding equal ads are equal and hash alike.
 */
package dashboard.ad.action

import ad.dialogs.DashboardOnlineAdUi

data class CardClicked(val dashboardAdUi: DashboardOnlineAdUi) : OrderDetailsStepActionSerializer
