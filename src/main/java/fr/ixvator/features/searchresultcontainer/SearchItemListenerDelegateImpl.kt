/*
 * Drives a search results listing from a request id held in saved state. The id feeds a chain of
 * shared flows: request model, listing configuration, result pages, then the rendered listing.
 * Each step uses flatMapLatest, so a new upstream value drops the work still running for the old
 * one. User actions on listing items read the latest configuration or listing inside the coroutine
 * scope, then emit one-shot page, bookmark or quick-reply events. Paging and first-search failures
 * are reported through two LiveData states. All work runs in one scope and stops when cancel is
 * called.
 */
package fr.ixvator.features.searchresultcontainer

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.logger
import com.fenlelia.libraries.logger.tag
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.extensions.nonNullableProperty
import fr.ixvator.common.android.extensions.property
import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.common.utils.toCalendar
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.SearchRemoteFeatureFlags
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.extensions.getDates
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.core.search.SortType
import fr.ixvator.features.tortenia.InitialTab
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel.BookmarkEvent
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel.MandatoryDataErrorLoadEvent
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel.PageEvent
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel.PagingState
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel.SearchResultEvent
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel.ShowQuickReply
import fr.ixvator.features.searchresultcontainer.mapper.toSearchResultMetrics
import fr.ixvator.features.searchresultcontainer.mapper.toTrackingListingType
import fr.ixvator.features.searchresultmainlisting.tracker.SearchResultTrackerOld
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.legacytracking.LegacyTealiumUtils
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.searchtracking.SearchResultTracker
import fr.ixvator.libraries.vehicleestimationtracker.SynoZoTracker
import fr.ixvator.listing.mapper.ListingViewTypeMapper
import fr.ixvator.listingmodel.Listing
import fr.ixvator.listingmodel.ListingConfiguration
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.realestateestimationentrypoint.tracking.RealEstateBannerTrackerAction
import fr.ixvator.realestateestimationentrypoint.tracking.GarnoTecEntryPointTracker
import fr.ixvator.search.Headers
import fr.ixvator.search.model.SearchResults
import fr.ixvator.search.tracker.SearchResultSource
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase
import fr.ixvator.usecases.getonlinestore.GetOnlineStoreUseCase
import fr.ixvator.usecases.getsearchsorttype.GetSearchSortTypeUseCase
import fr.ixvator.zalroren.quickreply.usecase.QuickReplyUseCase
import fr.ixvator.usecases.garnotec.model.OriginModel
import fr.ixvator.usecases.garnotec.model.GarnoTecBannerVariant
import fr.ixvator.usecases.valtavo.HasRentalProfileUseCase
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld
import fr.ixvator.usecases.searchlisting.ListingUseCase
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase
import fr.ixvator.usecases.searchresults.SearchResultsUseCase
import fr.ixvator.usecases.searchusecase.exceptions.DataIncoherentException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * Item listener for the search results listing that also owns the flows and events the screen
 * observes; the injected SavedStateHandle must hold "search_request_id" or construction fails.
 */
