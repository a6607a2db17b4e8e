/*
 * Holds one DashboardOnlineAdUi and adds no members beyond the OrderDetailsStepActionSerializer
 * type.
 */
package dashboard.ad.action

import ad.dialogs.DashboardOnlineAdUi

data class CardLongClicked(val dashboardAdUi: DashboardOnlineAdUi) : OrderDetailsStepActionSerializer
