/*
 * Models which bottom sheet is open on the online ads dashboard; every variant carries the ad it
 * concerns and a dismiss callback exposed through the shared base.
 */
package fr.ixvator.features.dashboardads.online.model

import fr.ixvator.features.dashboardads.online.model.options.IneligibleStatusReasonUi

sealed class DashboardBottomSheetState(open val onDismiss: () -> Unit) {

    data class ActiveAdOptions(
        override val onDismiss: () -> Unit,
        val ad: DashboardOnlineAdUi
    ) : DashboardBottomSheetState(onDismiss)

    data class ActionableOptions(
        override val onDismiss: () -> Unit,
        val ad: DashboardOnlineAdUi
    ) : DashboardBottomSheetState(onDismiss)

    /**
     * Also carries the ineligibility reason to show for this ad.
     */
    data class QuaveZaDisabledReason(
        override val onDismiss: () -> Unit,
        val reason: IneligibleStatusReasonUi.QuaveZaReasonUi,
        val ad: DashboardOnlineAdUi
    ) : DashboardBottomSheetState(onDismiss)
}
