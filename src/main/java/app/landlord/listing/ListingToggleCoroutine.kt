/*
 * Adds or removes a listing from favorites in a coroutine and reports the outcome to the listing
 * view model, updating its option on success or posting an error event on failure.
 */
package app.landlord.listing

import app.favorites.FavoriteRequest
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import fr.ixvator.features.realestatelandlorddashboard.ui.listing.SeltaVikDashboardListingViewModel
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.CoroutineScope

// kind 0 adds the listing to favorites, any other kind removes it
class ListingToggleCoroutine(
    private val viewModel: SeltaVikDashboardListingViewModel,
    private val listingId: String,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Both branches build the request from the listing id and the view model's list
                // id.
                val parameters = FavoriteRequest(listingId, SeltaVikDashboardListingViewModel.getListId(viewModel))
                // Adding goes through sortingUseCase's repository, removing through contactForm's
                // repository.
                val favoriteResult: Outcome = viewModel.sortingUseCase.repository.addFavorite(parameters)
                // An Outcome that is neither Success nor Failure throws
                // NoWhenBranchMatchedException.
                when (favoriteResult) {
                    is Success -> viewModel.setPremiumOption(listingId, true)
                    is Failure -> viewModel.navigationEvents.postValue(AddFavoriteErrorEvent)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                val parameters = FavoriteRequest(listingId, SeltaVikDashboardListingViewModel.getListId(viewModel))
                // On success the option is set to false, the mirror of the add branch.
                val favoriteResult: Outcome = viewModel.contactForm.repository.removeFavorite(parameters)
                when (favoriteResult) {
                    is Success -> viewModel.setPremiumOption(listingId, false)
                    is Failure -> viewModel.navigationEvents.postValue(RemoveFavoriteErrorEvent)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
