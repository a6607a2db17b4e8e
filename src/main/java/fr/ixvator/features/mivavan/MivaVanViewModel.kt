/*
 * Pages through followed sellers and keeps the current PageState in the SavedStateHandle under
 * STATE_KEY, so each state change is a write to that key. Creation starts the first load, which
 * moves from Loading to a list, the empty state or Error. loadNextPage appends pages using the
 * current list size as offset until a short page marks the end. Seller clicks are tracked and
 * become MessageEvent markers sent through eventFlow.
 */
package fr.ixvator.features.mivavan

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.follow.FollowEntryPoint
import app.account.marker.EventTracker
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import mappers.toFollowedSellerUiModel
import ads.followme.Marker
import ads.followme.MessageEvent
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import repository.FollowedSellersRepository
import tracker.FollowedSellersTracker
import app.tracking.events.ClickProfileEvent
import app.tracking.events.DisplaySummaryPageEvent
import javax.inject.Inject

@HiltViewModel
internal class MivaVanViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val mivaVanRepository: FollowedSellersRepository,
    private val eventTracker: EventTracker,
    private val mivaVanTracker: FollowedSellersTracker,
) : ViewModel() {

    /**
     * requireNotNull throws during construction if follower_source is absent; the value tags each
     * tracking call.
     */
    val followerSource: FollowEntryPoint = requireNotNull(savedStateHandle["follower_source"])

    /**
     * Rendezvous channel: send suspends until eventFlow is collected, and each event reaches a
     * single collector.
     */
    private val eventChannel = Channel<Marker>()
    val eventFlow = eventChannel.receiveAsFlow()

    init {
        loadFirstPage()
    }

    /**
     * Public, so a retry can restart from Loading.
     */
    fun loadFirstPage() {
        savedStateHandle[STATE_KEY] = PageState.Loading
        viewModelScope.launch {
            when (val outcome = mivaVanRepository.getMivaVan(FIRST_PAGE_INDEX)) {
                is Success -> {
                    val mivaVan = outcome.data
                    val pageState = if (mivaVan.isEmpty()) {
                        PageState.NoFollowedSeller
                    } else {
                        PageState.DisplayMivaVan(
                            mivaVan = mivaVan.map { it.toFollowedSellerUiModel() },
                            // A page shorter than a full one means nothing is left to load
                            reachEnd = mivaVan.size < ITEM_COUNT_PER_PAGE,
                            isLoadingNext = false,
                        )
                    }
                    savedStateHandle[STATE_KEY] = pageState
                    mivaVanTracker.track(DisplaySummaryPageEvent, followerSource)
                }
                is Failure -> savedStateHandle[STATE_KEY] = PageState.Error
            }
        }
    }

    fun onFollowedSellerClick(sellerId: String) {
        // The saved state must be DisplayMivaVan or the cast throws; an unknown sellerId returns
        // before any tracking.
        val pageState = savedStateHandle.getLiveData<PageState>(STATE_KEY).value as PageState.DisplayMivaVan
        val followedSeller = pageState.mivaVan.find { it.sellerId == sellerId }
        if (followedSeller == null) {
            return
        }
        mivaVanTracker.track(ClickProfileEvent, followerSource)

        // Pro sellers need their store URL fetched first, so their event is sent after the
        // repository call returns.
        when (followedSeller.isPro) {
            true -> {
                viewModelScope.launch {
                    val url = mivaVanRepository.getProStoreUrl(sellerId)
                    emitEvent(MessageEvent(url))
                }
            }
            false -> {
                emitEvent(MessageEvent(sellerId = sellerId))
            }
        }
    }

    fun loadNextPage() {
        val pageState = savedStateHandle.getLiveData<PageState>(STATE_KEY).value as PageState.DisplayMivaVan

        // Written state is checked here, so a repeated call during a fetch or after the last page
        // does nothing.
        if (pageState.reachEnd || pageState.isLoadingNext) {
            return
        }
        savedStateHandle[STATE_KEY] = pageState.copy(isLoadingNext = true)

        viewModelScope.launch {
            // Example: with 20 items shown the request uses offset 20; a reply of 7 items sets
            // reachEnd and leaves 27 items.
            val offset = pageState.mivaVan.size
            val updatedPageState =
                when (val outcome = mivaVanRepository.getMivaVan(offset)) {
                    is Success -> {
                        val mivaVan = outcome.data
                        pageState.copy(
                            reachEnd = mivaVan.size < ITEM_COUNT_PER_PAGE,
                            isLoadingNext = false,
                            mivaVan = pageState.mivaVan.plus(mivaVan.map { it.toFollowedSellerUiModel() }),
                        )
                    }
                    is Failure -> PageState.Error
                }
            // A failed next page replaces the whole list with Error.
            savedStateHandle[STATE_KEY] = updatedPageState
        }
    }

    /**
     * Launched so callers never suspend while the send waits for a collector.
     */
    private fun emitEvent(event: Marker) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    companion object {
        const val STATE_KEY = "followed_sellers:page_state"
        private const val FIRST_PAGE_INDEX = 0
        /**
         * A reply shorter than this ends paging; when exactly 20 sellers exist, the next request
         * returns 0 items and only then sets reachEnd.
         */
        private const val ITEM_COUNT_PER_PAGE = 20
    }
}
