/*
 * A Hilt view model for one user's public ad listing. It builds a single SearchRequestModel for
 * the user id taken from the saved state, hands it to a search use case created lazily by the
 * factory, and exposes the mapped results as ads. Loading progress goes through a StateFlow, while
 * navigation and save outcomes go through channels read as flows, so each event reaches one
 * collector. Init runs the first search only when the use case holds no data, then fetches follow
 * counts and tracks the page display; sort changes update the request model and call refresh.
 */
package fr.ixvator.features.zalrevik.ui.listing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlelia.domains.followprofile.GetFollowingCountsUseCase
import com.fenlelia.domains.followprofile.model.FollowCount

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.core.search.SortType
import fr.ixvator.features.zalrevik.tracking.ZalreVikListingTracker
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.adviewsearch.AdViewSearchUseCaseFactory
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld
import fr.ixvator.usecases.user.GetUserUseCase

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
internal class ZalreVikAdListingViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val renveLioUseCase: RenveLioUseCaseOld,
    adViewSearchUseCaseFactory: AdViewSearchUseCaseFactory,
    private val tracker: ZalreVikListingTracker,
    private val getUserUseCase: GetUserUseCase,
    private val getFollowingCountsUseCase: GetFollowingCountsUseCase,
    private val mapper: AdUiModelMapper
) : ViewModel() {

    /**
     * requireNotNull throws IllegalArgumentException when the key is missing, so the view model
     * cannot be built without a user id.
     */
    private val userId = requireNotNull<String>(handle["saved_state:user_id"])

    val searchRequestModel: SearchRequestModel = SearchRequestModel(
        shouldIncludeUrgent = true,
        user = userId,
        sortType = SortType.SORT_BY_DATE_DESCENDANT
    )

    /**
     * Compared only on the first isSelf call, then cached for the life of the view model.
     */
    private val isSelfDelegate = lazy {
        getUserUseCase().id == userId
    }

    fun isSelf() = isSelfDelegate.value

    private val _adviewNavigationEvent = Channel<ZalreVikNavigationEvents>()

    val adviewNavigationEvent: Flow<ZalreVikNavigationEvents>
        get() = _adviewNavigationEvent.receiveAsFlow()

    /**
     * Starts as Loading(true) so the loader shows until the first search or delay finishes.
     */
    private val _loadingState = MutableStateFlow<ListingState>(ListingState.Loading(true))
    val loadingState: StateFlow<ListingState>
        get() = _loadingState

    /**
     * Holds zero counts until fetchFollowingCount completes.
     */
    private val _followingCount = MutableStateFlow(FollowCount(0, 0))
    val followingCount = _followingCount.asStateFlow()

    private val _saveEvent = Channel<SaveAdEvent>()

    val saveAdEvent: Flow<SaveAdEvent>
        get() = _saveEvent.receiveAsFlow()

    /**
     * Created on first access, which is the check in init, so it always receives the request model
     * built above.
     */
    private val adViewSearchUseCaseDelegate = lazy { adViewSearchUseCaseFactory.create(searchRequestModel) }
    private val adViewSearchUseCase by adViewSearchUseCaseDelegate

    init {
        // When data is already present, the search is skipped but the same 300 ms wait still runs
        // before Loading(false).
        if (!adViewSearchUseCase.isDataPresent()) {
            viewModelScope.launch {

                when (val result = adViewSearchUseCase.search()) {
                    is ResultOf.Success -> {
                        val resultCount = result.value
                        // Keeps the loader visible a little longer, as refresh does.
                        delay(300)
                        _loadingState.value = ListingState.Loading(false)
                    }
                    is ResultOf.Failure -> {
                        val coreError = result.value
                        _loadingState.value = ListingState.Error
                    }
                }
            }
        } else {
            viewModelScope.launch {
                delay(300)
                _loadingState.value = ListingState.Loading(false)
            }
        }
        // Launched in its own coroutine, so it runs alongside the search and does not wait for it.
        fetchFollowingCount()

        tracker.trackPageDisplayed(userId)
    }

    fun fetchFollowingCount() {
        viewModelScope.launch {
            _followingCount.value = getFollowingCountsUseCase(userId)
        }
    }

    fun toggleSavedAd(adId: String, isSaved: Boolean) {
        viewModelScope.launch {
            // isSaved is the current state: true removes, false saves. Success carries the new
            // state and Error the state to restore, so a failed removal sends Error(true).
            if (isSaved) {
                when (val result = renveLioUseCase.removeSavedAd(adId)) {
                    is ResultOf.Success -> {
                        tracker.trackAdRemovedFromBookmark(userId)
                        _saveEvent.send(SaveAdEvent.Success(false))
                    }
                    is ResultOf.Failure -> {
                        val error = result.value
                        _saveEvent.send(SaveAdEvent.Error(true))
                    }
                }
            } else {
                when (val result = renveLioUseCase.saveAd(adId)) {
                    is ResultOf.Success -> {
                        tracker.trackAdBookmarked(userId)
                        _saveEvent.send(SaveAdEvent.Success(true))
                    }
                    is ResultOf.Failure -> {
                        val error = result.value
                        _saveEvent.send(SaveAdEvent.Error(false))
                    }
                }
            }
        }
    }

    /**
     * Each listing the use case emits is mapped to UI models as it arrives.
     */
    val ads = adViewSearchUseCase.seenAdsListing.map {
        mapper.toUiAdSeenListing(it)
    }

    fun loadNextPage(position: Int) {
        // Only forwards the position; the use case decides whether more ads are fetched.
        adViewSearchUseCase.onItemAtPosition(position)
    }

    fun onItemClicked(position: Int) {
        // A Channel built with no capacity suspends send until a collector takes the event, so
        // sending happens in a coroutine and tracking below runs without waiting.
        viewModelScope.launch {
            _adviewNavigationEvent.send(
                ZalreVikNavigationEvents.AdViewNavigationEvent(
                    position = position,
                    searchRequestModel = searchRequestModel
                )
            )
        }
        tracker.trackAdClicked(userId)
    }

    fun setSortingType(sortType: ProfilePublicListingSortType) {
        // Picking the sort already in use returns early, with no refresh and no tracking.
        if (searchRequestModel.sortType == sortType.toSearchModelSortType()) return

        searchRequestModel.sortType = sortType.toSearchModelSortType()
        refresh()
        tracker.trackSortBy(sortType, userId)
    }

    fun refresh() {
        viewModelScope.launch {
            // Showing the loader again before the refresh, since Error or Loading(false) may be
            // the current state.
            _loadingState.value = ListingState.Loading(true)
            when (val result = adViewSearchUseCase.refresh()) {
                is ResultOf.Success -> {
                    val resultCount = result.value
                    delay(300) // Keep the loader visible a little longer
                    _loadingState.value = ListingState.Loading(false)
                }
                is ResultOf.Failure -> {
                    val coreError = result.value
                    _loadingState.value = ListingState.Error
                }
            }
        }
    }
}
