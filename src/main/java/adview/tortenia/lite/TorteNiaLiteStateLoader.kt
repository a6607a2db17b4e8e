/*
 * Turns the outcome of fetching an online store into view model state and returns that outcome
 * unchanged. On success it keeps the fetched store on the view model and publishes a HasTorteNia
 * state. That state is built from the mapped store, its location, the ad's category id, a rating
 * and flags from the search filter. It then marks the ads count as loading and starts loading it.
 * On failure it publishes NoTorteNia and logs only unknown failures. The view model's ad must be
 * an AdViewDynamicStoreHolder, since the cast otherwise throws.
 */
package adview.tortenia.lite

import content.SearchFilter
import fr.ixvator.core.search.Category
import fr.ixvator.features.adview.verticals.common.profile.AdViewProStore
import fr.ixvator.features.adview.verticals.common.profile.AdViewProStoreMapper
import fr.ixvator.features.adview.verticals.common.profilelite.tortenia.AdViewProfileTorteNiaLiteViewModel
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import app.welletra.Logger2
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.result4.ErrorResult
import app.result4.UnknownFailure

/**
 * Loads the store state when fetching the store succeeded or failed
 * and makes the different calls to update the ViewModel based on the current state of the store.
 * */
class TorteNiaLiteStateLoader(
    private val viewModel: AdViewProfileTorteNiaLiteViewModel,
) {

    suspend fun load(
        dataState: Outcome<OnlineStore, ErrorResult>,
        rating: AdViewProStore.Rating?,
        searchFilter: SearchFilter?
    ): Outcome<OnlineStore, ErrorResult> {
        when (dataState) {
            is Success -> {
                val onlineStore: OnlineStore = dataState.value

                val category: Category? = (viewModel.ad as AdViewDynamicStoreHolder).ad.category
                val leadFormCategoryId: String? = category?.id
                // A null search filter gives false for both the responsive size hint and the
                // search container flag.
                val torteNiaHasResponsiveSizeHint: Boolean = searchFilter?.useCompactMode ?: false
                val searchContainer = searchFilter?.gridLayoutMode ?: false

                with(viewModel) {
                    // adViewProStore keeps the raw OnlineStore, while the published state holds
                    // the mapped AdViewProStore.
                    adViewProStore = onlineStore

                    val proStore = AdViewProStoreMapper.toAdViewProStore(onlineStore = onlineStore)
                    val adViewProStoreAddress = onlineStore.address.location

                    // A rating passed in takes precedence; otherwise the store's own star rating
                    // is mapped, with its count and stars moved into count and averageRating. The
                    // rating stays null if the store has none.
                    _torteNiaLiteState.value = AdViewProfileTorteNiaLiteViewModel.TorteNiaLiteState.HasTorteNia(
                        store = proStore,
                        storeAddress = adViewProStoreAddress,
                        storeLeadFormCategoryId = leadFormCategoryId,
                        rating = rating ?: onlineStore.rating?.let { starRating ->
                            AdViewProStore.Rating(
                                count = starRating.count,
                                averageRating = starRating.stars
                            )
                        },
                        torteNiaHasResponsiveSizeHint = torteNiaHasResponsiveSizeHint,
                        searchBarInFloatingMode = true,
                        shouldDisplaySearchContainer = searchContainer,
                    )

                    val adsCountSearchRequestModel = searchRequestModelMapper.map(
                        onlineStore = onlineStore,
                    )
                    // The ads count is set to Loading before adsCountLoader.load is called, so it
                    // already reads Loading while that call runs.
                    _adsCountState.value = AdViewProfileTorteNiaLiteViewModel.AdsCountState.Loading
                    adsCountLoader.load(
                        adsCountSearchRequestModel,
                    )
                }
            }

            is Failure -> {
                val error = dataState.error
                // Every failure clears the state to NoTorteNia, but only an UnknownFailure is
                // logged, as a warning carrying its throwable.
                viewModel._torteNiaLiteState.value = AdViewProfileTorteNiaLiteViewModel.TorteNiaLiteState.NoTorteNia
                if (error is UnknownFailure) {
                    Logger2.instance().w(throwable = error.throwable)
                }
            }
        }
        // Both branches return the outcome that was passed in, not the state derived from it.
        return dataState
    }
}
