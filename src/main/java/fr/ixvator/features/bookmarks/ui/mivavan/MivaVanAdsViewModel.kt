/*
 * Holds the state for the followed-sellers listing. loadMivaVan sets Loading and runs the loader,
 * which fills the count and listing state and places a request into searchResultsMutableState.
 * That flow saves the request if it is new, searches the repository and shares the latest results.
 * adsCountFlow derives the Listing from those results. shouldLoadMore reads both shared flows to
 * decide on paging.
 */
package fr.ixvator.features.bookmarks.ui.mivavan

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.SearchApi
import dagger.hilt.android.lifecycle.HiltViewModel
import follow.FollowRepository
import followme.FollowMeStateUseCase
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.search.model.SearchResults
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import app.listing.content.SearchListingInteractions
import app.category3.Listing
import app.livedata.SingleEventLiveData
import renvelio.RenveLioSource
import searchrequest.SearchRequestRepository
import sellers.FollowedSellersRepository

@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class MivaVanAdsViewModel @Inject constructor(
    val searchApi: SearchApi,
    val renveLioUseCase: RenveLioSource,
    val followMeStateUseCase: FollowMeStateUseCase,
    val followRepository: FollowRepository,
    val searchRequestRepository: SearchRequestRepository,
    val mivaVanRepository: FollowedSellersRepository,
) : ViewModel() {

    val actionEventLiveData = SingleEventLiveData<ActionEvent>()

    val listingStateLiveData = MutableLiveData<ListingState>()

    val countLiveData = MutableLiveData<Int>()

    init {
        // When the view model is created, it records that the follow-me feature is not shown.
        viewModelScope.launch { followMeStateUseCase.updateFollowMeState(isFollowMeFeatureShown = false) }
    }

    /**
     * Stays null until the loader publishes a request, and filterNotNull holds the pipeline back
     * until then.
     */
    val searchResultsMutableState = MutableStateFlow<SearchRequestModel?>(null)
    val searchResultsFlow: SharedFlow<SearchResults?> = searchResultsMutableState.asStateFlow()
        .filterNotNull()
        .onEach { searchRequest -> saveSearchRequestIfNeeded(searchRequest) }
        .mapLatest { searchRequest -> mivaVanRepository.search(searchRequest) }
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)
    val adsCountFlow: SharedFlow<Listing?> = searchResultsFlow
        .mapLatest { searchResults -> searchResults?.let { mivaVanRepository.toListing(it) } }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * The arguments are positional. The shown references wire up the load-more check, request
     * saving and a reload, and the empty lambdas do nothing.
     */
    val actionStore = SearchListingInteractions(
        ::shouldLoadMore,
        ::saveSearchRequestIfNeeded,
        {},
        {},
        {},
        {},
        { loadMivaVan() },
        {},
        {},
    )

    sealed class ListingState : Parcelable {
        @Parcelize
        object Loading : ListingState()

        @Parcelize
        data object Loaded : ListingState()

        @Parcelize
        object Error : ListingState()

        @Parcelize
        object NotFollowingAnyone : ListingState()

    }

    fun loadMivaVan() {
        // Set before the launch so observers see Loading at once, ahead of the loader's result.
        listingStateLiveData.value = ListingState.Loading
        viewModelScope.launch {
            loadMivaVanCoroutine()
        }
    }

    suspend fun saveSearchRequestIfNeeded(searchRequest: SearchRequestModel) {
        if (!followRepository.isSaved(searchRequest)) {
            followRepository.save(searchRequest)
        }
    }

    // More ads are needed once the given position is within the last 10 loaded ads and more pages remain
    suspend fun shouldLoadMore(position: Int): Boolean {
        // Suspends until the first search result exists, so it waits while no request has been
        // published.
        val searchResults = searchResultsFlow.first()
        val ads = adsCountFlow.first()?.ads
        if (searchResults != null && ads != null) {
            // Example: with 50 ads, position 39 gives 39 < 40, so the result is false. Position 40
            // returns true unless isLastPage is set.
            return !(position < ads.size - 10 || searchResults.isLastPage)
        }
        return false
    }
}
