/*
 * Drives a search results listing screen from a search request id stored in the saved state. The
 * request model flow is turned into a shared listing configuration. Each configuration switches to
 * a fresh stream of search results, keeping only pages for this request id. Those pages update the
 * search state, are tracked, and feed the headers and listing flows. Listing callbacks become
 * one-shot page or bookmark events, and most of them wait for the latest configuration through
 * withConfiguration. Scrolling near the end loads the next page, and search errors become an error
 * state, except data incoherence, which restarts the search.
 */
package fr.ixvator.features.searchresultmainlisting.old

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.logger
import com.fenlelia.libraries.logger.tag

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.common.utils.toCalendar
import fr.ixvator.config.entity.ImmoPartFeatureFlags
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.SearchRemoteFeatureFlags
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.extensions.dates
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.core.search.SortType
import fr.ixvator.features.tortenia.InitialTab
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.features.searchresultmainlisting.mapper.toSearchResultMetrics
import fr.ixvator.features.searchresultmainlisting.mapper.toTrackingListingType
import fr.ixvator.features.searchresultmainlisting.tracker.SearchResultTrackerOld
import fr.ixvator.libraries.legacytracking.LegacyTealiumUtils
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.searchtracking.SearchResultTracker
import fr.ixvator.libraries.vehicleestimationtracker.SynoZoTracker
import fr.ixvator.listing.OnListingItemListener
import fr.ixvator.listing.mapper.ListingViewTypeMapper
import fr.ixvator.listingmodel.Listing
import fr.ixvator.listingmodel.ListingConfiguration
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.realestateestimationentrypoint.tracking.RealEstateBannerTrackerAction
import fr.ixvator.realestateestimationentrypoint.tracking.GarnoTecEntryPointTracker
import fr.ixvator.search.Headers
import fr.ixvator.search.model.SearchResults
import fr.ixvator.search.tracker.SearchResultSource
import fr.ixvator.tracking.domain.DomainParser
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase
import fr.ixvator.usecases.getonlinestore.GetOnlineStoreUseCase
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import fr.ixvator.usecases.jobapplication.IsJobApplicationRedirectionUseCase
import fr.ixvator.zalroren.quickreply.usecase.QuickReplyUseCase
import fr.ixvator.usecases.garnotec.model.OriginModel
import fr.ixvator.usecases.garnotec.model.GarnoTecBannerVariant
import fr.ixvator.usecases.valtavo.HasRentalProfileUseCase
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld
import fr.ixvator.usecases.searchlisting.HeadersUseCase
import fr.ixvator.usecases.searchlisting.ListingUseCase
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase
import fr.ixvator.usecases.searchresults.SearchResultsUseCase
import fr.ixvator.usecases.searchusecase.exceptions.DataIncoherentException
import fr.ixvator.usecases.tracking.TrackingUseCase

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

import org.jetbrains.annotations.VisibleForTesting

/**
 * The SavedStateHandle must hold "search_request_id", "SHOW_CREATE_SAVED_SEARCH" and
 * "AD_REFERRER_INFO". The getters below use requireNotNull, so a missing key throws
 * IllegalArgumentException when first read, and for the id that happens during construction.
 */
