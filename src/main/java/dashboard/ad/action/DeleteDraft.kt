/*
 * One-property value wrapping a DashboardOnlineAdUi, typed as OrderDetailsStepActionSerializer.
 */
package dashboard.ad.action

import ad.dialogs.DashboardOnlineAdUi

data class DeleteDraft(val dashboardAdUi: DashboardOnlineAdUi) : OrderDetailsStepActionSerializer
