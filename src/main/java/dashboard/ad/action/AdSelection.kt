/*
 * Pairs an online ad with a selection flag, and equality compares both fields.
 */
package dashboard.ad.action

import ad.dialogs.DashboardOnlineAdUi

data class AdSelection(
    val dashboardAdUi: DashboardOnlineAdUi,
    val isSelected: Boolean
) : OrderDetailsStepActionSerializer
