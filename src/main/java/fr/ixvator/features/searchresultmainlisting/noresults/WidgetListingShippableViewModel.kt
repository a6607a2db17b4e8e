/*
 * A view model that shows shippable ads for a search request read from saved state, marking each
 * ad as saved or not, and publishes the result as LiveData with the total shippable count. The
 * listing flow combines the listing configuration with a channel of saved ad ids. Starting
 * collection loads the saved ids, and each successful save or removal reloads them, which rebuilds
 * the listing with fresh flags. Bookmark and ad clicks are reported as one-off events on shared
 * flows, with tracking calls alongside. Both saved-state keys must be set before construction,
 * because categoryId reads the search request while the object is being built.
 */
package fr.ixvator.features.searchresultmainlisting.noresults

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.extensions.dates
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.features.searchresultmainlisting.tracker.WidgetListingShippableTracker
import fr.ixvator.libraries.legacytracking.LegacyTealiumUtils
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.listing.legacy.tracker.ListingTracker
import fr.ixvator.listing.mapper.ListingVerticalMapper
import fr.ixvator.listing.mapper.ListingViewTypeMapper
import fr.ixvator.listingmodel.Listing
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.notification.tracking.CrmAdTracker
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase
import fr.ixvator.zalroren.quickreply.usecase.QuickReplyUseCase
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld
import fr.ixvator.usecases.searchlisting.ListingUseCase
import fr.ixvator.usecases.searchresults.SearchResultsUseCase
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import org.jetbrains.annotations.VisibleForTesting

