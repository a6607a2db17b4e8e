/*
 * Shows a snackbar for each saved-search event from the listing view model. A failure carries its
 * own message resource id and is shown in Error colors with no action. A success shows a fixed
 * saved-in-bookmarks message with an OK action in Valid colors.
 */
package fr.ixvator.features.searchresultcontainer

import android.content.Context
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.snackbars.showSnackbar
import fr.ixvator.common.android.R.string.commonandroid_ok
import fr.ixvator.listing.viewmodel.ListingViewModel

internal class SearchEventsCollector(
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
) : suspend (ListingViewModel.SavedSearchEvent) -> Unit {

    override suspend fun invoke(event: ListingViewModel.SavedSearchEvent) {
        when (event) {
            is ListingViewModel.SavedSearchEvent.SaveSearchFailure -> {
                // No duration is passed here, so showSnackbar's own default applies, unlike the
                // explicit Short in the bookmark collector.
                snackbarHostState.showSnackbar(
                    message = context.resources.getString(event.errorMessageId),
                    colors = SnackbarColors.Error,
                )
            }

            ListingViewModel.SavedSearchEvent.SaveSearchSuccess -> {
                snackbarHostState.showSnackbar(
                    message = context.resources.getString(R.string.search_result_container_search_saved_in_bookmarks),
                    actionLabel = context.resources.getString(commonandroid_ok),
                    colors = SnackbarColors.Valid,
                )
            }
        }
    }
}
