/*
 * Drives a search results screen from a saved search request id read from SavedStateHandle. The id
 * feeds a shared configuration flow (the request model plus login, rental profile and consent
 * flags), which feeds the cached or refreshed search results, which are turned into the displayed
 * listing and headers. Each stage is shared with replay of one, so helpers can read the latest
 * value with first(). Item clicks, paging, retries and bookmarks arrive through the listener
 * overrides and leave as single page, bookmark, scroll or error events, with tracking calls sent
 * along the way. The search state moves to Loading before each request, to Success when results
 * are emitted and to Error when a request fails.
 */
package fr.ixvator.features.searchresultmainlisting

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.common.utils.toCalendar
import fr.ixvator.config.entity.ImmoPartFeatureFlags
import fr.ixvator.config.entity.ImmoProRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.SearchRemoteFeatureFlags
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.extensions.dates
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
import fr.ixvator.logger.logger
import fr.ixvator.realestateestimationentrypoint.tracking.LegacyGarnoTecEntryPointTracker
import fr.ixvator.realestateestimationentrypoint.tracking.RealEstateBannerTrackerAction
import fr.ixvator.realestateestimationentrypoint.tracking.GarnoTecEntryPointTracker
import fr.ixvator.repositories.user.UserRepository
import fr.ixvator.search.Headers
import fr.ixvator.search.model.SearchResults
import fr.ixvator.search.tracker.SearchResultSource
import fr.ixvator.tracking.domain.DomainParser
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingClick
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase
import fr.ixvator.usecases.getonlinestore.GetOnlineStoreUseCase
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import fr.ixvator.usecases.jobapplication.IsJobApplicationRedirectionUseCase
import fr.ixvator.zalroren.quickreply.usecase.QuickReplyUseCase
import fr.ixvator.usecases.garnotec.GetEstimationBannerVariantUseCase
import fr.ixvator.usecases.garnotec.model.OriginModel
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
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

import org.jetbrains.annotations.VisibleForTesting

