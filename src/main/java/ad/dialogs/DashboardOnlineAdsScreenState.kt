/*
 * Describes the whole online ads dashboard screen as one value. It holds the fetch state, the
 * listing result, the selection behavior and an optional dialog, snackbar and bottom sheet.
 * Because it is a data class, updates are made by copying it with changed fields.
 */
package ad.dialogs

import app.status3.Action2
import app.status3.DataFetchStateIdle
import app.ui.support.BottomSheetState
import dashboard.ads.DashboardOnlineAdsListingResult

internal data class DashboardOnlineAdsScreenState(
    val dataFetchState: Action2,
    val dashboardOnlineAdsListingResult: DashboardOnlineAdsListingResult,
    val alertDialogContent: AlertDialogContent?,
    val snackbarUi: SnackbarUi?,
    val viewBehavior: AdSelectionBase,
    val bottomSheetState: BottomSheetState?,
) {
    companion object {
        /**
         * The starting state has an idle fetch and an empty listing with no next page that is not
         * truncated. It has no dialog, snackbar or bottom sheet, and uses the Classic view
         * behavior.
         */
        val DEFAULT = DashboardOnlineAdsScreenState(
            dataFetchState = DataFetchStateIdle,
            dashboardOnlineAdsListingResult = DashboardOnlineAdsListingResult(
                listings = emptyList(),
                nextPage = false,
                isTruncated = false
            ),
            alertDialogContent = null,
            snackbarUi = null,
            viewBehavior = Classic,
            bottomSheetState = null,
        )
    }
}