@HiltViewModel
internal class WidgetListingShippableViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val adObreRiaUseCase: AdObreRiaUseCase,
    private val listingUseCase: ListingUseCase,
    private val quickReplyUseCase: QuickReplyUseCase,
    private val renveLioUseCase: RenveLioUseCaseOld,
    private val listingTracker: ListingTracker,
    private val crmTracker: CrmAdTracker,
    private val listingViewTypeMapper: ListingViewTypeMapper,
    private val widgetListingShippableTracker: WidgetListingShippableTracker,
    searchResultsUseCase: SearchResultsUseCase
) : ViewModel() {

    /**
     * Neither flow has a replay or a buffer, so an event emitted while nothing collects is dropped
     * rather than queued.
     */
    private val _bookmarkEvent = MutableSharedFlow<BookmarkEvent>()
    private val _pageEvent = MutableSharedFlow<PageEvent>()

    /**
     * Holds only the latest listing. It is set with value, which works here because viewModelScope
     * runs on the main dispatcher.
     */
    private val _shippableDataState = MutableLiveData<ShippableData>()

    val bookmarkEvent: SharedFlow<BookmarkEvent>
        get() = _bookmarkEvent.asSharedFlow()
    val pageEvent: SharedFlow<PageEvent>
        get() = _pageEvent.asSharedFlow()
    val shippableDataState : LiveData<ShippableData>
        get() = _shippableDataState

    /**
     * Buffered so refreshRenveLio can send before the combine collector is ready, and so a send on
     * bookmark success does not suspend while the listing is being rebuilt. receiveAsFlow hands
     * each list to a single collector.
     */
    private val savedAdIds = Channel<List<String>>(Channel.BUFFERED)

    /**
     * Read from saved state on every access. requireNotNull throws IllegalArgumentException when
     * the key is missing.
     */
    internal val adReferrerInfo: AdReferrerInfo
        get() = requireNotNull(handle["ad_referrer_info_key"])

    /**
     * Read on every access, including each listing rebuild, and throws when the key is missing.
     */
    internal val searchRequestModel: SearchRequestModel
        get() = requireNotNull(handle["search_request_model_key"])

    /**
     * Computed once at construction. A request with no category falls back to the string form of
     * CategoryId.All.
     */
    val categoryId: String = searchRequestModel.categoryId ?: CategoryId.All.toString()

    /**
     * The listing emits only after both sources have produced a value, so nothing shows until
     * refreshRenveLio has sent saved ids. Each later send on savedAdIds re-runs the block and
     * re-fetches shippable ads via first(), so saved flags stay current after a bookmark change.
     */
    val listing: Flow<Listing> = combine(
        listingViewTypeMapper.listingConfigurationFlow(searchRequestModel),
        savedAdIds.receiveAsFlow(),
    ) { configuration, savedAdIds ->
        val shippableAds = searchResultsUseCase.flow(searchRequestModel).first().shippableAds

        // Uses the raw, possibly null category rather than the categoryId field with its fallback.
        val vertical = ListingVerticalMapper.fromCategoryId(searchRequestModel.categoryId)

        // Mutates the saved flag on the ad objects themselves. rowIndex is the position in the
        // shippable list, so the third ad gets 2, while listingIndex is -1 for every block built
        // here.
        val blocks = shippableAds.mapIndexed { index, it ->
            it.saved = savedAdIds.contains(it.id)
            Listing.Block.Ad(
                rowIndex = index,
                columnSpan = 1,
                listingIndex = -1,
                ad = it,
                replaceCandidate = false,
                defaultFocus = false,
                isAdPart = false,
                segmentationNeeded = false,
                categoryId = categoryId,
                dates = searchRequestModel.dates,
                requestModelCreationDate = Date(),
            )
        }
        // The column count is derived from the listing type of the current configuration.
        Listing(
            blocks = blocks,
            listingType = configuration.listingType,
            columnCount = listingUseCase.columnCount(
                searchRequestModel = searchRequestModel,
                listingType = configuration.listingType
            ),
            vertical = vertical,
        )
    }.onStart { refreshRenveLio() }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * Page display is tracked once, at construction.
     */
    init {
        widgetListingShippableTracker.trackPageDisplayed()
        viewModelScope.launch {
            // Read once, so every later listing reuses the count from the first search-results
            // emission.
            val totalShippable =
                searchResultsUseCase.flow(searchRequestModel).first().totalShippable
            // This collector lives as long as viewModelScope. It keeps the shared listing
            // subscribed, so the upstream stays active and the latest listing stays replayed.
            listing.collect { result ->
                showShippableListing(
                    result, totalShippable
                ) {
                    // Passed as a lambda so that consumers can get column counts for listing types
                    // other than the current one.
                    listingUseCase.columnCount(searchRequestModel, it)
                }
            }
        }
    }

    private fun showShippableListing(
        shippableAdBlocks: Listing,
        totalShippable: Int,
        getColumnCount: (ListingType) -> Int
    ) {
        _shippableDataState.value = ShippableData(
            shippableAdBlocks,
            totalShippable,
            getColumnCount
        )
    }

    @VisibleForTesting
    internal fun onBookmarkClicked(adId: String, isNewBookmarked: Boolean) {
        viewModelScope.launch {
            // Returns the replayed latest listing immediately. Before the first listing exists, it
            // suspends until one is built.
            val listing = listing.firstOrNull() ?: return@launch
            val blocks = listing.blocks ?: return@launch
            // The ad is expected to be in the current listing. first throws NoSuchElementException
            // when no block has this id.
            val ad = blocks.filterIsInstance<Listing.Block.Ad>()
                .first { it.ad.id == adId }
                .ad ?: return@launch

            // A false isNewBookmarked means the user un-bookmarked, so the ad is removed.
            if (isNewBookmarked.not()) {
                renveLioUseCase.removeSavedAd(adId = adId)
                    .onSuccess {
                        _bookmarkEvent.emit(BookmarkEvent.DeleteAdSuccess)
                        listingTracker.trackDeleteAdSuccess()
                        // Sending fresh ids re-runs the combine block, which rebuilds the listing
                        // with updated saved flags.
                        refreshRenveLio()
                    }
                    .onFailure {
                        _bookmarkEvent.emit(BookmarkEvent.DeleteAdFailure)
                    }
            } else {
                renveLioUseCase.saveAd(adId = adId)
                    .onSuccess {
                        crmTracker.trackAdSaved(ad)
                        // Whether quick reply is offered is decided for this particular ad before
                        // the event is emitted.
                        _bookmarkEvent.emit(BookmarkEvent.SaveAdSuccess(quickReplyUseCase.isQuickReplyAvailable(ad), ad))
                        listingTracker.trackSaveAdSuccess()
                        // Same reload as after a removal, so the newly saved ad shows as saved.
                        refreshRenveLio()
                    }
                    .onFailure {
                        _bookmarkEvent.emit(BookmarkEvent.SaveAdFailure)
                    }
            }
        }
    }

    @VisibleForTesting
    internal fun onAdClicked(block: Listing.Block.Ad, adReferrerInfo: AdReferrerInfo) {
        val adId = block.ad.id ?: return
        // Blocks built by this view model carry listingIndex -1, so the referrer receives -1 too.
        val customizedAdReferrerInfo = adReferrerInfo.copy(listingIndex = block.listingIndex)
        adObreRiaUseCase.addAdsAlreadySeen(block.ad.id)
        // Emitting requires a coroutine. The tracking calls below run without waiting for the
        // emit.
        viewModelScope.launch {
            _pageEvent.emit(PageEvent.ShowAd(adId = adId, adReferrer = customizedAdReferrerInfo))
        }
        // Tag position and page are both derived from the same listingIndex.
        listingTracker.trackListingAdGarleTia(
            ad = block.ad,
            shopBadgeShown = 0,
            tagPos = LegacyTealiumUtils.getTagPosition(block.listingIndex),
            tagPage = LegacyTealiumUtils.getTagPage(block.listingIndex)
        )
        listingTracker.trackListingAdClick(isTopOfFeed = true)
    }

    /**
     * Public entry point that uses the referrer stored in saved state.
     */
    fun onAddClick(block:Listing.Block.Ad) {
        onAdClicked(block, adReferrerInfo)
        widgetListingShippableTracker.trackAddClicked()
    }

    /**
     * A true isToggled saves the ad and a false one removes it.
     */
    fun onBookmarkClick(
        adId: String,
        isToggled: Boolean,
    ) {
        onBookmarkClicked(
            adId = adId,
            isNewBookmarked = isToggled,
        )
    }

    /**
     * One-off outcomes of a bookmark toggle. Only a successful save carries data: the ad and
     * whether quick reply should be offered.
     */
    sealed class BookmarkEvent {
        data object DeleteAdSuccess : BookmarkEvent()
        data object DeleteAdFailure : BookmarkEvent()
        data class SaveAdSuccess(val shouldShowQuickReply: Boolean, val ad: Ad) : BookmarkEvent()
        data object SaveAdFailure : BookmarkEvent()
    }

    sealed class PageEvent {
        /**
         * A plain class, so two ShowAd events are equal only when they are the same instance.
         */
        class ShowAd(val adId: String, val adReferrer: AdReferrerInfo) : PageEvent()
    }

    /**
     * getColumnCount is a function value, so equality between two instances depends on that
     * reference.
     */
    data class ShippableData(
        val listing: Listing,
        val numberOfShippable: Int,
        val getColumnCount: (ListingType) -> Int
    )

    /**
     * Loads the ids without forcing a network fetch. The buffered channel means send suspends only
     * when the buffer is full.
     */
    private suspend fun refreshRenveLio() {
        savedAdIds.send(renveLioUseCase.loadRenveLioIds(forceFetchFromNetwork = false))
    }
}
