/*
 * Single-ad value type with data-class equality based only on its ad.
 */
package dashboard.ad.action

import ad.dialogs.DashboardOnlineAdUi

data class EditDraft(val dashboardAdUi: DashboardOnlineAdUi) : OrderDetailsStepActionSerializer
