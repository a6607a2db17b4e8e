/*
 * Turns a search request id kept in SavedStateHandle into loaded, sorted and tracked search
 * results. The id passes through a chain of shared flows: the stored request is fetched, given a
 * sort type, run through SearchLoader, then mapped to a Listing and tracked. Because resultsFlow
 * is shared eagerly, the flows above it run from construction. The SearchResultsListener callbacks
 * launch work on a private scope to open ads, open online stores, save ads and load further pages.
 * Outcomes are reported through LiveData: loadingState, eventLiveData, sideEffects and
 * fatalErrorEvent.
 */
package fr.ixvator.features.searchresultcontainer

import adsinteractor.AdsInteractor
import analytics.Analytics
import fr.ixvator.common.android.extensions.nonNullableProperty
import fr.ixvator.common.android.extensions.property
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.category.repository.CategoryRepository
import categoryprovider.CategoryProvider
import categoryusecase.CategoryUseCase
import com.google.android.gms.internal.ads.Pd_2
import crash.CrashReporter
import app.errors5.ErrorCode
import featureflags.FeatureFlags
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequest
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.core.search.SortType
import fr.ixvator.features.tortenia.InitialTab
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.search.model.SearchResults
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import app.category3.AdItem
import app.category3.CarouselAdItem
import app.category3.Listing
import listingviewtype.ListingViewTypeMapper
import app.livedata.SingleEventLiveData
import logcat.LogPriority
import logcat.logcat
import onlinestore.OnlineStoreUseCase
import app.outcome.Outcome
import paging.PagingConfig
import realestate.GarnoTecBannerVariant
import app.featureflags.RefactoSearchTrackingFlag
import remotefeatures.RemoteFeatures
import resultscontainer.FatalErrorEvent
import app.search2.LoadState
import app.search2.SearchRequestContinuation
import app.search2.SearchResultsListener
import app.search2.ShowBanner
import app.search2.ShowVehicleFinancingLegalsAction
import renvelio.RenveLioUseCase
import app.listing6.SearchConfirmationEventFactory
import searchconfirmation.toListingMode
import searchconfirmation.toMetrics
import searchdispatch.SearchRequestDispatcher
import searchloader.SearchLoader
import sorttype.SortTypeProvider
import trackingevents.SearchTrackingEvents
import trackingext.trackEvent
import trackingpayload.TrackingPayloadFactory
import widgettracking.WidgetTracking