@Suppress("LongParameterList")
@HiltViewModel
@ExperimentalCoroutinesApi
internal class SearchResultsViewModelOld @Inject constructor(
    private val handle: SavedStateHandle,
    private val renveLioUseCase: RenveLioUseCaseOld,
    private val quickReplyUseCase: QuickReplyUseCase,
    private val adObreRiaUseCase: AdObreRiaUseCase,
    private val trackingUseCase: TrackingUseCase,
    searchRequestModelUseCase: SearchRequestModelUseCase,
    private val searchResultsUseCase: SearchResultsUseCase,
    headersUseCase: HeadersUseCase,
    private val listingUseCase: ListingUseCase,
    private val listingViewTypeMapper: ListingViewTypeMapper,
    private val searchResultTracker: SearchResultTracker,
    private val searchResultTrackerOld: SearchResultTrackerOld,
    private val domainParser: DomainParser,
    private val isJobOfferAdUseCase: IsJobApplicationRedirectionUseCase,
    private val synoZoTracker: SynoZoTracker,
    private val garnoTecTracker: GarnoTecEntryPointTracker,
    private val consentManagementUseCase: ConsentManagementUseCase,
    private val hasRentalProfileUseCase: HasRentalProfileUseCase,
    private val getOnlineStoreUseCase: GetOnlineStoreUseCase,
    private val domainTagger: DomainTagger
) : ViewModel(), LifecycleObserver, OnListingItemListener {

    /**
     * Only initRealEstateInformation sets this, and only for enabled, eligible models. A later
     * model that does not qualify returns early without resetting it, so a true value is kept.
     */
    private var hasRentalProfile: Boolean = false

    /**
     * Navigation and UI requests posted once through _pageEvent; the screen decides what each one
     * opens.
     */
    sealed class PageEvent {
        class ShowSavedSearchForm(val searchRequestModel: SearchRequestModel) : PageEvent()
        class PageChanged(val index: Int) : PageEvent()
        class ShowAd(
            val position: Int,
            val searchRequestModel: SearchRequestModel,
            val adReferrer: AdReferrerInfo,
            val requestId: Long
        ) : PageEvent()

        class ShowJobZalroRen(
            val searchRequestModel: SearchRequestModel,
            val ad: Ad
        ) : PageEvent()

        class ShowConversation(
            val ad: Ad
        ) : PageEvent()

        object ShowSynoZo : PageEvent()
        /**
         * index is passed through unchanged from onGarnoTecClick and may be null.
         */
        class ShowGarnoTec(
            val bannerVariant: GarnoTecBannerVariant,
            val index: Int?
        ) : PageEvent()

        object ShowDralaTra : PageEvent()
        data class ShowRealEstateTorteNiaProfile(
            val onlineStore: OnlineStore,
            val initialTab: InitialTab
        ) : PageEvent()

        /**
         * Each field is null when the request model has no dates or no category, so the date
         * picker can open empty.
         */
        data class ShowDates(
            val checkIn: Calendar?,
            val checkOut: Calendar?,
            val category: Category?
        ) : PageEvent()

        data class SortTypeChanged(val sortType: SortType) : PageEvent()
    }

    /**
     * Starts as Loading. Success is set only when a results page with this request id arrives, and
     * Error carries the request id alongside the mapped error type.
     */
    sealed class SearchState {
        object Loading : SearchState()
        data class Error(val errorType: ErrorType, val searchRequestId: Long) : SearchState()
        data class Success(val searchRequestId: Long, val sortType: SortType) : SearchState()
    }

    /**
     * Outcome of onBookmarkClick, one subclass per save or delete result, each carrying the ad so
     * the screen can update that item.
     */
    sealed class BookmarkEvent {
        class SaveAdSuccess(
            val shouldShowQuickReply: Boolean,
            val ad: Ad
        ) : BookmarkEvent()

        class SaveAdFailure(val ad: Ad) : BookmarkEvent()
        class DeleteAdSuccess(val ad: Ad) : BookmarkEvent()
        class DeleteAdFailure(val ad: Ad) : BookmarkEvent()
    }

    /**
     * Posted by onMandatoryDataUnavailable when the configuration flow fails.
     */
    class InitErrorEvent

    /**
     * Read from the saved state on every access rather than cached, and it throws if the key is
     * absent.
     */
    val searchRequestId: Long get() = requireNotNull(handle.get<Long>("search_request_id"))
    val showCreateSavedSearch: Boolean get() = requireNotNull(handle.get<Boolean>("SHOW_CREATE_SAVED_SEARCH"))

    /**
     * Serves as the template for each ad click, where only index and, for sponsored or carousel
     * ads, type are replaced.
     */
    private val adReferrerInfo: AdReferrerInfo get() = requireNotNull(handle.get<AdReferrerInfo>("AD_REFERRER_INFO"))

    private val _bookmarkEvent = SingleLiveEvent<BookmarkEvent>()
    val bookmarkEvent: LiveData<BookmarkEvent> = _bookmarkEvent

    private val _pageEvent = SingleLiveEvent<PageEvent>()
    val pageEvent: LiveData<PageEvent> = _pageEvent

    /**
     * Stored as strings because initRealEstateInformation compares them with the model's
     * categoryId.
     */
    private val realEstateLocationsCategories: List<String> = listOf(
        CategoryId.RealEstate.ForRent.toString(),
        CategoryId.RealEstate.ApartmentShare.toString()
    )

    /**
     * Each new request model first refreshes the rental profile flag, then switches to its listing
     * configuration, and flatMapLatest cancels the work for an older model. WhileSubscribed would
     * stop upstream without collectors, but searchResults collects this eagerly, so it stays
     * active for the ViewModel's lifetime. replay = 1 lets first() return the latest configuration
     * at once.
     */
    private val _configuration: SharedFlow<ListingConfiguration> = searchRequestModelUseCase
        .modelFlow(searchRequestId, true)
        .flatMapLatest { searchRequestModel ->
            initRealEstateInformation(searchRequestModel)
            // Runs after initRealEstateInformation has finished, so hasRentalProfile is already
            // updated when the new configuration is emitted.
            listingUseCase.getListingConfiguration(searchRequestModel)
        }
        .catch { error -> onMandatoryDataUnavailable(error) }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)

    /**
     * Bridges the shared configuration to LiveData for the view, using the ViewModel scope's
     * context.
     */
    val configurationState: LiveData<ListingConfiguration> = _configuration.asLiveData(viewModelScope.coroutineContext)
    /**
     * Emits whenever a configuration emits; it is not filtered, so an unchanged sort is emitted
     * again.
     */
    val sortTypeState: LiveData<SortType> = configurationState.map { state -> state.sortType }
    private val _initErrorEvent = SingleLiveEvent<InitErrorEvent>()
    val initErrorEvent: LiveData<InitErrorEvent> = _initErrorEvent

    /**
     * Starts as Loading so the screen shows progress before the first page arrives.
     */
    private val _searchState = MutableStateFlow<SearchState>(SearchState.Loading)
    val searchState: LiveData<SearchState> = _searchState.asLiveData(viewModelScope.coroutineContext)

    /**
     * Shared eagerly with replay = 1, so replayCache always holds the last accepted page.
     * onRetryClicked and shouldLoadNextAds depend on that cache.
     */
    private val searchResults: SharedFlow<SearchResults> = _configuration
        .flatMapLatest {
            // Errors from the results stream are handled here through onSearchError instead of
            // reaching the outer flow.
            searchResultsUseCase.results
                .catch { error -> onSearchError(error) }
                .mapNotNull {
                    // Only the results of this search request are kept
                    if (it.requestId == searchRequestId) {
                        // Success is set as a side effect while filtering. For example, with
                        // searchRequestId 42, a page with requestId 42 sets Success(42, page.sort)
                        // and passes on, while a page with requestId 7 maps to null and is
                        // dropped.
                        _searchState.value = SearchState.Success(searchRequestId, it.sort)
                        it
                    } else {
                        null
                    }
                }
        }
        .onEach { searchResults ->
            val config = _configuration.first()
            trackSearchSuccess(
                searchRequestModel = config.searchRequestModel,
                results = searchResults,
                listingType = config.listingType
            )
        }
        .shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    /**
     * Not shared, so every collector runs getHeaders again for each page. That includes the
     * one-shot read in onComingBackFromAdsPage.
     */
    val headers: Flow<List<Headers>> = searchResults
        .map { searchResults ->
            headersUseCase.getHeaders(searchResults, searchRequestId)
        }

    /**
     * A new page cancels the listing still being built for the previous one. The listing type is
     * read from the current configuration each time.
     */
    val listing: Flow<Listing> = searchResults
        .flatMapLatest { searchResults ->
            listingUseCase.getListing(
                searchResults = searchResults,
                firstBlock = listingViewTypeMapper.toBlocks(),
                listingType = _configuration.first().listingType,
                searchRequestId = searchRequestId
            )
        }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)

    init {
        // Fails early when the search request id is missing from the saved state
        searchRequestId
        // Posted asynchronously once a configuration exists, so the form gets the resolved request
        // model rather than only the id.
        if (showCreateSavedSearch) {
            withConfiguration { cfg ->
                _pageEvent.value = PageEvent.ShowSavedSearchForm(cfg.searchRequestModel)
            }
        }
    }

    /**
     * Suspends on the rental profile lookup and is run for every new request model before its
     * configuration is built.
     */
    suspend fun initRealEstateInformation(searchRequestModel: SearchRequestModel) {
        // The entry point counts as enabled whenever the flag is not disabled.
        val isEnabled = ImmoPartFeatureFlags.ImmoPartAddTenantProfileEntryPointOnListing.isDisabled().not()
        if (!isEnabled) return

        if (!realEstateLocationsCategories.contains(searchRequestModel.categoryId)) return
        // A failed lookup is treated as having no rental profile, so the configuration still
        // loads.
        hasRentalProfile = hasRentalProfileUseCase().getOrElse { false }
    }

    /**
     * Only posts InitErrorEvent; any further reaction to it happens in the observer.
     */
    fun onMandatoryDataUnavailable(error: Throwable) {
        logger.e(tag(), "AppData unavailable -> App will be killed  ! (error : ${error.message})")
        _initErrorEvent.value = InitErrorEvent()
    }

    /**
     * Restarts the search on DataIncoherentException, which sets Loading and refreshes. Otherwise
     * it maps the exception to an error type, so an UnknownHostException becomes
     * Error(ERROR_NETWORK_UNREACHABLE, searchRequestId).
     */
    fun onSearchError(throwable: Throwable) {
        if (throwable is DataIncoherentException) {
            refreshSearch()
            return
        }
        val errorMessage = when (throwable) {
            is UnknownHostException -> ErrorType.ERROR_NETWORK_UNREACHABLE
            is SocketTimeoutException -> ErrorType.ERROR_COMMUNICATION
            else -> ErrorType.ERROR_WITH_MESSAGE
        }
        _searchState.value = SearchState.Error(errorMessage, searchRequestId)
    }

    /**
     * Tracks the choice before emitting the event; re-sorting itself is left to whoever handles
     * SortTypeChanged.
     */
    fun onSortingChanged(sortType: SortType) {
        searchResultTrackerOld.trackSortingType(sortType)
        _pageEvent.value = PageEvent.SortTypeChanged(sortType)
    }

    fun onShowDorbeNexClicked() {
        searchResultTrackerOld.trackShowDorbeNex()
    }

    /**
     * Launched in a coroutine because shouldLoadNextAds suspends to read the latest page and
     * listing.
     */
    override fun onItemShow(position: Int) {
        viewModelScope.launch {
            if (shouldLoadNextAds(position)) {
                onSearchNext()
            }
        }
    }

    override fun onDatesClick() {
        withConfiguration { cfg ->
            val calendarMin = cfg.searchRequestModel.dates?.min?.toCalendar()
            val calendarMax = cfg.searchRequestModel.dates?.max?.toCalendar()
            val category = cfg.searchRequestModel.category
            _pageEvent.value = PageEvent.ShowDates(calendarMin, calendarMax, category)
        }
    }

    /**
     * Sponsored blocks get the SponsoredAd type, while other ads keep the original type with only
     * the index replaced. Marking the ad as seen and posting ShowAd wait for the configuration, so
     * the tracking calls below can run before navigation is posted.
     */
    override fun onAdClick(block: Listing.Block.Ad) {
        val adReferrer =
            when (block.isSponsored) {
                true -> adReferrerInfo.copy(
                    index = block.listingIndex,
                    type = AdReferrerInfo.Type.SponsoredAd
                )

                false -> adReferrerInfo.copy(index = block.listingIndex)
            }
        withConfiguration { cfg ->
            adObreRiaUseCase.addAdsAlreadySeen(block.ad.id)
            _pageEvent.value = PageEvent.ShowAd(block.swipeIndex, cfg.searchRequestModel, adReferrer, searchRequestId)
        }
        // The position sent is always 0, and both list and page are derived from listingIndex.
        searchResultTrackerOld.trackListingAdGarleTia(
            ad = block.ad,
            position = 0,
            list = LegacyTealiumUtils.getTagPosition(block.listingIndex),
            page = LegacyTealiumUtils.getTagPage(block.listingIndex)
        )
        searchResultTrackerOld.trackListingAdClick(SearchResultSource.RESULTS, block.isSponsored, block.listingIndex)
    }

    override fun onSynoZoClick() {
        synoZoTracker.trackBannerClicked("banner_ad_search")
        _pageEvent.value = PageEvent.ShowSynoZo
    }

    /**
     * Tracking runs in its own coroutine while the page event is posted immediately, so navigation
     * does not wait for the tracker.
     */
    override fun onGarnoTecClick(
        bannerVariant: GarnoTecBannerVariant,
        index: Int?
    ) {
        viewModelScope.launch {
            val action = RealEstateBannerTrackerAction.BannerClicked(
                origin = OriginModel.AdSearch,
                variant = bannerVariant
            )
            garnoTecTracker(action)
        }
        _pageEvent.value = PageEvent.ShowGarnoTec(bannerVariant, index)
    }

    override fun onDralaTraClick() {
        _pageEvent.value = PageEvent.ShowDralaTra
    }

    fun onRetryClicked() {
        logger.breadcrumb("Search", "Retry has been clicked")
        viewModelScope.launch {
            // Results replay only after a first success, so no page means the search is reloaded.
            val lastPage = searchResults.replayCache.lastOrNull()
            // With no replayed page or page 1, the search is rerun from the start; for example,
            // after page 3 succeeded, retry asks for the next page instead.
            if (lastPage == null || lastPage.currentPage == 1) {
                refreshSearch()
            } else {
                onSearchNext()
            }
        }
    }

    /**
     * Loading is set at once, before the configuration is awaited. Failures are reported through
     * onSearchError and logged; successful pages arrive through searchResults.
     */
    fun refreshSearch() {
        _searchState.value = SearchState.Loading
        withConfiguration { cfg ->
            searchResultsUseCase.refresh(cfg.searchRequestModel)
                .onFailure {
                    onSearchError(it)
                    logger.e(tag(), "search failure")
                    logger.e(tag(), it.asLog())
                }
        }
    }

    /**
     * Unlike refreshSearch, Loading is set only once the configuration is available.
     * currentAdIndex counts every block of the latest listing, not only ads, and is 0 when no
     * listing exists yet.
     */
    fun onSearchNext() {
        withConfiguration { cfg ->
            _searchState.value = SearchState.Loading
            searchResultsUseCase.nextResults(
                searchRequestModel = cfg.searchRequestModel,
                currentAdIndex = listing.firstOrNull()?.blocks?.size ?: 0
            ).onFailure {
                onSearchError(it)
            }
        }
    }

    override fun onBookmarkClick(ad: Ad, isToggled: Boolean) {
        // Called when the user toggles the bookmark button of an ad
        viewModelScope.launch {
            // After a successful save, quickReplyUseCase decides whether the quick reply prompt
            // should accompany the event.
            if (isToggled) {
                renveLioUseCase.saveAd(ad)
                    .onSuccess {
                        _bookmarkEvent.value =
                            BookmarkEvent.SaveAdSuccess(quickReplyUseCase.shouldShowQuickReply(), ad)
                    }
                    .onFailure { _bookmarkEvent.value = BookmarkEvent.SaveAdFailure(ad) }
            } else {
                renveLioUseCase.deleteAd(ad)
                    .onSuccess { _bookmarkEvent.value = BookmarkEvent.DeleteAdSuccess(ad) }
                    .onFailure { _bookmarkEvent.value = BookmarkEvent.DeleteAdFailure(ad) }
            }
        }
    }

    /**
     * Carousel ads always use the CarouselAd referrer type and are tracked as not sponsored, and
     * their position comes from the carousel ad's own swipeIndex.
     */
    override fun onCarouselAdClick(carouselAd: Listing.Block.Carousel.CarouselAd, listingIndex: Int) {
        val adReferrer = adReferrerInfo.copy(
            index = listingIndex,
            type = AdReferrerInfo.Type.CarouselAd
        )
        withConfiguration { cfg ->
            adObreRiaUseCase.addAdsAlreadySeen(carouselAd.ad.id)
            _pageEvent.value =
                PageEvent.ShowAd(
                    position = carouselAd.swipeIndex,
                    searchRequestModel = cfg.searchRequestModel,
                    adReferrer = adReferrer,
                    requestId = searchRequestId
                )
        }
        searchResultTrackerOld.trackListingAdGarleTia(
            ad = carouselAd.ad,
            position = 0,
            list = LegacyTealiumUtils.getTagPosition(listingIndex),
            page = LegacyTealiumUtils.getTagPage(listingIndex)
        )
        searchResultTrackerOld.trackListingAdClick(SearchResultSource.RESULTS, false, listingIndex)
    }

    /**
     * Launched because the store lookup in showRealEstateTorteNiaProfile suspends.
     */
    override fun onTorteNiaInfoClick(proId: String) {
        viewModelScope.launch {
            showRealEstateTorteNiaProfile(proId, InitialTab.INFORMATION)
        }
    }

    override fun onTorteNiaAdsClick(proId: String) {
        viewModelScope.launch {
            showRealEstateTorteNiaProfile(proId, InitialTab.ADS)
        }
    }

    /**
     * No event is posted when the lookup fails or returns no store, so the click does nothing
     * visible.
     */
    suspend fun showRealEstateTorteNiaProfile(realEstateProId: String, initialTab: InitialTab) {
        val onlineStore = getOnlineStoreUseCase(realEstateProId).getOrNull()
        if (onlineStore != null) {
            _pageEvent.value =
                PageEvent.ShowRealEstateTorteNiaProfile(onlineStore = onlineStore, initialTab = initialTab)
        }
    }

    /**
     * Returns false with a log when no page or listing exists yet. For example, with 30 blocks and
     * a threshold of 10, any index from 20 up triggers a load. It is suppressed after the last
     * page and while the state is not Success, so rows shown during a load do not start another
     * load.
     */
    suspend fun shouldLoadNextAds(index: Int): Boolean {
        val currentSearchResults = searchResults.firstOrNull()
        val currentListing = listing.firstOrNull()?.blocks

        if (currentSearchResults == null || currentListing == null) {
            logger.e(tag(), "shouldLoadNextAds called but no data")
            return false
        }

        // Detect when the end of the List is reached
        val isRemainingSmall = index >= currentListing.size - TRIGGER_REQUEST_NEXT_ADS

        // There is no new item if we have reached the end
        val isNotEndReached = !currentSearchResults.endReached

        // We need to be on state Success to load new items
        val isLoadingEnable = this._searchState.value is SearchState.Success

        // All three conditions must hold together.
        return isLoadingEnable && isRemainingSmall && isNotEndReached
    }

    /**
     * Job offer ads open the job application flow with the request model, and every other ad opens
     * a plain conversation.
     */
    fun onNavigateToZalroRenRequest(ad: Ad) {
        withConfiguration { cfg ->
            when (isJobOfferAdUseCase.invoke(ad)) {
                true -> _pageEvent.value = PageEvent.ShowJobZalroRen(cfg.searchRequestModel, ad)
                false -> _pageEvent.value = PageEvent.ShowConversation(ad)
            }
        }
    }

    /**
     * Converts the ad pager's swipeIndex back to a list position. It suspends until a listing
     * exists, then finds the ad block with that swipeIndex and adds the header count. For example,
     * swipeIndex 5 at listingIndex 7 with 2 headers gives PageChanged(9).
     */
    fun onComingBackFromAdsPage(swipeIndex: Int) {
        viewModelScope.launch {
            val ads = listing.first().blocks.filterIsInstance<Listing.Block.Ad>()

            val listingIndex = ads.firstOrNull { it.swipeIndex == swipeIndex }?.listingIndex

            if (listingIndex == null) {
                logger.e(tag(), "onComingBackFromAdsPage failed to find listingIndex for swipeIndex: $swipeIndex")
                return@launch
            }

            // Headers precede the listing blocks in the displayed list, so their count offsets the
            // position; it is 0 when no headers are available.
            val headersSize = headers.firstOrNull()?.size ?: 0
            _pageEvent.value = PageEvent.PageChanged(index = listingIndex + headersSize)
        }
    }

    override fun onHeaderShown(header: Headers) {
        // Nothing to do when a header is shown
    }

    /**
     * Tracks the search success with the new search result tracker when the
     * [SearchRemoteFeatureFlags.RefactoSearchTracking] flag is enabled, and always with the old one.
     *
     * @param searchRequestModel The model containing search request information.
     * @param results The search results.
     * @param listingType The type of listing associated with the search results.
     */
    @VisibleForTesting
    internal suspend fun trackSearchSuccess(
        searchRequestModel: SearchRequestModel,
        results: SearchResults,
        listingType: ListingType
    ) {
        // The metrics and tracking listing type are computed only when the flag is on.
        if (RemoteConfig.repository.get(SearchRemoteFeatureFlags.RefactoSearchTracking)) {
            val searchResultMetrics = results.toSearchResultMetrics()
            val trackingListingType = listingType.toTrackingListingType()
            searchResultTracker.trackSearchSuccess(
                searchRequestModel = searchRequestModel,
                searchResultMetrics = searchResultMetrics,
                listingType = trackingListingType
            ).send()
        }

        searchResultTrackerOld.trackSearchSuccess(
            searchRequest = searchRequestModel,
            searchResults = results,
            listingType = listingType
        )
    }

    /**
     * Runs the block asynchronously in viewModelScope after the latest configuration is available.
     * Statements after a withConfiguration call therefore run before the block, and the block is
     * cancelled if the ViewModel is cleared.
     */
    private fun withConfiguration(block: suspend (ListingConfiguration) -> Unit) {
        viewModelScope.launch {
            val config = _configuration.first()
            block(config)
        }
    }

    companion object {
        /**
         * The number of trailing listing blocks within which showing an item triggers the next
         * page.
         */
        const val TRIGGER_REQUEST_NEXT_ADS = 10
    }
}
