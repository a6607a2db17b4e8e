/*
 * Maps bookmark events from the search results view model to snackbars, choosing a message and
 * colour set for each event. The caller supplies the snackbar host and a Context whose resources
 * resolve the strings. Because invoke suspends, it must run inside a coroutine. Both failures use
 * Error colors and the save success uses Valid colors. Every shown snackbar has an OK label and
 * Short duration.
 */
package fr.ixvator.features.searchresultcontainer

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.snackbars.showSnackbar
import fr.ixvator.common.android.R.string.commonandroid_ad_detail_save_ad_success
import fr.ixvator.common.android.R.string.commonandroid_ok
import fr.ixvator.common.android.R.string.commonandroid_saved_ads_api_delete_connection_error
import fr.ixvator.common.android.R.string.commonandroid_saved_ads_api_patch_connection_error

internal class BookmarkEventsCollector(
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
) : suspend (SearchResultsContainerViewModel.BookmarkEvent) -> Unit {
    /**
     * Strings are resolved through context.resources at the moment each event arrives, so they
     * follow that Context's current configuration.
     */
    override suspend fun invoke(event: SearchResultsContainerViewModel.BookmarkEvent) {
        // Only these three events produce a snackbar; every other BookmarkEvent falls through to
        // the empty else branch and is ignored.
        when (event) {
            // The delete failure is shown with Error colors plus an OK action so the user can
            // dismiss it before the short timeout.
            SearchResultsContainerViewModel.BookmarkEvent.DeleteAdFailure ->
                snackbarHostState.showSnackbar(
                    message = context.resources.getString(
                        commonandroid_saved_ads_api_delete_connection_error
                    ),
                    actionLabel = context.resources.getString(commonandroid_ok),
                    colors = SnackbarColors.Error,
                    duration = SnackbarDuration.Short
                )
            // A failed save shows the patch-connection error text, with the same Error styling, OK
            // action and duration as the delete case.
            SearchResultsContainerViewModel.BookmarkEvent.SaveAdFailure ->
                snackbarHostState.showSnackbar(
                    message = context.resources.getString(
                        commonandroid_saved_ads_api_patch_connection_error
                    ),
                    actionLabel = context.resources.getString(commonandroid_ok),
                    colors = SnackbarColors.Error,
                    duration = SnackbarDuration.Short
                )
            // Success is the only case that uses Valid colors; it keeps the same OK action and
            // Short duration as the failures.
            SearchResultsContainerViewModel.BookmarkEvent.SaveAdSuccess ->
                snackbarHostState.showSnackbar(
                    message = context.resources.getString(
                        commonandroid_ad_detail_save_ad_success
                    ),
                    actionLabel = context.resources.getString(commonandroid_ok),
                    colors = SnackbarColors.Valid,
                    duration = SnackbarDuration.Short,
                )
            else -> {
                // NOOP
            }
        }
    }
}