class SearchItemListenerDelegateImpl @Inject constructor(
    handle: SavedStateHandle,
    private val searchResultTracker: SearchResultTracker,
    private val searchResultTrackerOld: SearchResultTrackerOld,
    private val synoZoTracker: SynoZoTracker,
    private val searchRequestModelUseCase: SearchRequestModelUseCase,
    private val listingViewTypeMapper: ListingViewTypeMapper,
    private val hasRentalProfileUseCase: HasRentalProfileUseCase,
    private val getSearchSortTypeUseCase: GetSearchSortTypeUseCase,
    private val garnoTecTracker: GarnoTecEntryPointTracker,
    private val renveLioUseCase: RenveLioUseCaseOld,
    private val adObreRiaUseCase: AdObreRiaUseCase,
    private val getOnlineStoreUseCase: GetOnlineStoreUseCase,
    private val quickReplyUseCase: QuickReplyUseCase,
    private val searchResultsUseCase: SearchResultsUseCase,
    private val listingUseCase: ListingUseCase,
    private val getPageEventOnSynoZoClick: GetPageEventOnSynoZoClick,
    consentManagementUseCase: ConsentManagementUseCase,
    @Dispatcher(Dispatcher.Type.MainImmediate) private val dispatcher: CoroutineDispatcher,
) : SearchItemListenerDelegate {

    /**
     * Raised by onMandatoryDataUnavailable when the request model, its sort setup or the
     * configuration cannot be loaded.
     */
    val mandatoryDataErrorLoadEvent =
        SingleLiveEvent<MandatoryDataErrorLoadEvent>()
    /**
     * Every launch and every shareIn in this class runs here; the SupervisorJob keeps one failing
     * child from cancelling its siblings or the shared flows.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    /**
     * requireNotNull throws IllegalArgumentException at construction when the key is absent;
     * assigning a new id restarts the whole flow chain below.
     */
    val searchRequestId = MutableStateFlow(requireNotNull(handle.get<Long>("search_request_id")))
    val searchRequestModel: SharedFlow<SearchRequestModel>
    val configuration: Flow<ListingConfiguration>
    val searchResults: SharedFlow<SearchResults>
    val listing: Flow<Listing>
    /**
     * Set to Loading by onSearchNext and to Error by onSearchError for later pages;
     * shouldLoadNextAds refuses to page while it holds either value.
     */
    val pagingState = MutableLiveData<PagingState>()
    /**
     * Set to Loading by refreshSearch and to Error when a first search fails.
     */
    val searchState = MutableLiveData<SearchResultEvent>()

    fun onHeaderShown(header: Headers) {
        // No-op.
    }

    var hasRentalProfile: Flow<Boolean>

    /**
     * With a BUFFERED channel, send suspends only when the buffer is full; receiveAsFlow hands
     * each event to a single collector, so events are not replayed to a second one.
     */
    private val _bookmarkEvent = Channel<BookmarkEvent>(Channel.BUFFERED)
    val bookmarkEvent: Flow<BookmarkEvent> = _bookmarkEvent.receiveAsFlow()

    private val _showQuickReplyEvent =
        SingleLiveEvent<ShowQuickReply>()
    val showQuickReplyEvent: LiveData<ShowQuickReply> = _showQuickReplyEvent
    /**
     * When null, every click passes a null referrer on, because the copies below use safe calls.
     */
    var adReferrerInfo: AdReferrerInfo? = null

    /**
     * Stored in the handle under "force_sort_type"; when non-null it replaces the category default
     * chosen in setSortType.
     */
    var forceSortType: SortType? by handle.property("force_sort_type")

    val pageEvent = SingleLiveEvent<PageEvent>()

    /**
     * Stored in the handle so it outlives process recreation, and false until set; once true,
     * result pages are no longer tracked.
     */
    var hasMapsBeenShown: Boolean by handle.nonNullableProperty(
        HAS_MAPS_BEEN_SHOWN_HANDLE_KEY,
    ) { false }

    private val realEstateLocationsCategories = listOf(
        CategoryId.RealEstate.ForRent.toString(),
        CategoryId.RealEstate.ApartmentShare.toString(),
    )

    init {
        // For each id, updateModel first rewrites the stored model's sort type, and only then does
        // the model stream start. An error is caught, raises the mandatory-data event and ends the
        // flow. Replay 1 gives late subscribers the current model.
        searchRequestModel = searchRequestId
            .flatMapLatest { requestId ->
                setupSearchRequestModel(requestId)
                searchRequestModelUseCase.searchRequest(requestId)
            }
            .catch { error -> onMandatoryDataUnavailable(error) }
            .shareIn(scope, SharingStarted.WhileSubscribed(), replay = 1)

        // Every listing type emitted for the current model produces a new configuration, and
        // forceGplas is always false here.
        configuration = searchRequestModel
            .flatMapLatest { searchRequestModel ->
                searchRequestModelUseCase.listingTypeFlow().map { listingType ->
                    ListingConfiguration(
                        listingType = listingType,
                        searchRequestModel = searchRequestModel,
                        forceGplas = false,
                    )
                }
            }
            .catch { error -> onMandatoryDataUnavailable(error) }
            .shareIn(scope, SharingStarted.WhileSubscribed(), replay = 1)

        // Eagerly shared, unlike its neighbours: results keep being fetched and tracked with no
        // subscriber, and replay = 1 lets retry and paging read the latest page.
        // Canceling scope stops it.
        searchResults = configuration.flatMapLatest { config ->
            searchResultsUseCase.searchResults(config.searchRequestModel)
        }.onEach { searchResults ->
            // Results are not tracked here once the maps have been shown.
            val config = configuration.first()
            if (!hasMapsBeenShown) {
                trackSearchSuccess(
                    searchRequestModel = config.searchRequestModel,
                    data = searchResults,
                    listingType = config.listingType,
                )
            }
        }.shareIn(scope, SharingStarted.Eagerly, replay = 1)

        // Consent is read again for each new results page, so a consent change applies from the
        // next page on.
        listing = searchResults.flatMapLatest { searchResults ->
            listingUseCase.listing(
                searchResults = searchResults,
                isAdsPersonalizationEnabled = consentManagementUseCase.userHasConsentedToPersonalizeAds(),
            )
        }.shareIn(scope, SharingStarted.WhileSubscribed(), replay = 1)

        // Recomputed for each request model, and the latest answer is replayed to new collectors.
        hasRentalProfile = searchRequestModel.map { searchRequestModel ->
            hasRentalProfileUseCase(searchRequestModel)
        }.shareIn(scope, SharingStarted.WhileSubscribed(), replay = 1)
    }

    /**
     * A shared flow never completes, so first suspends until a configuration exists; if the chain
     * failed before emitting one, the block never runs.
     */
    fun withConfiguration(block: suspend (ListingConfiguration) -> Unit) {
        scope.launch {
            block(configuration.first())
        }
    }

    /**
     * The result of updateModel is returned even on failure, after the mandatory-data event has
     * been raised; the model is only read downstream once this has finished.
     */
    internal suspend fun setupSearchRequestModel(searchRequestId: Long): ResultOf<SearchRequestModel, out Throwable> {
        val result = searchRequestModelUseCase.updateModel(searchRequestId) { searchRequestModel ->
            setSortType(searchRequestModel)
        }
        if (result is ResultOf.Failure) {
            onMandatoryDataUnavailable(result.value)
        }
        return result
    }

    /**
     * Changes the given model in place and returns the same instance. For example, with
     * forceSortType null and categoryId null, the sort comes from
     * getSearchSortTypeUseCase(CategoryId.All.toString()).
     */
    private fun setSortType(searchRequestModel: SearchRequestModel): SearchRequestModel {
        val categoryId = searchRequestModel.categoryId ?: CategoryId.All.toString()
        searchRequestModel.sortType = forceSortType ?: getSearchSortTypeUseCase(categoryId)
        return searchRequestModel
    }

    /**
     * Called as each item becomes visible; the next page is requested only when shouldLoadNextAds
     * agrees.
     */
    override fun onItemShow(index: Int) {
        scope.launch {
            if (shouldLoadNextAds(index)) {
                onSearchNext()
            }
        }
    }

    /**
     * Reads the date bounds from the current model; each bound is null when the model carries no
     * dates, and the dialog then opens without it.
     */
    override fun onDatesClick() {
        withConfiguration { config ->
            val searchDates = getDates(config.searchRequestModel)
            val minDate = searchDates?.min?.toCalendar()
            val maxDate = searchDates?.max?.toCalendar()
            val selectedCategory = config.searchRequestModel.category
            pageEvent.value = PageEvent.ShowDates(
                startDate = minDate,
                endDate = maxDate,
                selectedCategory = selectedCategory,
            )
        }
    }

    /**
     * Sponsored blocks switch the referrer type to SponsoredAd; other blocks keep their type, and
     * both record listingIndex as the position.
     */
    override fun onAdClick(block: Listing.Block.Ad) {
        val clickedAdReferrerInfo = if (block.isSponsored) {
            adReferrerInfo?.copy(
                position = block.listingIndex,
                type = AdReferrerInfo.Type.SponsoredAd,
            )
        } else {
            adReferrerInfo?.copy(
                position = block.listingIndex,
            )
        }

        // The navigation event waits for a configuration, but the tracking calls below run at
        // once, so tracking is sent before ShowAd is emitted.
        withConfiguration { config ->
            adObreRiaUseCase.addAdsAlreadySeen(block.ad.id)
            pageEvent.value = PageEvent.ShowAd(
                adId = block.swipeIndex,
                searchRequestModel = config.searchRequestModel,
                adReferrerInfo = clickedAdReferrerInfo,
                searchRequestId = searchRequestId.value,
            )
        }
        // The tag position and the tag page are both derived from the same listingIndex.
        searchResultTrackerOld.trackListingAdGarleTia(
            listingAd = block.ad,
            adPrice = 0,
            tagPosition = LegacyTealiumUtils.getTagPosition(block.listingIndex),
            tagFirstDisplayed = LegacyTealiumUtils.getTagPage(block.listingIndex),
        )
        searchResultTrackerOld.trackListingAdClick(
            source = SearchResultSource.RESULTS,
            isPro = block.isSponsored,
            index = block.listingIndex,
        )
    }

    override fun onSynoZoClick() {
        synoZoTracker.trackBannerClicked("banner_ad_search")
        pageEvent.value = getPageEventOnSynoZoClick()
    }

    override fun onGarnoTecClick(
        garnoTecBannerVariant: GarnoTecBannerVariant,
        index: Int?,
    ) {
        // The tracker call suspends, so it is launched, while the page event below is set at once
        // without waiting for it.
        scope.launch {
            garnoTecTracker(
                RealEstateBannerTrackerAction.BannerClicked(
                    originModel = OriginModel.AdSearch,
                    garnoTecBannerVariant = garnoTecBannerVariant,
                ),
            )
        }
        pageEvent.value = PageEvent.ShowGarnoTec(
            garnoTecBannerVariant = garnoTecBannerVariant,
            index = index,
        )
    }

    fun onDralaTraClick() {
        pageEvent.value = PageEvent.ShowDralaTra
    }

    fun onRetryClicked() {
        scope.launch {
            // With replay = 1 the cache holds at most the latest page, so lastOrNull returns that
            // page or null before the first one arrives.
            val lastRequest = searchResults.replayCache.lastOrNull()
            // No page or page 1 failing means nothing was shown, so the search is refreshed;
            // otherwise only the next page is retried.
            if (lastRequest == null || lastRequest.currentPage == 1) {
                refreshSearch()
            } else {
                onSearchNext()
            }
        }
    }

    private fun refreshSearch() {
        // Loading is set at once, before the configuration is awaited, so the screen shows
        // progress even while refresh waits.
        searchState.value = SearchResultEvent.Loading
        withConfiguration { config ->
            when (val result = searchResultsUseCase.refresh(config.searchRequestModel)) {
                is ResultOf.Failure -> {
                    // A failed refresh counts as a first search, so the error lands in searchState
                    // and not in pagingState.
                    onSearchError(
                        throwable = result.value,
                        firstSearch = true,
                    )
                    if (Logger.instance.isLoggable(Logger.Priority.ERROR)) {
                        Logger.instance.log(Logger.Priority.ERROR, tag(), "search failure")
                    }
                    if (Logger.instance.isLoggable(Logger.Priority.ERROR)) {
                        Logger.instance.log(Logger.Priority.ERROR, tag(), result.value.asLog())
                    }
                }

                is ResultOf.Success -> Unit
            }
        }
    }

    /**
     * isBookmarked true means the ad is being saved, false means it is being removed. The call
     * returns silently when there is no listing, no blocks or no matching ad.
     */
    override fun onBookmarkClick(adId: String, isBookmarked: Boolean) {
        scope.launch {
            val listing = listing.firstOrNull() ?: return@launch
            val listingBlocks = listing.blocks ?: return@launch

            // Top-level ads and carousel entries are both searched, and the first match in block
            // order wins; advertising blocks never match.
            val clickedAd = listingBlocks.mapNotNull { item ->
                when (item) {
                    is Listing.Block.Ad -> {
                        if (item.ad.id == adId) {
                            item.ad
                        } else {
                            null
                        }
                    }

                    is Listing.Block.Carousel -> {
                        item.ads.find { carouselAd -> carouselAd.ad.id == adId }?.ad
                    }

                    is Listing.Block.GenericAdvertising -> null
                }
            }.firstOrNull() ?: return@launch

            if (!isBookmarked) {
                when (val result = renveLioUseCase.removeSavedAd(adId)) {
                    is ResultOf.Success -> {
                        _bookmarkEvent.send(BookmarkEvent.DeleteAdSuccess)
                        searchResultTrackerOld.trackDeleteAdSuccess()
                    }

                    is ResultOf.Failure -> {
                        _bookmarkEvent.send(BookmarkEvent.DeleteAdFailure)
                    }
                }
            } else {
                when (val result = renveLioUseCase.saveAd(adId)) {
                    is ResultOf.Success -> {
                        // When quick reply is offered for the ad, it replaces the SaveAdSuccess
                        // event; save tracking is sent in both cases.
                        if (quickReplyUseCase.isQuickReplyAvailable(clickedAd)) {
                            _showQuickReplyEvent.value = ShowQuickReply(clickedAd)
                        } else {
                            _bookmarkEvent.send(BookmarkEvent.SaveAdSuccess)
                        }
                        searchResultTrackerOld.trackSaveAdSuccess()
                    }

                    is ResultOf.Failure -> {
                        _bookmarkEvent.send(BookmarkEvent.SaveAdFailure)
                    }
                }
            }
        }
    }

    override fun onCarouselAdClick(
        carouselAd: Listing.Block.Carousel.CarouselAd,
        swipeIndex: Int,
    ) {
        // Carousel clicks always use the CarouselAd type and take swipeIndex as the position, and
        // the click below is always tracked as not pro.
        val clickedAdReferrerInfo = adReferrerInfo?.copy(
            position = swipeIndex,
            type = AdReferrerInfo.Type.CarouselAd,
        )

        withConfiguration { config ->
            adObreRiaUseCase.addAdsAlreadySeen(carouselAd.ad.id)
            pageEvent.value = PageEvent.ShowAd(
                adId = carouselAd.swipeIndex,
                searchRequestModel = config.searchRequestModel,
                adReferrerInfo = clickedAdReferrerInfo,
                searchRequestId = searchRequestId.value,
            )
        }

        searchResultTrackerOld.trackListingAdGarleTia(
            listingAd = carouselAd.ad,
            adPrice = 0,
            tagPosition = LegacyTealiumUtils.getTagPosition(swipeIndex),
            tagFirstDisplayed = LegacyTealiumUtils.getTagPage(swipeIndex),
        )

        searchResultTrackerOld.trackListingAdClick(
            source = SearchResultSource.RESULTS,
            isPro = false,
            index = swipeIndex,
        )
    }

    override fun onTorteNiaInfoClick(proId: String) {
        scope.launch {
            showRealEstateTorteNiaProfile(proId, InitialTab.INFORMATION)
        }
    }

    override fun onTorteNiaAdsClick(torteNiaId: String) {
        scope.launch {
            showRealEstateTorteNiaProfile(torteNiaId, InitialTab.ADS)
        }
    }

    /**
     * A failed lookup, or a successful one holding null, emits no page event and reports no error.
     */
    private suspend fun showRealEstateTorteNiaProfile(realEstateProId: String, initialTab: InitialTab) {
        when (val result = getOnlineStoreUseCase(realEstateProId)) {
            is ResultOf.Failure -> null
            is ResultOf.Success -> {
                result.value
            }
        }?.let { onlineStore ->
            pageEvent.value = PageEvent.ShowRealEstateTorteNiaProfile(
                onlineStore = onlineStore,
                initialTab = initialTab,
            )
        }
    }

    /**
     * Paging is allowed only near the end of the list, with nothing loading or failed and more
     * results left. For example, with 40 blocks and a trigger of 10, positions 30 and up qualify.
     * firstOrNull returns the replayed value, or waits for the first emission.
     */
    private suspend fun shouldLoadNextAds(position: Int): Boolean {
        val requestResult = searchResults.firstOrNull()
        val listing = listing.firstOrNull()
        val listingBlocks = listing?.blocks
        return if (requestResult != null && listingBlocks != null) {
            val shouldBeAtTheEndOfList =
                position >= listingBlocks.size - TRIGGER_REQUEST_NEXT_ADS
            // An Error state blocks further paging until retry calls onSearchNext, which sets
            // Loading again.
            !(
                pagingState.value == PagingState.Error || pagingState.value == PagingState.Loading ||
                    !shouldBeAtTheEndOfList || requestResult.endReached
                )
        } else {
            if (Logger.instance.isLoggable(Logger.Priority.ERROR)) {
                Logger.instance.log(Logger.Priority.ERROR, tag(), "shouldLoadNextAds called but no data")
            }
            false
        }
    }

    /**
     * Loading is set only once a configuration is available; the current block count, or 0 without
     * a listing, is passed to nextResults.
     */
    private fun onSearchNext() {
        withConfiguration { config ->
            pagingState.value = PagingState.Loading
            val lastRequest = config.searchRequestModel
            val listingItems = listing.firstOrNull()
            val listingSize = listingItems?.blocks?.size ?: 0
            // A failure is reported as a later page, so only pagingState changes and the results
            // already shown stay.
            when (val result = searchResultsUseCase.nextResults(lastRequest, listingSize)) {
                is ResultOf.Failure -> onSearchError(throwable = result.value, firstSearch = false)
                is ResultOf.Success -> Unit
            }
        }
    }

    /**
     * UnknownHostException and SocketTimeoutException are both IOExceptions, so network failures
     * are mapped but not reported. A DataIncoherentException starts a full refresh for first and
     * later pages alike, and no error state is set for it.
     */
    fun onSearchError(throwable: Throwable, firstSearch: Boolean) {
        if (throwable !is IOException) {
            logger.report(throwable)
        }
        if (throwable is DataIncoherentException) {
            refreshSearch()
            return
        }
        val errorType = when (throwable) {
            is UnknownHostException -> ErrorType.ERROR_NETWORK_UNREACHABLE
            is SocketTimeoutException -> ErrorType.ERROR_COMMUNICATION
            else -> ErrorType.ERROR_WITH_MESSAGE
        }

        if (firstSearch) {
            searchState.value = SearchResultEvent.Error(errorType)
        } else {
            pagingState.value = PagingState.Error
        }
    }

    /**
     * This method is split into two distinct tracking blocks:
     * 1. The newer tracking call [SearchResultTracker], only when its feature flag is enabled
     * 2. The legacy tracking call, always sent.
     */
    suspend fun trackSearchSuccess(
        searchRequestModel: SearchRequestModel,
        data: SearchResults,
        listingType: ListingType,
    ) {
        // The flag is read from remote config on every call, so switching it changes the next page
        // tracked.
        if (RemoteConfig.repository.get(SearchRemoteFeatureFlags.RefactoSearchTracking)) {
            val resultMetrics = data.toSearchResultMetrics()
            val trackingListingType = listingType.toTrackingListingType()
            searchResultTracker
                .trackSearchSuccess(
                    searchRequestModel = searchRequestModel,
                    resultsMetricsEvent = resultMetrics,
                    version = trackingListingType,
                )
                .send()
        }

        searchResultTrackerOld.trackSearchSuccess(
            searchRequestModel = searchRequestModel,
            searchResults = data,
            selectedListingType = listingType,
        )
    }

    /**
     * Logs the cause and emits a fresh event each time; repeated failures each produce their own
     * event.
     */
    private fun onMandatoryDataUnavailable(error: Throwable) {
        if (Logger.instance.isLoggable(Logger.Priority.ERROR)) {
            Logger.instance.log(
                Logger.Priority.ERROR,
                tag(),
                "AppData unavailable -> App will be killed  ! (error : ${error.message})",
            )
        }
        mandatoryDataErrorLoadEvent.value = MandatoryDataErrorLoadEvent()
    }

    override fun cancel() {
        // Stops every launched block and all shared flows, including the eagerly shared results;
        // launches made afterwards do not run.
        scope.cancel()
    }

    companion object {

        /**
         * Key under which hasMapsBeenShown is stored in the SavedStateHandle.
         */
        @VisibleForTesting
        const val HAS_MAPS_BEEN_SHOWN_HANDLE_KEY = "handle:hasMapsBeenShow"

        /**
         * Number of blocks before the end of the listing at which the next page starts loading.
         */
        const val TRIGGER_REQUEST_NEXT_ADS = 10
    }
}