/**
 * The opt-in covers transformLatest and mapLatest, which are experimental coroutine operators.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SearchResultsContainerViewModel2(
    handle: SavedStateHandle,
    private val searchTracker: SearchConfirmationEventFactory,
    private val dispatcher: SearchRequestDispatcher,
    private val categoryRepository: CategoryRepository,
    private val listingViewTypeMapper: ListingViewTypeMapper,
    private val sortTypeProvider: SortTypeProvider,
    private val adsInteractor: AdsInteractor,
    private val renveLioUseCase: RenveLioUseCase,
    private val onlineStoreUseCase: OnlineStoreUseCase,
    private val adLoader: Pd_2,
    private val searchLoader: SearchLoader,
    private val categoryUseCase: CategoryUseCase,
    featureFlags: FeatureFlags,
    coroutineDispatcher: CoroutineDispatcher,
    private val pagingConfig: PagingConfig,
    private val analytics: Analytics,
    private val trackingPayloadFactory: TrackingPayloadFactory,
    private val widgetTracking: WidgetTracking,
    private val categoryProvider: CategoryProvider,
) : SearchResultsListener {

    /**
     * Copied with the clicked item's index, and sometimes a type, on each ad open; while it is
     * null, openAd receives null.
     */
    var adReferrerInfo: AdReferrerInfo? = null

    /**
     * Both seen flags are cleared in searchRequestFlow's onStart, each time that flow starts
     * collecting its upstream.
     */
    var isTopAdSeen = false

    var isSponsoredAdSeen = false

    /**
     * SupervisorJob stops one failed launch from cancelling the scope, so the shared flows and
     * later callbacks keep running.
     */
    private val scope = CoroutineScope(SupervisorJob() + coroutineDispatcher)

    /**
     * Throws at construction if the handle lacks search_request_id. transformLatest below restarts
     * the fetch whenever this flow emits a new id.
     */
    private val searchRequestId: StateFlow<Long> = handle.c(
        requireNotNull(handle.get<Long>("search_request_id")),
    )

    /**
     * When set, this overrides both the request's own sort and the provider default in
     * applySortType.
     */
    private val forceSortType: SortType? by handle.property("force_sort_type")

    /**
     * Read once at construction; later changes to this handle entry are not seen here.
     */
    val newAdsSeparatorDate: String? = handle.get<String>("new_ads_separator_date")

    internal val listingSource: SearchRequest.ListingSource? by handle.property("listing_source_key")

    val fatalErrorEvent = SingleEventLiveData<FatalErrorEvent>()

    /**
     * Emits only successful fetches. A failed fetch emits nothing and goes to handleFatalError, so
     * downstream flows keep waiting. A new id cancels any fetch still in progress.
     */
    private val searchRequestModelFlow: SharedFlow<SearchRequestModel> = searchRequestId
        .transformLatest { id -> fetchSearchRequest(id).onSuccess { emit(it) } }
        .onStart { loadingState.value = LoadState.Loading }
        .shareIn(scope, SharingStarted.WhileSubscribed(), replay = 1)

    // Search request with its sort type resolved
    private val searchRequestFlow: SharedFlow<SearchRequestModel> = searchRequestModelFlow
        .mapLatest { request -> applySortType(request) }
        .onStart {
            // Runs before any request is sorted. If applySortType throws, catch ends this flow and
            // raises the fatal error event.
            isTopAdSeen = false
            isSponsoredAdSeen = false
        }
        .catch { handleFatalError(it) }
        .shareIn(scope, SharingStarted.WhileSubscribed(), replay = 1)

    /**
     * Shared eagerly, so it starts at construction and pulls the request flows even with no UI
     * collector. mapLatest cancels a running search when a newer sorted request arrives, and marks
     * loading as Success once results return. A failed search ends the flow and is reported with
     * reset true, as an Error event rather than as a load state.
     */
    private val resultsFlow: SharedFlow<SearchResults> = searchRequestFlow
        .mapLatest { request -> searchLoader.search(request).also { loadingState.value = LoadState.Success } }
        .catch { handleLoadError(it, true) }
        .shareIn(scope, SharingStarted.Eagerly, replay = 1)

    /**
     * Takes the request replayed by searchRequestFlow rather than one carried with the results, so
     * it uses the latest sorted request.
     */
    private val adsPageFlow: SharedFlow<Listing> = resultsFlow
        .mapLatest { results ->
            val request = searchRequestFlow.first()
            val categoryId = request.categoryId
            // The third argument is true only for a non-null category in the real-estate set; a
            // request without categoryId always maps as not real estate.
            val listing = listingViewTypeMapper.map(
                results,
                featureFlags,
                categoryId != null && isRealEstateCategory(categoryId),
            )
            // Runs for every new results value before the listing is emitted.
            trackSearchResults(request, results, listing.listingType)
            listing
        }
        .catch { handleLoadError(it, false) }
        .shareIn(scope, SharingStarted.WhileSubscribed(), replay = 1)

    /**
     * Set to Loading when the request chain starts, to Success after each search, and to Error by
     * handleLoadError with reset false. shouldLoadNextAds reads it to block paging.
     */
    val loadingState = MutableLiveData<LoadState>()

    val eventLiveData = MutableLiveData<SearchResultsContainerViewModel.SearchResultEvent>()

    /**
     * BUFFERED lets sends proceed without a collector until the buffer fills; receiveAsFlow hands
     * each event to only one collector.
     */
    private val eventChannel = Channel<SearchResultsContainerViewModel.SearchResultEvent>(Channel.BUFFERED)

    val eventFlow = eventChannel.receiveAsFlow()

    private val uiEvents = SingleEventLiveData<Any>()

    /**
     * Same object as uiEvents, exposed under another name.
     */
    val uiEventsLiveData = uiEvents

    val sideEffects = SingleEventLiveData<Any>()

    /**
     * Kept in SavedStateHandle so it survives process recreation; false when absent.
     */
    var hasMapsBeenShown: Boolean by handle.nonNullableProperty("handle:hasMapsBeenShow") { false }

    /**
     * Tracks the click only for ads inside the shippable widget, then opens the ad with referrer
     * info carrying its listing index.
     */
    override fun onBannerClicked(adItem: AdItem) {
        val listingIndex = adItem.listingIndex
        if (adItem.isInShippableWidget) {
            widgetTracking.tracker.trackEvent(
                "search-widget_banner-ad_click",
                "search",
                mapOf(
                    "project_name" to "results_with_shipping",
                    "step_name" to "ad_click",
                    "action" to "event_cta",
                    "action_value" to null,
                ),
            )
        }
        // Sponsored ads also override the referrer type; with no adReferrerInfo, both branches
        // yield null.
        val info = if (adItem.isSponsored) {
            adReferrerInfo?.copy(index = listingIndex, type = AdReferrerInfo.Type.SponsoredAd)
        } else {
            adReferrerInfo?.copy(index = listingIndex)
        }
        launchInViewModelScope {
            adsInteractor.openAd(
                adItem,
                info,
            )
        }
    }

    /**
     * Opens the fetched store on the Default tab; a failed fetch is silently ignored in
     * loadOnlineStore.
     */
    override fun onQueryChanged(torteNiaId: String) {
        scope.launch { loadOnlineStore(torteNiaId, InitialTab.Default) }
    }

    override fun onRetry() {
        widgetTracking.tracker.trackEvent(
            "search-widget_banner-cta_click",
            "search",
            mapOf(
                "project_name" to "results_with_shipping",
                "step_name" to "cta_click",
                "action" to "event_cta",
                "action_value" to "see_all",
            ),
        )
        // Refreshes with the current sorted request, so it suspends until searchRequestFlow has
        // replayed a value.
        launchInViewModelScope {
            refreshAds(
                searchRequestFlow.first(),
            )
        }
    }

    override fun onRefresh() {
        // Unlike onRetry, passes no request to the dispatcher.
        launchInViewModelScope { refreshAds(null) }
    }

    override fun onCategorySelected(torteNiaId: String) {
        scope.launch { loadOnlineStore(torteNiaId, InitialTab.Default) }
    }

    override fun onFilterToggled(
        adId: String,
        saved: Boolean,
    ) {
        scope.launch { renveLioUseCase.setSaved(adId, saved) }
    }

    override fun onScrollToTop() {
        // Suspends until both the first results and the stored request are available.
        launchInViewModelScope { trackSearchEvent() }
    }

    private val forcedSortType: SortType?
        get() = forceSortType

    /**
     * Tracking runs in a coroutine, while the banner side effect is posted at once on the calling
     * thread.
     */
    override fun onSortSelected(garnoTecBannerVariant: GarnoTecBannerVariant, position: Int?) {
        scope.launch { searchTracker.trackGarnoTecBanner(garnoTecBannerVariant) }
        sideEffects.value = ShowBanner(garnoTecBannerVariant, position)
    }

    override fun onPageSelected(position: Int) {
        // The check runs inside the coroutine because shouldLoadNextAds suspends to read the
        // shared results and listing.
        scope.launch {
            if (shouldLoadNextAds(position)) {
                searchLoader.loadNextPage()
            }
        }
    }

    /**
     * Logs and posts a FatalErrorEvent; it does not stop any flow itself.
     */
    private fun handleFatalError(error: Throwable) {
        logcat(LogPriority.ERROR) { "AppData unavailable -> App will be killed  ! (error : " + error.message + ")" }
        fatalErrorEvent.value = FatalErrorEvent()
    }

    override fun onAdSelected(adItem: AdItem) {
        sideEffects.value = ShowVehicleFinancingLegalsAction(adItem.ad)
    }

    /**
     * IOExceptions count as expected network failures and are not sent to CrashReporter. The error
     * code is used only when reset is true. For example, a SocketTimeoutException from the search
     * becomes Error(ERROR_COMMUNICATION) in eventLiveData, while the same error from listing
     * mapping only sets loadingState to Error.
     */
    fun handleLoadError(throwable: Throwable, reset: Boolean) {
        if (throwable !is IOException) {
            CrashReporter.getInstance().logException(throwable)
        }
        val errType = when (throwable) {
            is UnknownHostException -> ErrorCode.ERROR_NETWORK_UNREACHABLE
            is SocketTimeoutException -> ErrorCode.ERROR_COMMUNICATION
            else -> ErrorCode.ERROR_WITH_MESSAGE
        }
        if (reset) {
            eventLiveData.value = SearchResultsContainerViewModel.SearchResultEvent.Error(errType)
            return
        }
        loadingState.value = LoadState.Error
    }

    override fun onItemAction(carouselAd: CarouselAdItem, position: Int) {
        // Uses the carousel position as the index and always the CarouselAd type.
        val info = adReferrerInfo?.copy(index = position, type = AdReferrerInfo.Type.CarouselAd)
        launchInViewModelScope {
            adsInteractor.openAd(
                carouselAd,
                info,
            )
        }
    }

    private suspend fun trackSearchResults(
        request: SearchRequestModel,
        results: SearchResults,
        listingType: ListingType,
    ) {
        // Sends nothing unless the remote flag is on; the event is built from the request, the
        // result metrics and the listing mode.
        if (RemoteFeatures.store.get(RefactoSearchTrackingFlag)) {
            val trackingEvent =
                searchTracker.buildConfirmationEvent(request, results.toMetrics(), listingType.toListingMode())
            trackingEvent.domainTracker.track(
                trackingEvent.eventName,
                "search",
                trackingEvent.dataLayer,
            )
        }
    }

    private fun launchInViewModelScope(
        block: suspend CoroutineScope.() -> Unit,
    ) {
        scope.launch { block() }
    }

    private suspend fun refreshAds(request: SearchRequestModel?) {
        val action = dispatcher.fetch(request)
        // The dispatcher's action is posted as a side effect without inspection.
        sideEffects.value = action
    }

    /**
     * A success passes through unchanged and a failure takes the fatal error path. The repository
     * also receives handleLoadError, with reset false, as its error callback.
     */
    private suspend fun fetchSearchRequest(searchRequestId: Long): Result<SearchRequestModel> =
        categoryRepository.getSearchRequest(searchRequestId) { handleLoadError(it, false) }
            .onFailure { handleFatalError(it) }

    private suspend fun loadOnlineStore(torteNiaId: String, initialTab: InitialTab) {
        when (val fetchOnlineStoreResult = onlineStoreUseCase.fetchOnlineStore(torteNiaId)) {
            is Outcome.Success -> sideEffects.value = SearchRequestContinuation(fetchOnlineStoreResult.value, initialTab)
            is Outcome.Failure -> Unit
        }
    }

    /**
     * The priority is the forced sort, then the request's own sort, then the provider default for
     * the category, using CategoryId.All when the request has none. The request is changed in
     * place and the same object is returned, so the model replayed by searchRequestModelFlow
     * carries the resolved sort too.
     */
    private suspend fun applySortType(request: SearchRequestModel): SearchRequestModel {
        val categoryId: String = request.categoryId ?: CategoryId.All.toString()
        val sortType: SortType = forcedSortType
            ?: request.sortType
            ?: sortTypeProvider.resolve(categoryId)
        request.sortType = sortType
        return request
    }

    private suspend fun trackSearchEvent() {
        analytics.track(
            SearchTrackingEvents.SEARCH_RESULTS,
            trackingPayloadFactory.create(
                SearchTrackingEvents.SEARCH_RESULTS,
                resultsFlow.first().toMetrics(),
                searchRequestModelFlow.first(),
            ),
        )
    }

    /**
     * Checks the id against the real-estate category's own id and its subcategory ids. It returns
     * false when the provider has no real-estate category.
     */
    private suspend fun isRealEstateCategory(categoryId: String): Boolean {
        val category = categoryProvider.getCategory(CategoryId.RealEstate) ?: return false
        val id = category.id
        val ids = if (id != null) setOf(id) else emptySet()
        val subCategoriesIds = category.subCategories?.map { it.id }?.toSet()
        return (ids + (subCategoriesIds ?: emptySet())).contains(categoryId)
    }

    /**
     * Returns true only when a listing is available, the load state is neither Loading nor Error,
     * the index is within the last 10 items and the results are not the last page. For example,
     * with 30 items, index 20 passes the near-end check (20 >= 20) and index 19 does not; with
     * fewer than 10 items, every index passes.
     */
    private suspend fun shouldLoadNextAds(index: Int): Boolean {
        val results = resultsFlow.firstOrNull()
        val items = adsPageFlow.firstOrNull()?.items
        if (results != null && items != null) {
            val isNearEnd = index >= items.size - 10
            if (loadingState.value == LoadState.Error) {
                return false
            }
            if (loadingState.value == LoadState.Loading) {
                return false
            }
            return if (isNearEnd) !results.isLastPage else false
        }
        logcat(LogPriority.ERROR) { "shouldLoadNextAds called but no data" }
        return false
    }
}
