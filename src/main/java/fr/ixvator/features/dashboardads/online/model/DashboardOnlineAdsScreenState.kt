/*
 * Holds everything the online ads dashboard screen draws at one moment: the fetch state, the
 * listed ads, an optional dialog, snackbar, bottom sheet and modal, and the view behavior.
 */
package fr.ixvator.features.dashboardads.online.model

import fr.ixvator.features.dashboardads.online.ui.DashboardOnlineAdsListViewModel
import fr.ixvator.features.dashboardads.ui.model.DataFetchState

data class DashboardOnlineAdsScreenState(
    val dataFetchState: DataFetchState,
    val dashboardOnlineAdsListingResult: DashboardOnlineAdsListViewModel.DashboardOnlineAdsListingResult,
    val alertDialogContent: AlertDialogContent?,
    val snackbarUi: SnackbarUi?,
    val viewBehavior: DashboardOnlineAdsListViewModel.ViewBehavior,
    val bottomSheetState: DashboardBottomSheetState?,
    val modalState: DashboardModalState?,
) {
    companion object {
        /**
         * Starting state: an Idle fetch, an empty list with no jump to top and no mask, Display
         * behavior, and no dialog, snackbar, bottom sheet or modal.
         */
        val EMPTY = DashboardOnlineAdsScreenState(
            dataFetchState = DataFetchState.Idle,
            dashboardOnlineAdsListingResult = DashboardOnlineAdsListViewModel.DashboardOnlineAdsListingResult(
                currentList = emptyList(),
                jumpToTop = false,
                maskView = false,
            ),
            alertDialogContent = null,
            snackbarUi = null,
            viewBehavior = DashboardOnlineAdsListViewModel.ViewBehavior.Display,
            bottomSheetState = null,
            modalState = null
        )
    }
}