@HiltViewModel
@ExperimentalCoroutinesApi
@Suppress("LongParameterList")
class SearchResultsViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val renveLioUseCase: RenveLioUseCaseOld,
    private val userRepository: UserRepository,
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
    private val legacyGarnoTecTracker: LegacyGarnoTecEntryPointTracker,
    private val consentManagementUseCase: ConsentManagementUseCase,
    private val hasRentalProfileUseCase: HasRentalProfileUseCase,
    private val getOnlineStoreUseCase: GetOnlineStoreUseCase,
    private val domainTagger: DomainTagger
) : ViewModel(), LifecycleObserver, OnListingItemListener {

    // region variables
    var searchRequestId: Long
        get() = requireNotNull(handle[SEARCH_REQUEST_ID])
        /**
         * Reading requires the id to be present in the saved state; requireNotNull throws if the
         * screen was opened without it.
         */
        private set(value) = handle.set(SEARCH_REQUEST_ID, value)

    /**
     * Also read with requireNotNull, so the saved state must hold this flag as well or
     * construction fails in the init block.
     */
    private val showCreateSavedSearch: Boolean get() = requireNotNull(handle[SHOW_CREATE_SAVED_SEARCH])

    /**
     * Category ids, as strings, for which the rental profile lookup is done; compared against
     * SearchRequestModel.categoryId.
     */
    private val realEstateLocationsCategories = listOf(
        CategoryId.RealEstate.ForRent.toString(),
        CategoryId.RealEstate.ApartmentShare.toString()
    )
    /**
     * Written by initRealEstateInformation before each configuration is built, and copied into
     * that ListingConfiguration.
     */
    private var hasRentalProfile = false

    /**
     * Built anew on each read with index 0; callers replace the index through copy with the
     * block's listing index.
     */
    private val adReferrerInfo: AdReferrerInfo
        get() = AdReferrerInfo(
            0,
            AdReferrerInfo.Page.ADVIEW,
            AdReferrerInfo.Type.Search,
            AdReferrerInfo.Info.Listing
        )

    /**
     * The user is fetched once, on first use, and reused for every later configuration.
     */
    private val user by lazy { userRepository.getUser() }
    // endregion

    // region events
    class InitErrorEvent

    /**
     * Event payload carrying the ad for quick reply.
     */
    data class ShowQuickReply(val ad: Ad)

    /**
     * Single-shot event for the result of saving or deleting a bookmarked ad.
     */
    private val _bookmarkEvent = SingleLiveEvent<BookmarkEvent>()
    val bookmarkEvent: LiveData<BookmarkEvent>
        get() = _bookmarkEvent

    /**
     * Single-shot event carrying a ShowQuickReply payload.
     */
    private val _showQuickReplyEvent = SingleLiveEvent<ShowQuickReply>()
    val showQuickReplyEvent: LiveData<ShowQuickReply>
        get() = _showQuickReplyEvent

    /**
     * Single-shot navigation or UI action requested by this view model.
     */
    private val _pageEvent = SingleLiveEvent<PageEvent>()
    val pageEvent: LiveData<PageEvent>
        get() = _pageEvent

    /**
     * Single-shot adapter position to scroll to, computed in onComingBackFromAdsPage.
     */
    private val _scrollToPositionEvent = SingleLiveEvent<Int>()
    val scrollToPositionEvent: LiveData<Int>
        get() = _scrollToPositionEvent
    // endregion

    // region Flow+LiveData
    private val _configuration: SharedFlow<ListingConfiguration> = searchRequestModelUseCase
        .modelFlow(searchRequestId, true)
        .flatMapLatest { searchRequestModel ->
            initRealEstateInformation(searchRequestModel)
            // For each request model, the latest consent value is combined into a new
            // configuration; flatMapLatest drops the consent flow of a previous model when a new
            // model arrives.
            consentManagementUseCase.getOptIn().map { consent ->
                ListingConfiguration(
                    isUserLogged = user.isLoggedIn(),
                    searchRequestModel = searchRequestModel,
                    hasRentalProfile = hasRentalProfile,
                    userCanWriteWithTag = consent.isConsentOptInMostImportantVendor
                )
            }
        }
        .catch { onMandatoryDataUnavailable(it) }
        .shareIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            replay = 1
        )

    /**
     * Configuration exposed to the view; it is the same shared flow, so subscribing here does not
     * restart the upstream.
     */
    val configurationState: LiveData<ListingConfiguration> = _configuration.asLiveData(viewModelScope.coroutineContext)

    /**
     * Sort type of the current request model, updated each time a configuration is emitted.
     */
    val sortTypeState = configurationState.map { it.searchRequestModel.sortType }

    /**
     * Raised only by onMandatoryDataUnavailable when the configuration flow fails.
     */
    private val _initErrorEvent = SingleLiveEvent<InitErrorEvent>()
    val initErrorEvent: LiveData<InitErrorEvent> = _initErrorEvent

    /**
     * Starts in Loading; Success is set only inside the searchResults pipeline, while Loading and
     * Error are set by the refresh, paging and error methods.
     */
    private val _searchState = MutableStateFlow<SearchState>(SearchState.Loading)
    /**
     * View-facing copy of the search state.
     */
    val searchState: LiveData<SearchState> = _searchState.asLiveData(viewModelScope.coroutineContext)

    /**
     * Started eagerly, so it collects _configuration for as long as the view model lives, keeping
     * the WhileSubscribed configuration flow active even with no view observing.
     */
    private val searchResults: SharedFlow<SearchResults> = _configuration
        .flatMapLatest { configuration ->
            searchResultsUseCase.flowCachedResultsOrRefresh(configuration.searchRequestModel)
                .onEach { _searchState.value = SearchState.Success(searchRequestId, it.sortType) }
        }
        .onEach {
            // Tracking is sent once the search has succeeded.
            val configuration = _configuration.first()
            // Runs once per emitted results, using the latest replayed configuration for the
            // request model and listing type.
            trackSearchSuccess(configuration.searchRequestModel, it, configuration.listingType)
        }
        .shareIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            replay = 1
        )

    /**
     * Each new results value replaces the previous listing conversion; replay of one lets
     * shouldLoadNextAds and onSearchNext read the current block count.
     */
    val listing: Flow<Listing> = searchResults
        .flatMapLatest { listingUseCase.flowAsListing(it) }
        .shareIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            replay = 1
        )

    /**
     * Not shared: each collector runs headersUseCase again for every results value.
     */
    val headers: Flow<List<Headers>> = searchResults.map { headersUseCase(it) }
    //endregion

    init {
        // Reading the id here makes a missing id fail at construction.
        searchRequestId.let {
            // When the flag is set, the saved search form is requested once, after the first
            // configuration is available.
            if (showCreateSavedSearch) {
                withConfiguration {
                    // Here it is the ListingConfiguration passed to the block, not the search
                    // request id.
                    _pageEvent.value = PageEvent.ShowSavedSearchForm(it.searchRequestModel)
                }
            }
        }
    }

    /**
     * Runs the block in viewModelScope with the latest configuration, suspending until the first
     * one is emitted; the caller returns before the block runs.
     */
    private fun withConfiguration(block: suspend (ListingConfiguration) -> Unit) {
        viewModelScope.launch {
            // Because of replay of one, later calls get the most recent configuration immediately.
            block(_configuration.first())
        }
    }

    /**
     * Fetches the rental profile flag only when the feature flag is enabled and the category is
     * one of realEstateLocationsCategories.
     */
    private suspend fun initRealEstateInformation(searchRequestModel: SearchRequestModel) {
        // Only for rental categories
        if (ImmoPartFeatureFlags.ImmoPartAddTenantProfileEntryPointOnListing.isDisabled() ||
            searchRequestModel.categoryId !in realEstateLocationsCategories
        ) {
            // On this path hasRentalProfile is left unchanged, keeping whatever value it already
            // held (false at start).
            return
        }

        // A failed lookup is treated as having no rental profile.
        hasRentalProfile = when (val result = hasRentalProfileUseCase()) {
            is ResultOf.Success -> result.value
            is ResultOf.Failure -> false
        }
    }

    /**
     * Called from the configuration flow's catch, after which that flow emits nothing more; the
     * view is told through initErrorEvent.
     */
    private fun onMandatoryDataUnavailable(error: Throwable) {
        logger.e("AppData unavailable -> App will be killed  ! (error : ${error.message})")
        _initErrorEvent.value = InitErrorEvent()
    }

    /**
     * Maps a failed refresh or paging result into an Error state, except for incoherent data.
     */
    private fun onSearchError(throwable: Throwable) {
        // Incoherent data: the search is refreshed instead of showing an error.
        if (throwable is DataIncoherentException) {
            // Starts a new full search; the state goes back to Loading and no Error is emitted for
            // this failure.
            refreshSearch()
            return
        }
        // For example an UnknownHostException becomes ERROR_NETWORK_UNREACHABLE, a
        // SocketTimeoutException becomes ERROR_COMMUNICATION, and any other throwable becomes
        // ERROR_WITH_MESSAGE.
        val errorType = when (throwable) {
            is UnknownHostException -> ErrorType.ERROR_NETWORK_UNREACHABLE
            is SocketTimeoutException -> ErrorType.ERROR_COMMUNICATION
            else -> ErrorType.ERROR_WITH_MESSAGE
        }
        _searchState.value = SearchState.Error(errorType, searchRequestId)
    }

    // region methods
    fun onSortingChanged(sortType: SortType) {
        // Tracking is sent before the view is asked to apply the new sort.
        searchResultTrackerOld.trackSortingType(sortType)
        _pageEvent.value = PageEvent.SortTypeChanged(sortType)
    }

    /**
     * Only sends tracking; no event is emitted.
     */
    fun onShowDorbeNexClicked() {
        searchResultTrackerOld.trackShowDorbeNex()
    }

    /**
     * Called as list items appear; may trigger loading of the next page.
     */
    override fun onItemShow(position: Int) {
        viewModelScope.launch {
            if (shouldLoadNextAds(position)) {
                onSearchNext()
            }
        }
    }

    /**
     * Dates of the current request model are turned into calendars; with no dates both checkIn and
     * checkOut are null.
     */
    override fun onDatesClick() = withConfiguration {
        val pageEvent = it.searchRequestModel.dates.let { dates ->
            PageEvent.ShowDates(
                checkIn = dates?.min?.toCalendar(),
                checkOut = dates?.max?.toCalendar()
            )
        }

        _pageEvent.value = pageEvent
    }

    /**
     * The page event is emitted from a launched coroutine, while both tracking calls below run
     * right away, so tracking is sent before the ad page is requested.
     */
    override fun onAddClick(block: Listing.Block.Ad) {
        withConfiguration {
            // Sponsored blocks carry the SponsoredAd referrer type; both branches set the
            // referrer's first field to the block's listing index.
            val position = if (block.isSponsored) {
                adReferrerInfo.copy(
                    block.listingIndex,
                    type = AdReferrerInfo.Type.SponsoredAd
                )
            } else {
                adReferrerInfo.copy(block.listingIndex)
            }
            // The ad is recorded as seen before the ad page event is emitted.
            adObreRiaUseCase.addAdsAlreadySeen(block.ad.id)
            _pageEvent.value = PageEvent.ShowAd(block.swipeIndex, it.searchRequestModel, position, searchRequestId)
        }
        // The tag position and page are derived from the listing index by LegacyTealiumUtils; the
        // carousel index is 0 for a plain ad block.
        searchResultTrackerOld.trackListingAdGarleTia(
            ad = block.ad,
            carouselTrackingIndex = 0,
            pertinenceIndex = LegacyTealiumUtils.getTagPosition(block.listingIndex),
            pertinencePage = LegacyTealiumUtils.getTagPage(block.listingIndex)
        )
        searchResultTrackerOld.trackListingAdClick(
            adResultSource = SearchResultSource.RESULTS,
            isSponsor = block.isSponsored,
            blockIndex = block.listingIndex
        )
    }

    /**
     * Tracking is sent, then the SynoZo page is requested.
     */
    override fun onSynoZoClick() {
        synoZoTracker.trackEstimateClicked()
        _pageEvent.value = PageEvent.ShowSynoZo
    }

    /**
     * The remote config value chooses between the suspend tracker, launched in viewModelScope, and
     * the legacy tracker; the page event is emitted in both cases without waiting for tracking.
     */
    override fun onGarnoTecClick(
        bannerVariant: GetEstimationBannerVariantUseCase.GarnoTecBannerVariant,
        index: Int?
    ) {
        if (RemoteConfig.repository[ImmoProRemoteConfigs.RealEstateProBannerComposeMigration]) {
            viewModelScope.launch {
                garnoTecTracker.invoke(
                    RealEstateBannerTrackerAction.BannerClicked(
                        origin = OriginModel.AdSearch,
                        variant = bannerVariant
                    )
                )
            }
        } else {
            legacyGarnoTecTracker.sendClickImpression(OriginModel.AdSearch)
        }
        _pageEvent.value = PageEvent.ShowGarnoTec(bannerVariant, index)
    }

    /**
     * Only requests the DralaTra page.
     */
    override fun onDralaTraClick() {
        _pageEvent.value = PageEvent.ShowDralaTra
    }

    /**
     * Retries the request that failed: a full refresh when nothing has loaded yet or only the
     * first page has, otherwise the next page.
     */
    fun onRetryClicked() {
        logger.addBreadcrumb("Search", "Retry has been clicked")
        viewModelScope.launch {
            // Reads the replay cache without suspending; it is empty until the first results are
            // emitted.
            val lastPage = searchResults.replayCache.lastOrNull()
            if (lastPage == null || lastPage.currentPage == 1) {
                refreshSearch()
            } else {
                onSearchNext()
            }
        }
    }

    /**
     * Clears the current listing and asks for fresh results; success reaches the view through the
     * searchResults flow, and only failures are handled here.
     */
    fun refreshSearch() {
        _searchState.value = SearchState.Loading
        listingUseCase.clear()
        withConfiguration {
            val result = searchResultsUseCase.refresh(it.searchRequestModel)
            if (result is ResultOf.Failure) {
                onSearchError(result.value)
                logger.e(result.value, "search failure")
            }
        }
    }

    /**
     * Asks for the next page, passing the number of blocks already shown, or 0 when no listing has
     * been emitted yet.
     */
    fun onSearchNext() = withConfiguration {
        _searchState.value = SearchState.Loading

        val result = searchResultsUseCase.nextResults(
            searchRequestModel = it.searchRequestModel,
            blocksAlreadyLoaded = listing.firstOrNull()?.blocks?.size ?: 0
        )
        if (result is ResultOf.Failure) {
            onSearchError(result.value)
        }
    }

    /**
     * Saves the ad when toggled on and deletes it when toggled off; each outcome posts exactly one
     * of the four bookmark events.
     */
    override fun onBookmarkClick(ad: Ad, isToggled: Boolean) {
        viewModelScope.launch {
            if (isToggled) {
                renveLioUseCase.saveAd(ad)
                    .onSuccess { _bookmarkEvent.value = BookmarkEvent.SaveAdSuccess(ad) }
                    .onFailure { _bookmarkEvent.value = BookmarkEvent.SaveAdFailure(ad) }
            } else {
                renveLioUseCase.deleteSavedAd(ad)
                    .onSuccess { _bookmarkEvent.value = BookmarkEvent.DeleteAdSuccess(ad) }
                    .onFailure { _bookmarkEvent.value = BookmarkEvent.DeleteAdFailure(ad) }
            }
        }
    }

    /**
     * Sends the tag only for a job results count header that shows its info icon; other headers
     * are ignored.
     */
    override fun onHeaderShown(header: Headers) {
        if (header is Headers.JobNumberOfResults && header.displayInfoIcon) {
            domainTagger.send(
                LegacyDomainTrackingClick(
                    "premium_emergence_classifieds_listing_employ_info_display",
                    "N"
                )
            )
        }
    }

    /**
     * Works like onAddClick for an ad inside a carousel: the referrer uses the carousel's listing
     * index and keeps the Search type, and the click is always tracked as not sponsored.
     */
    override fun onCarouselAdClick(
        carouselAd: Listing.Block.Carousel.CarouselAd,
        listingIndex: Int
    ) {
        // Computed before launching, so the coroutine captures a fixed referrer.
        val position = adReferrerInfo.copy(listingIndex)
        withConfiguration {
            adObreRiaUseCase.addAdsAlreadySeen(carouselAd.ad.id)
            _pageEvent.value = PageEvent.ShowAd(carouselAd.swipeIndex, it.searchRequestModel, position, searchRequestId)
        }
        searchResultTrackerOld.trackListingAdGarleTia(
            carouselAd.ad,
            0,
            LegacyTealiumUtils.getTagPosition(listingIndex),
            LegacyTealiumUtils.getTagPage(listingIndex)
        )
        searchResultTrackerOld.trackListingAdClick(
            adResultSource = SearchResultSource.RESULTS,
            isSponsor = false,
            blockIndex = listingIndex
        )
    }

    /**
     * Sends the info click tag, then asks for the sponsored ad bottom sheet.
     */
    override fun onSponsoredAdInfoIconClicked() {
        domainTagger.send(
            LegacyDomainTrackingClick(
                "premium_emergence_classifieds_listing_employ_info_cta",
                "N"
            )
        )
        _pageEvent.value = PageEvent.ShowSponsoredAdBottomSheet
    }

    /**
     * Opens the store profile on its information tab once the store has been loaded.
     */
    override fun onRealEstateTorteNiaInfoClick(realEstateProId: String) {
        viewModelScope.launch {
            showRealEstateTorteNiaProfile(
                realEstateProId = realEstateProId,
                initialTab = InitialTab.INFORMATION
            )
        }
    }

    /**
     * Opens the store profile on its ads tab once the store has been loaded.
     */
    override fun onRealEstateTorteNiaAdsClick(realEstateProId: String) {
        viewModelScope.launch {
            showRealEstateTorteNiaProfile(
                realEstateProId = realEstateProId,
                initialTab = InitialTab.ADS
            )
        }
    }

    /**
     * Loads the online store for the given id; if loading fails, no event is emitted.
     */
    private suspend fun showRealEstateTorteNiaProfile(
        realEstateProId: String,
        initialTab: InitialTab
    ) {
        val useCase = getOnlineStoreUseCase.invoke(realEstateProId)
        useCase.onSuccess {
            _pageEvent.value = PageEvent.ShowRealEstateTorteNiaProfile(it, initialTab)
        }
    }

    /**
     * Called from the searchResults pipeline for each emitted results value.
     */
    @VisibleForTesting
    internal suspend fun trackSearchSuccess(
        searchRequestModel: SearchRequestModel,
        results: SearchResults,
        listingType: ListingType
    ) {
        // The new tracker is used only while its feature flag is on; the old tracker below is
        // always called, so both send when the flag is on.
        if (RemoteConfig.repository[SearchRemoteFeatureFlags.RefactoSearchTracking]) {
            searchResultTracker.trackSearchSuccess(
                searchRequestModel = searchRequestModel,
                searchResultMetrics = results.toSearchResultMetrics(),
                listingType = listingType.toTrackingListingType()
            ).send()
        }
        searchResultTrackerOld.trackSearchSuccess(
            searchRequestModel = searchRequestModel,
            searchResults = results,
            listingType = listingType
        )
    }

    /**
     * Decides whether the shown index is close enough to the end to load more. With 30 blocks and
     * TRIGGER_REQUEST_NEXT_ADS of 10, any index from 20 up qualifies, but only while the state is
     * Success and the results report that the end is not reached. Because onSearchNext sets
     * Loading first, further items shown during a request do not trigger another one.
     */
    suspend fun shouldLoadNextAds(index: Int): Boolean {
        val searchResult = searchResults.firstOrNull()
        val blocks = listing.firstOrNull()?.blocks
        // Returns false, and logs, when results or listing have not been emitted.
        if (searchResult == null || blocks == null) {
            logger.e("shouldLoadNextAds called but no data")
            return false
        }
        val isLastPositions = (index >= blocks.size - TRIGGER_REQUEST_NEXT_ADS)
        val isSuccess = _searchState.value is SearchState.Success
        return isSuccess && isLastPositions && !searchResult.endReached
    }

    /**
     * Job offer ads open the job ZalroRen page; any other ad opens a conversation carrying
     * tracking data serialized by domainParser.
     */
    fun onNavigateToZalroRenRequest(ad: Ad) {
        withConfiguration {
            if (isJobOfferAdUseCase(ad)) {
                _pageEvent.value = PageEvent.ShowJobZalroRen(it.searchRequestModel, ad)
            } else {
                _pageEvent.value = PageEvent.ShowConversation(
                    searchRequestModel = it.searchRequestModel,
                    ad = ad,
                    trackingData = domainParser.toString(trackingUseCase.getTealiumMap(ad))
                )
            }
        }
    }

    /**
     * Finds the plain ad block whose swipe index matches the ad last viewed and scrolls to it.
     * Headers come before the blocks, so with listing index 5 and 2 headers the position is 7.
     * Carousel ads are not Ad blocks and are never matched.
     */
    fun onComingBackFromAdsPage(swipeIndex: Int) {
        viewModelScope.launch {
            listing.first()
                .blocks
                .filterIsInstance<Listing.Block.Ad>()
                .find { it.swipeIndex == swipeIndex }
                ?.listingIndex
                ?.let { listingIndex ->
                    val nbHeaders = headers.firstOrNull()?.size ?: 0
                    // When headers have not been emitted, the count is 0.
                    val positionToScrollTo = listingIndex + nbHeaders
                    _scrollToPositionEvent.value = positionToScrollTo
                }
                ?: logger.e("onComingBackFromAdsPage failed to find listingIndex for swipeIndex: $swipeIndex")
        }
    }

    // endregion

    // region Entity
    sealed class SearchState {
        /**
         * Failure state with the error category and the request it belongs to.
         */
        data class Error(val errorType: ErrorType, val searchRequestId: Long) : SearchState()
        /**
         * Set before every refresh or next-page request and at start.
         */
        object Loading : SearchState()
        /**
         * Set for each results emission, with the sort type reported by those results.
         */
        data class Success(val searchRequestId: Long, val sortType: SortType) : SearchState()
    }

    sealed class PageEvent {
        /**
         * Both dates are null when the request model has no dates.
         */
        data class ShowDates(val checkIn: Calendar?, val checkOut: Calendar?) : PageEvent()
        object ShowSynoZo : PageEvent()
        /**
         * Carries the clicked banner variant and an optional index as given by the listener.
         */
        class ShowGarnoTec(
            val bannerVariant: GetEstimationBannerVariantUseCase.GarnoTecBannerVariant,
            val index: Int?
        ) : PageEvent()
        /**
         * Position holds the swipe index of the clicked ad, not its listing index; adReferrer
         * holds the listing index.
         */
        class ShowAd(
            val position: Int,
            val searchRequestModel: SearchRequestModel,
            val adReferrer: AdReferrerInfo,
            val requestId: Long
        ) : PageEvent()
        object ShowDralaTra : PageEvent()
        /**
         * trackingData is the serialized tracking map of the ad.
         */
        class ShowConversation(
            val searchRequestModel: SearchRequestModel,
            val ad: Ad,
            val trackingData: String
        ) : PageEvent()
        /**
         * Used instead of ShowConversation when the ad is a job offer.
         */
        class ShowJobZalroRen(val searchRequestModel: SearchRequestModel, val ad: Ad) : PageEvent()
        class ShowSavedSearchForm(val searchRequestModel: SearchRequestModel) : PageEvent()
        /**
         * Emitted after sort tracking; the view applies the new sort.
         */
        data class SortTypeChanged(val sortType: SortType) : PageEvent()
        object ShowSponsoredAdBottomSheet : PageEvent()
        /**
         * Store loaded by getOnlineStoreUseCase and the tab to open first.
         */
        data class ShowRealEstateTorteNiaProfile(
            val onlineStore: OnlineStore,
            val initialTab: InitialTab
        ) : PageEvent()
    }

    /**
     * Outcome of a bookmark toggle, each carrying the ad concerned.
     */
    sealed class BookmarkEvent {
        class SaveAdSuccess(val ad: Ad) : BookmarkEvent()
        class SaveAdFailure(val ad: Ad) : BookmarkEvent()
        class DeleteAdSuccess(val ad: Ad) : BookmarkEvent()
        class DeleteAdFailure(val ad: Ad) : BookmarkEvent()
    }
    // endregion

    companion object {
        /**
         * SavedStateHandle key for the search request id; it must be present.
         */
        private const val SEARCH_REQUEST_ID = "search_request_id"
        /**
         * SavedStateHandle key for the saved search form flag; it must be present.
         */
        private const val SHOW_CREATE_SAVED_SEARCH = "show_create_saved_search"
        /**
         * Number of blocks from the end of the listing within which showing an item triggers the
         * next page request.
         */
        internal const val TRIGGER_REQUEST_NEXT_ADS = 10
    }
}
