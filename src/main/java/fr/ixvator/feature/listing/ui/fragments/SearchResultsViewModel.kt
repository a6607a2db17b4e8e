/*
 * Holds the state of a paginated ad search listing and turns user actions, search results and
 * event bus messages into LiveData events for the screen. Searches go through searchUseCase using
 * the shared searchRequestModel. initialSearch resets to page 1 and replaces the list, while
 * onSearchNext and a retry past page 1 append a page, and results come back through the single
 * subscription made in init. When a remote flag allows, native ad slots are requested from
 * pubRequestManager alongside each block of results, and bookmark outcomes arrive through the
 * RenveLioListener callbacks. The screen must call onConfigurationNeeded after attaching: it
 * supplies the lifecycle owner, replays or restores the search state, and starts the first search
 * on a fresh launch.
 */
package fr.ixvator.feature.listing.ui.fragments

import android.content.Context
import android.content.res.Configuration
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.crashlytics.android.Crashlytics
import fr.ixvator.R
import fr.ixvator.zalroren.quickreply.trackers.QuickReplyTrackingData
import fr.ixvator.zalroren.quickreply.usecase.QuickReplyUseCase
import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.logging.LBCLogger
import fr.ixvator.common.utils.TealiumUtils
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.common.ListInsertionMode
import fr.ixvator.core.search.SortType
import fr.ixvator.entities.event.PageSelectedEvent
import fr.ixvator.entities.search.SearchResults
import fr.ixvator.extensions.safeRegister
import fr.ixvator.extensions.safeUnregister
import fr.ixvator.feature.adseenhistory.usecases.AdObreRiaUseCase
import fr.ixvator.feature.contact.zalroren.ZalroRenError
import fr.ixvator.feature.listing.ui.tracking.SearchResultTracker
import fr.ixvator.feature.savedsearches.usecases.SavedSearchApiError
import fr.ixvator.feature.savedsearches.usecases.SavedSearchUseCase
import fr.ixvator.feature.search.models.SearchRequestUtils
import fr.ixvator.manager.RenveLioManager
import fr.ixvator.pub.PubUtils
import fr.ixvator.repositories.pub.PubRequestManager
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.repositories.savedsearch.entities.SavedSearch
import fr.ixvator.repositories.search.SearchRequestModel
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.search.topPanel.chip.TopPanelChipType
import fr.ixvator.tracking.tealium.TealiumParser
import fr.ixvator.ui.navigation.TwoPaneEvent
import fr.ixvator.usecases.file.FileUseCase
import fr.ixvator.usecases.pub.PubUseCase
import fr.ixvator.usecases.search.SearchUseCase
import fr.ixvator.usecases.search.entities.Results
import fr.ixvator.usecases.search.exceptions.DataIncoherentException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.sentry.Sentry
import kotlinx.android.parcel.Parcelize
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject

/**
 * Implements RenveLioManager.RenveLioListener to receive bookmark outcomes and LifecycleObserver
 * to release the screen's lifecycle owner on destroy. searchRequestModel is a shared mutable
 * object that many actions edit right before triggering a search.
 */
class SearchResultsViewModel @Inject constructor(
    private val renveLioManager: RenveLioManager,
    private val user: User,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val quickReplyUseCase: QuickReplyUseCase,
    private val pubUseCase: PubUseCase,
    private val pubRequestManager: PubRequestManager,
    private val referenceRepository: ReferenceRepository,
    private val adObreRiaUseCase: AdObreRiaUseCase,
    private val eventBus: EventBus,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val fileUseCase: FileUseCase,
    private val searchUseCase: SearchUseCase,
    private val searchResultTracker: SearchResultTracker,
    private val tealiumParser: TealiumParser,
    private val searchRequestModel: SearchRequestModel
) : ViewModel(), RenveLioManager.RenveLioListener, LifecycleObserver {

    // Live data to give search state
    private val _searchState = SingleLiveEvent<SearchState>()
    /**
     * Search state is updated with setValue, so it must be changed on the main thread; Rx results
     * are moved there by observeOn before they reach it.
     */
    fun getSearchState(): LiveData<SearchState> = _searchState

    // Live data to give bookmarks event
    private val _bookmarkEvent = SingleLiveEvent<BookmarkEvent>()
    fun getBookmarkEvent(): LiveData<BookmarkEvent> = _bookmarkEvent

    // Live data to give saved search event
    private val _savedSearchEvent = SingleLiveEvent<SavedSearchEvent>()
    fun getSavedSearchEvent(): LiveData<SavedSearchEvent> = _savedSearchEvent

    // Live data to give ad seen event
    private val _adSeenEvent = SingleLiveEvent<AdSeenEvent>()
    fun getAdSeenEvent(): LiveData<AdSeenEvent> = _adSeenEvent

    // Live data to give page event
    private val _pageEvent = SingleLiveEvent<PageEvent>()
    fun getPageEvent(): LiveData<PageEvent> = _pageEvent

    // Live data to give show message event
    private val _showMessageEvent = SingleLiveEvent<ShowMessageEvent>()
    fun getShowMessageEvent(): LiveData<ShowMessageEvent> = _showMessageEvent

    // Live data to give device configuration and initial parameters
    private val _configurationEvent = SingleLiveEvent<ConfigurationEvent>()
    fun getConfigurationEvent(): LiveData<ConfigurationEvent> = _configurationEvent

    // Live data to give presentation event
    private val _presentationEvent = SingleLiveEvent<PresentationEvent>()
    val presentationEvent: LiveData<PresentationEvent> = _presentationEvent

    // Live data to give navigation event
    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> = _navigationEvent

    // Live data to give two pane configuration
    private val _twoPaneConfigurationEvent = SingleLiveEvent<TwoPaneConfigurationEvent>()
    val twoPaneConfigurationEvent: LiveData<TwoPaneConfigurationEvent> = _twoPaneConfigurationEvent

    // Live data to give location state
    private val _locationState = MutableLiveData<LocationState>()
    val locationState: LiveData<LocationState> = _locationState

    /**
     * Collects each Rx subscription this class makes (ad history, search stream, native ad
     * downloads, saved search); onCleared clears it.
     */
    private val disposables = CompositeDisposable()
    /**
     * Last orientation given to onConfigurationNeeded; the initial 0 equals
     * Configuration.ORIENTATION_UNDEFINED, which onNavigationClicked does not act on.
     */
    private var deviceOrientation: Int = 0
    /**
     * Set by onConfigurationNeeded and reset to null on ON_DESTROY; while it is null, refreshPub
     * skips clearing retrieved pubs.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Only the TwoPaneEvent bus handlers change this flag; presentation events, AFS loading and
     * navigation decisions read it.
     */
    private var isDetailsShown = false

    /**
     * Runs once per ViewModel instance. No search starts here; the first one is triggered from
     * onConfigurationNeeded.
     */
    init {
        // Automatically listen to searches
        subscribeToSearch()

        // Load the history of seen ads
        loadAddObreRia()

        // Register to the event bus and to RenveLioManager
        eventBus.safeRegister(this)
        // Registering makes this instance the receiver of the onSaveAd and onDeleteAd callbacks
        // for actions started in onBookmarkClicked; onCleared undoes it.
        renveLioManager.register(this)

        // Paired with invalidatePubRequestParameters in onCleared.
        pubUseCase.setupPubRequestParameters(searchRequestModel)
    }

    private fun loadAddObreRia() {
        // On success it only emits HistoryLoaded, which carries no data. A failure is reported to
        // Timber, Crashlytics and Sentry, and no event is emitted.
        disposables.add(adObreRiaUseCase.fetchAdObreRia().observeOn(AndroidSchedulers.mainThread()).subscribe(
            { _adSeenEvent.value = AdSeenEvent.HistoryLoaded },
            { throwable ->
                Timber.e(throwable, "Retrieve add search history failed")
                val exception = LBCLogger.CustomLBCLoggerException("Retrieve add search history failed | args = ", throwable)
                Timber.e(exception)
                Crashlytics.logException(exception)
                Sentry.capture(exception)
            }
        ))
    }

    /*region SEARCH */

    /**
     * Subscribe and listen to any result from search. This can be an error or a success
     *
     */
    private fun subscribeToSearch() {
        // Search failures arrive as Results.Error items in the first lambda. The second lambda
        // only handles the stream itself failing, which in RxJava ends this subscription, so no
        // later results would be received.
        disposables.add(searchUseCase.getDataObservable().observeOn(AndroidSchedulers.mainThread()).subscribe({ data ->
            when (data) {
                is Results.Success -> onSearchSuccess(data.searchResults)
                is Results.Error -> onSearchError(data.throwable)
            }
        }, { throwable ->
            Timber.e(throwable)
            Crashlytics.logException(throwable)
            Sentry.capture(throwable)
        }))
    }

    /**
     * Called when getDataObservable get onSuccess
     *
     * @param searchResults successful results
     */
    private fun onSearchSuccess(searchResults: SearchResults) {
        // Empty results get their own state rather than a Success with no ads; shouldLoadNextAds
        // accepts only Success or no state, so an empty result stops pagination.
        if (searchResults.isEmpty) {
            _searchState.value = SearchState.EmptyResults
        } else {
            _searchState.value = SearchState.Success(searchResults)
        }

        // listingType is re-read from fileUseCase at this point, so tracking uses the presentation
        // mode current when the result arrives.
        searchResultTracker.trackSearchSuccess(searchRequestModel, searchResults, listingType)
    }

    /**
     * Called when getDataObservable get onError
     *
     * @param throwable error
     */
    private fun onSearchError(throwable: Throwable) {
        // An incoherent-data error discards the held data and restarts from page 1 instead of
        // showing an error state.
        if (throwable is DataIncoherentException) {
            initialSearch()
        } else {
            // Example: a host that cannot be resolved raises UnknownHostException and maps to
            // ERROR_NETWORK_UNREACHABLE; a socket timeout maps to ERROR_COMMUNICATION; anything
            // else maps to ERROR_WITH_MESSAGE.
            val errorType = when (throwable) {
                is UnknownHostException -> ErrorType.ERROR_NETWORK_UNREACHABLE
                is SocketTimeoutException -> ErrorType.ERROR_COMMUNICATION
                else -> ErrorType.ERROR_WITH_MESSAGE
            }
            // The Error state is emitted without searchResults; onConfigurationNeeded later
            // rebuilds it with the results held by searchUseCase.
            _searchState.value = SearchState.Error(errorType)
        }
    }
    /*endregion */

    /*region USER ACTIONS */
    /**
     * Called when sort by date menu is clicked
     */
    fun onSortByDateClicked() {
        // The sort type must be set before initialSearch so that the reset request carries it; the
        // list is then replaced from page 1.
        searchRequestModel.sortType = SortType.SORT_BY_DATE
        initialSearch()
        _navigationEvent.value = NavigationEvent.HideMultipane

        searchResultTracker.trackSortByDate()
    }

    /**
     * Called when sort by price menu is clicked
     */
    fun onSortByPriceClicked() {
        // Same sequence as sort by date: set the sort type, restart from page 1, hide the
        // multipane, then track.
        searchRequestModel.sortType = SortType.SORT_BY_PRICE
        initialSearch()
        _navigationEvent.value = NavigationEvent.HideMultipane

        searchResultTracker.trackSortByPrice()
    }

    /**
     * Called when show practical information in menu is clicked
     */
    fun onShowDorbeNexClicked() {
        searchResultTracker.trackShowDorbeNex()
    }

    /**
     * Called when an ad is clicked
     */
    fun onAdClicked(position: Int, ad: Ad) {
        // Mark the ad as already seen
        adObreRiaUseCase.addAdsAlreadySeen(ad)

        // Emits the clicked position together with the shared request model, not a snapshot of it.
        _pageEvent.value = PageEvent.ShowAd(position, searchRequestModel)

        // TealiumUtils derives separate position and page tags from the single list position.
        searchResultTracker.trackListingAdGarleTia(
            ad,
            TealiumUtils.getTagPosition(position),
            TealiumUtils.getTagPage(position)
        )

        searchResultTracker.trackListingAdClick()
    }

    /**
     * Called when a user click on the "SaveSearch" FloatActionButton
     */
    fun onSaveSearchClicked(fabIsExpanded: Boolean) {
        // Nothing is saved here. The event only carries the current request model, and the save
        // itself happens in onSaveSearch.
        _savedSearchEvent.value = SavedSearchEvent.SaveSearchNeeded(searchRequestModel)

        searchResultTracker.trackSaveSearchClicked(fabIsExpanded)
    }
    /*endregion */

    /*region RETRY */
    fun onRetryClicked() {
        // Retrying on page 1 restarts the whole search; on any later page it requests that same
        // page again, keeping the current index.
        if (searchRequestModel.pageIndex == 1) {
            initialSearch()
        } else {
            // Loading(false) makes shouldLoadNextAds return false until the retried page resolves.
            // ADD_BOTTOM appends the page instead of replacing the list, and pageIndex is not
            // incremented.
            _searchState.value = SearchState.Loading(false)
            searchRequestModel.listInsertionMode = ListInsertionMode.ADD_BOTTOM
            searchUseCase.search(searchRequestModel)
        }
    }
    /*endregion */

    /*region SEARCH */
    /**
     * Trigger initial search.
     */
    private fun initialSearch() {
        // Clearing the use case data first makes totalItemCount and numberOfPage describe the new
        // search from the start.
        searchUseCase.resetData()

        // Setting Loading before the request makes shouldLoadNextAds return false until a result
        // arrives, so scrolling cannot queue another page during the load.
        _searchState.value = SearchState.Loading(true)

        // Set the request model to initial search parameters
        searchRequestModel.pageIndex = 1
        // The pivot is reset together with the page index for each fresh search; onSaveSearch
        // nulls it on the copy it saves.
        searchRequestModel.pivot = "0,0,0"
        searchRequestModel.listInsertionMode = ListInsertionMode.REPLACE_ALL

        // Launch the search itself
        searchUseCase.search(searchRequestModel)

        // After a fresh search, native ads are refreshed starting from an item count of 0,
        // matching the emptied list.
        refreshPub()

        searchResultTracker.trackInitialSearch(searchRequestModel)
    }

    /**
     * Removes existing PUB data in PubRequestManager and
     * launches AppNexus native requests when enabled
     */
    private fun refreshPub() {
        // Clearing needs the lifecycle owner. Before onConfigurationNeeded or after ON_DESTROY,
        // nothing is cleared, but new requests can still start below.
        lifecycleOwner?.let { pubRequestManager.clearRetrievedPubs(it) }

        // Native ad requests run only while the PUB_APPNEXUS_ENABLED remote flag is true.
        if (remoteConfigRepository.getBooleanValue(RemoteConfig.PUB_APPNEXUS_ENABLED)) {
            getPubsForNextBlock(0)
        }
    }

    /**
     * @param count the element count of the currently displayed list
     */
    private fun getPubsForNextBlock(count: Int) {
        // PubUtils gives the native slot positions that follow count items. Positions already
        // loading are filtered out, so repeated calls for the same block do not start duplicate
        // downloads. Each download result is only logged.
        PubUtils.getNextPubNativePositionsForItemCount(count)
            .map { it.toInt() }
            .filterNot { pubRequestManager.isPubPositionLoading(it) }
            .forEach {
                disposables.add(
                    pubRequestManager.downloadNativeAd(it, searchRequestModel)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { representationId -> Timber.i("Created request with ID $representationId for Native AD") },
                            { throwable -> Timber.e(throwable, "Failed to create request for Native AD") }
                        )
                )
            }
    }

    /**
     * Trigger search next.
     */
    private fun onSearchNext() {
        // Loading(false) marks a next-page load and keeps further onAdDisplayed calls from
        // requesting again until this page resolves.
        _searchState.value = SearchState.Loading(false)

        // Update search parameters
        searchRequestModel.incrementPage()
        // ADD_BOTTOM appends the new page under the ads already shown.
        searchRequestModel.listInsertionMode = ListInsertionMode.ADD_BOTTOM

        // Launch the search itself
        searchUseCase.search(searchRequestModel)
    }
    /*endregion */

    /*region SAVE AD */
    fun onBookmarkClicked(position: Int, ad: Ad) {
        // Toggles on the ad's current saved flag. The 0 passed as source is the value the listener
        // callbacks compare against to set isFromSearchResultActivity.
        if (ad.isSaved) {
            renveLioManager.deleteAd(ad, position, 0)
        } else {
            renveLioManager.saveAd(ad, position, 0)
        }
    }

    /**
     * Reached through the RenveLioListener interface. Events here use postValue, so the callback
     * may run off the main thread; the event is delivered on the main thread later.
     */
    override fun onSaveAdSuccess(ad: Ad, position: Int, source: Int) {
        val isFromSearchResultActivity = source == 0
        // ad.category must be non-null here, because the !! throws otherwise. Quick reply
        // availability depends on login state, the isPart flag, the ad not being a company ad, and
        // its category id.
        val shouldShowQuickReply =
            quickReplyUseCase.isQuickReplyAvailable(user.isLogged, user.isPart, !ad.isCompanyAd, ad.category!!.id)

        val tealiumMap = TealiumUtils.getTealiumMap(ad, referenceRepository)
        val analyticsData = QuickReplyTrackingData(tealiumMap)

        // If several postValue calls happen before the main thread runs the posted task, LiveData
        // delivers only the last value.
        _bookmarkEvent.postValue(
            BookmarkEvent.SaveAdSuccess(
                shouldShowQuickReply,
                analyticsData,
                ad,
                isFromSearchResultActivity
            )
        )

        searchResultTracker.trackSaveAdSuccess(isFromSearchResultActivity)
    }

    override fun onSaveAdFailure(ad: Ad, position: Int, source: Int) {
        val isFromSearchResultActivity = source == 0

        _bookmarkEvent.postValue(BookmarkEvent.SaveAdFailure(ad, isFromSearchResultActivity))
    }

    /**
     * DeleteAdSuccess carries no UI notification flag; here isFromSearchResultActivity is used
     * only for tracking.
     */
    override fun onDeleteAdSuccess(ad: Ad, position: Int, source: Int) {
        val isFromSearchResultActivity = source == 0

        _bookmarkEvent.postValue(BookmarkEvent.DeleteAdSuccess(ad))

        searchResultTracker.trackDeleteAdSuccess(isFromSearchResultActivity)
    }

    override fun onDeleteAdFailure(ad: Ad, position: Int, source: Int) {
        val isFromSearchResultActivity = source == 0

        _bookmarkEvent.postValue(BookmarkEvent.DeleteAdFailure(ad, isFromSearchResultActivity))
    }
    /*endregion */

    fun onRefresh() {
        // The multipane is hidden before the search restarts from page 1.
        _navigationEvent.value = NavigationEvent.HideMultipane
        initialSearch()
    }

    /**
     * Called when keywords must be cleared. This will also refresh the search
     */
    fun onKeywordsCleared() {
        // Both keyword fields are cleared so that the refreshed request carries neither.
        searchRequestModel.keywords = null
        searchRequestModel.keywordsSource = null
        onRefresh()
    }

    fun onAdDisplayed(position: Int) {
        // Example: with 35 ads held, page 1 of 3 and a Success state, displaying position 26 gives
        // 35 − 26 = 9 < 10. Page 2 is then requested, and native slots are queued using the item
        // count read at that moment.
        if (shouldLoadNextAds(position)) {
            onSearchNext()

            if (remoteConfigRepository.getBooleanValue(RemoteConfig.PUB_APPNEXUS_ENABLED)) {
                getPubsForNextBlock(totalItemCount)
            }
        }
    }

    /**
     * Allow preloading of data when nearing the end of the list
     * 10 is used as a rough estimate
     */
    private fun shouldLoadNextAds(position: Int): Boolean {
        // A null state counts as loadable, while Loading, Error and EmptyResults block loading.
        // pageIndex reaching numberOfPage stops it on the last page, and the 10-item window
        // decides how early the next page is fetched.
        return (
            _searchState.value is SearchState.Success ||
                _searchState.value == null
            ) &&
            searchRequestModel.pageIndex < numberOfPage &&
            totalItemCount - position < 10
    }

    /**
     * Read from searchUseCase on every access, not cached here.
     */
    private val totalItemCount: Int
        get() = searchUseCase.searchResults.ads.size

    private val numberOfPage: Int
        get() = searchUseCase.searchResults.numberOfPages

    fun onNoResultButtonClicked() {
        searchResultTracker.trackNoResultsButtonClicked()
        _pageEvent.value = PageEvent.ShowSearchForm(searchRequestModel)
    }

    /**
     * Recomputed on each access from fileUseCase, which takes the LISTING_MOSAIC_BY_DEFAULT remote
     * flag as input.
     */
    private val listingType: ListingType
        get() = fileUseCase.getAdsDefaultPresentationMode(remoteConfigRepository.getBooleanValue(RemoteConfig.LISTING_MOSAIC_BY_DEFAULT))

    fun onChangePresentationClicked(newListingType: ListingType) {
        // The choice is stored through fileUseCase before it is tracked and emitted; the Mosaic
        // event also carries the current isDetailsShown value.
        fileUseCase.adsDefaultPresentationMode = newListingType

        searchResultTracker.onChangePresentationClicked(newListingType)

        _presentationEvent.value = if (newListingType == ListingType.MOSAIC) {
            PresentationEvent.Mosaic(isDetailsShown)
        } else {
            PresentationEvent.Listing
        }
    }

    fun onItemWidthReady(context: Context, itemPxWidth: Int) {
        // Loads AFS ads using the current keywords and category, the measured item width in
        // pixels, the presentation mode and the two-pane state.
        pubRequestManager.loadAFSInListing(
            context,
            searchRequestModel.keywords,
            searchRequestModel.category,
            itemPxWidth,
            listingType,
            isDetailsShown
        )
    }

    fun onNavigateToZalroRenRequest(ad: Ad) {
        val tealiumMap = TealiumUtils.getTealiumMap(ad, referenceRepository)
        // The tracking map is serialized to a string so that it can travel inside the PageEvent.
        val tealiumTracking = tealiumParser.toString(tealiumMap)
        _pageEvent.value = PageEvent.ShowZalroRen(searchRequestModel, ad, tealiumTracking)
    }

    fun onNavigateToZalroRenError(ad: Ad, error: ZalroRenError) {
        // The login case uses setValue and the message cases use postValue; any other
        // ZalroRenError subtype produces no event.
        if (error is ZalroRenError.UserNotLogged) {
            _pageEvent.value = PageEvent.ShowLogin(searchRequestModel, ad)
        } else if (error is ZalroRenError.UserReplyingToItsAd) {
            Timber.w("User trying to reply to its own ad")
            _showMessageEvent.postValue(ShowMessageEvent.ShowMessage(R.string.ad_reply_cant_reply_to_own_ad))
        } else if (error is ZalroRenError.DeletedAd) {
            Timber.w("User trying to reply to a deleted ad")
            _showMessageEvent.postValue(ShowMessageEvent.ShowMessage(R.string.ad_reply_deleted_ad))
        } else if (error is ZalroRenError.UnableToNavigateToZalroRen) {
            Timber.e("Unable to start zalroRen")
            _showMessageEvent.postValue(ShowMessageEvent.ShowMessage(R.string.ad_reply_generic_error))
        }
    }

    /*region CONFIGURATION */
    fun onConfigurationNeeded(orientation: Int, isRestoration: Boolean, previousSearchState: SearchState?, lifecycleOwner: LifecycleOwner) {
        this.deviceOrientation = orientation
        // The owner is stored before any initialSearch below, so refreshPub can clear that owner's
        // pubs. Observing its lifecycle lets releaseLifecycleOwner run on ON_DESTROY.
        this.lifecycleOwner = lifecycleOwner.apply { lifecycle.addObserver(this@SearchResultsViewModel) }

        // Prefer current search state (already the good one) on configuration change.
        // This prevents to delete the previous result list.
        when (val currentState = _searchState.value) {
            is SearchState.Loading -> _searchState.value = SearchState.Loading(currentState.prefetechPub, searchUseCase.searchResults)
            is SearchState.EmptyResults -> _searchState.value = SearchState.EmptyResults
            is SearchState.Success -> _searchState.value = SearchState.Success(searchUseCase.searchResults)
            is SearchState.Error -> _searchState.value = SearchState.Error(currentState.errorType, searchUseCase.searchResults)
            else -> {
                // No current state exists here. A restoration rebuilds the state from
                // previousSearchState, and a null previousSearchState leaves the state unset
                // without starting a search. Otherwise a first search is triggered.
                if (isRestoration) { // The view model already exists, but the state was not restored
                    when (previousSearchState) {
                        is SearchState.Loading -> _searchState.value = SearchState.Loading(previousSearchState.prefetechPub, searchUseCase.searchResults)
                        is SearchState.EmptyResults -> _searchState.value = SearchState.EmptyResults
                        is SearchState.Success -> _searchState.value = SearchState.Success(searchUseCase.searchResults)
                        is SearchState.Error -> _searchState.value = SearchState.Error(previousSearchState.errorType, searchUseCase.searchResults)
                        else -> {}
                    }
                } else { // First launch
                    // Trigger a first search
                    initialSearch()
                }
            }
        }

        // Emitted after the search state has been settled, giving the screen the request model,
        // the listing type and whether to show the rating view.
        _configurationEvent.value = ConfigurationEvent.ConfigurationReceived(
            searchRequestModel,
            listingType,
            shouldDisplayRatingView()
        )

        searchResultTracker.trackListingPageDisplayed(searchRequestModel)
    }
    /*endregion */

    /*region event rating app */
    private fun shouldDisplayRatingView(): Boolean {
        // All three conditions must hold: the remote flag is on, the app is not marked as rated,
        // and rating has not been postponed through onRatingLater.
        val isRatingAppActivate = remoteConfigRepository.getBooleanValue(RemoteConfig.RATE_POPUP_ENABLED)
        val isRatingAppAlreadyClicked = fileUseCase.isAppAlreadyRated()
        return isRatingAppActivate &&
            !isRatingAppAlreadyClicked &&
            !referenceRepository.isRatingAppDelayed
    }
    /*endregion */

    /**
     * Invoked when the user taps on the search view
     * Triggers a single event to open the search form activity
     */
    fun onSearchViewClicked() {
        _pageEvent.value = PageEvent.ShowSearchForm(searchRequestModel)
    }

    /**
     * Invoked when the Application icon (navigation icon) is tapped
     * Triggers a NavigationEvent depending on device orientation and detail view state
     */
    fun onNavigationClicked() {
        // Portrait opens the drawer. Landscape closes the detail pane when it is shown and
        // otherwise opens the drawer. Any other value, such as the initial 0, emits nothing.
        deviceOrientation.let {
            when (it) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    _navigationEvent.value = NavigationEvent.OpenDrawer
                }
                Configuration.ORIENTATION_LANDSCAPE -> {
                    _navigationEvent.value = if (isDetailsShown) NavigationEvent.CloseDetails else NavigationEvent.OpenDrawer
                }
            }
        }
    }

    /*region Saved Search */
    /**
     * Saves the given search with its notification settings
     */
    fun onSaveSearch(searchRequestModel: SearchRequestModel, searchTitle: String, shouldNotifyByNotification: Boolean, shouldNotifyByEmail: Boolean) {
        // Builds the saved request from the model passed in, which is a parameter separate from
        // this class's searchRequestModel field, then drops its pivot.
        val request = SearchRequestUtils.buildSearchRequest(searchRequestModel)
        request.pivot = null
        val search = SavedSearch(searchTitle, request, shouldNotifyByNotification, shouldNotifyByEmail)
        // HttpUnauthorized emits nothing. The limit and conflict errors each map to their own
        // string resource, and any other error maps to a generic one.
        disposables.add(savedSearchUseCase.saveSearch(search).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { _savedSearchEvent.value = SavedSearchEvent.SaveSearchSuccess },
            { throwable ->
                when (throwable) {
                    is SavedSearchApiError.HttpUnauthorized -> {
                        /* Do nothing */
                    }
                    is SavedSearchApiError.LimitReached -> _savedSearchEvent.value = SavedSearchEvent.SaveSearchFailure(R.string.search_save_search_limit_reached)
                    is SavedSearchApiError.Conflict -> _savedSearchEvent.value = SavedSearchEvent.SaveSearchFailure(R.string.saved_searches_api_conflict_error)
                    else -> _savedSearchEvent.value = SavedSearchEvent.SaveSearchFailure(R.string.saved_searches_api_error)
                }
            }
        ))
    }
    /*endregion */

    /*region Top panel methods */
    /**
     * Invoked when the user taps on the location chip
     * Triggers a PageEvent to show the Location form
     */
    fun onLocationChipClicked() {
        // Carries the shared request model so the location form works on the current search.
        _pageEvent.value = PageEvent.ShowSearchLocationForm(searchRequestModel)
    }

    /**
     * Invoked when the user taps on the filter chip
     * Triggers a PageEvent to open the Search form
     */
    fun onFilterChipClicked() {
        _pageEvent.value = PageEvent.ShowSearchForm(searchRequestModel)
    }

    /**
     * Invoked when the user taps on the listing type chip
     * Triggers a PageEvent to open the Listing type fragment
     */
    fun onListingTypeChipClicked() {
        // Carries the listing type read from fileUseCase at the time of the click.
        _pageEvent.value = PageEvent.ShowListingType(listingType)
    }

    fun onTopPanelChipClicked(chipType: TopPanelChipType) {
        searchResultTracker.trackTopPanelChipClicked(chipType)
    }
    /*endregion */

    /*region Location */
    /**
     * Invoked when the user selected whole country location
     */
    fun onWholeFranceLocationSelected() {
        // A whole-country search clears both the geo point and any explicit locations before
        // searching.
        with(searchRequestModel) {
            isWholeFranceSearch = true
            clearGeoSearch()
            locations.clear()
        }
        initialSearch()
        _navigationEvent.value = NavigationEvent.HideMultipane
        _locationState.value = LocationState.WholeCountryLocation
    }

    /**
     * Invoked when the user selected his location
     */
    fun onUserLocationSelected(location: fr.ixvator.geolocation.entities.Location?, radius: Int?) {
        // With a null location this only logs and reports, leaving the request, the search and the
        // location state unchanged.
        location?.run {
            with(searchRequestModel) {
                isWholeFranceSearch = false
                setGeoLocation(latitude, longitude)
                // A null radius keeps the radius already set in the request.
                radius?.let { geolocationRadiusKm = it }
                locations.clear()
            }
            initialSearch()
            _navigationEvent.value = NavigationEvent.HideMultipane
            _locationState.value = LocationState.UserLocation
        } ?: run {
            Timber.e("SearchLocationActivity.USER_LOCATION: location should not be null")
            val exception = LBCLogger.CustomLBCLoggerException("SearchLocationActivity.USER_LOCATION: location should not be null | args = ")
            Timber.e(exception)
            Crashlytics.logException(exception)
            Sentry.capture(exception)
        }
    }

    /**
     * Invoked when the user selected a custom location
     */
    fun onCustomLocationSelected(locations: List<fr.ixvator.core.search.LocationViewModel>?) {
        // Null or empty input is reported and ignored, leaving the request untouched and starting
        // no search.
        if (locations.isNullOrEmpty()) {
            Timber.e("SearchLocationActivity.CUSTOM_LOCATION: locations should not be null or empty")
            val exception = LBCLogger.CustomLBCLoggerException("SearchLocationActivity.CUSTOM_LOCATION: locations should not be null or empty | args = ")
            Timber.e(exception)
            Crashlytics.logException(exception)
            Sentry.capture(exception)
            return
        }
        with(searchRequestModel) {
            isWholeFranceSearch = false
            clearGeoSearch()
            // Replaces the request's locations with the given list, keeping its order.
            with(this.locations) {
                clear()
                addAll(locations)
            }
        }
        initialSearch()
        _navigationEvent.value = NavigationEvent.HideMultipane
        _locationState.value = LocationState.CustomLocation(locations)
    }
    /*endregion */

    @Subscribe
    fun onPageSelected(pageSelectedEvent: PageSelectedEvent) {
        // Shift the index by one past position 37 when the rating view is displayed
        val correction = if (shouldDisplayRatingView() && pageSelectedEvent.selectedAdIndex > 37) 1 else 0
        // Example: with the rating view shown, index 40 becomes 41 while 37 stays 37; without the
        // rating view there is no shift.
        val selectedAdIndex = pageSelectedEvent.selectedAdIndex + correction
        _pageEvent.value = PageEvent.PageChanged(selectedAdIndex)
    }

    /*region two pane management */
    @Subscribe
    fun onTwoPaneExpanded(event: TwoPaneEvent.ExpandedEvent) {
        // Set before emitting so that the event and later reads of isDetailsShown agree.
        isDetailsShown = true

        _twoPaneConfigurationEvent.value = TwoPaneConfigurationEvent.Expand(isDetailsShown, listingType)
    }

    @Subscribe
    fun onTwoPaneCollapsed(event: TwoPaneEvent.CollapsedEvent) {
        isDetailsShown = false

        _twoPaneConfigurationEvent.value = TwoPaneConfigurationEvent.Collapse(isDetailsShown, listingType)
    }
    /*endregion */

    //region Rating popin
    fun onRatingOpenSuggestion() {
        searchResultTracker.trackRatingOpenSuggestion()
    }

    fun onRatingOpenPlayStore() {
        searchResultTracker.trackRatingOpenPlayStore()
    }

    /**
     * After this, shouldDisplayRatingView returns false for as long as the flag stays set.
     */
    fun onRatingLater(currentState: Int) {
        referenceRepository.isRatingAppDelayed = true
        searchResultTracker.trackRatingLater(currentState)
    }
    // endregion

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun releaseLifecycleOwner() {
        // Clears pubs for the owner being destroyed and stops observing it. Nulling the field
        // makes refreshPub skip clearing until onConfigurationNeeded supplies a new owner.
        lifecycleOwner?.let {
            pubRequestManager.clearRetrievedPubs(it)
            it.lifecycle.removeObserver(this)
        }

        lifecycleOwner = null
    }

    override fun onCleared() {
        super.onCleared()

        // Disposes the subscriptions held in disposables, so pending results are no longer
        // delivered here.
        disposables.clear()
        eventBus.safeUnregister(this)
        renveLioManager.unregister(this)

        // Undoes setupPubRequestParameters from init.
        pubUseCase.invalidatePubRequestParameters()
    }

    /**
     * Clears the ViewModel manually by calling onCleared().
     */
    fun forceClear() {
        // Runs the same teardown as onCleared for callers that need it outside the ViewModel
        // store's own clearing.
        onCleared()
    }

    /**
     * Parcelable so that a state can be written into a Bundle; onConfigurationNeeded accepts one
     * back as previousSearchState.
     */
    sealed class SearchState : Parcelable {
        /**
         * prefetechPub is true for a fresh search and false for next-page and retry loads.
         * searchResults is null when first emitted and is filled when onConfigurationNeeded
         * rebuilds the state.
         */
        @Parcelize
        class Loading(val prefetechPub: Boolean, var searchResults: SearchResults? = null) : SearchState()

        @Parcelize
        object EmptyResults : SearchState()

        @Parcelize
        class Success(var searchResults: SearchResults) : SearchState()

        /**
         * errorType comes from onSearchError's exception mapping; searchResults is filled only on
         * rebuild.
         */
        @Parcelize
        class Error(val errorType: ErrorType, var searchResults: SearchResults? = null) : SearchState()
    }

    /**
     * showUiNotification holds isFromSearchResultActivity, which is true when the callback's
     * source is 0, as passed by onBookmarkClicked.
     */
    sealed class BookmarkEvent {
        class SaveAdSuccess(val shouldShowQuickReply: Boolean, val data: QuickReplyTrackingData, val ad: Ad, val showUiNotification: Boolean) : BookmarkEvent()
        class SaveAdFailure(val ad: Ad, val showUiNotification: Boolean) : BookmarkEvent()
        class DeleteAdSuccess(val ad: Ad) : BookmarkEvent()
        class DeleteAdFailure(val ad: Ad, val showUiNotification: Boolean) : BookmarkEvent()
    }

    sealed class SavedSearchEvent {
        class SaveSearchNeeded(val searchRequestModel: SearchRequestModel) : SavedSearchEvent()
        object SaveSearchSuccess : SavedSearchEvent()
        class SaveSearchFailure(@StringRes val errorMessageId: Int) : SavedSearchEvent()
    }

    sealed class AdSeenEvent {
        object HistoryLoaded : AdSeenEvent()
    }

    sealed class ShowMessageEvent {
        class ShowMessage(@StringRes val messageId: Int) : ShowMessageEvent()
    }

    /**
     * Events that take a searchRequestModel receive the shared object this ViewModel keeps
     * mutating.
     */
    sealed class PageEvent {
        class ShowAd(val position: Int, val searchRequestModel: SearchRequestModel) : PageEvent()
        class ShowSearchForm(val searchRequestModel: SearchRequestModel) : PageEvent()
        class ShowListingType(val listingType: ListingType) : PageEvent()
        class ShowSearchLocationForm(val searchRequestModel: SearchRequestModel) : PageEvent()
        class ShowZalroRen(val searchRequestModel: SearchRequestModel, val ad: Ad, val trackingData: String) : PageEvent()
        class ShowLogin(val searchRequestModel: SearchRequestModel, val ad: Ad) : PageEvent()
        class PageChanged(val position: Int) : PageEvent()
    }

    sealed class ConfigurationEvent {
        class ConfigurationReceived(val searchRequestModel: SearchRequestModel, val listingType: ListingType, val displayRatingView: Boolean) : ConfigurationEvent()
    }

    sealed class PresentationEvent {
        class Mosaic(val isDetailsShown: Boolean) : PresentationEvent()
        object Listing : PresentationEvent()
    }

    sealed class NavigationEvent {
        object OpenDrawer : NavigationEvent()
        object CloseDetails : NavigationEvent()
        object HideMultipane : NavigationEvent()
    }

    /**
     * Held in a plain MutableLiveData, so the last location choice is replayed to each new
     * observer.
     */
    sealed class LocationState {
        object WholeCountryLocation : LocationState()
        object UserLocation : LocationState()
        class CustomLocation(val locations: List<fr.ixvator.core.search.LocationViewModel>) : LocationState()
    }

    /**
     * Both events carry the just-updated isDetailsShown value and the listing type read at
     * emission time.
     */
    sealed class TwoPaneConfigurationEvent {
        class Expand(val isDetailsShown: Boolean, val listingType: ListingType) : TwoPaneConfigurationEvent()
        class Collapse(val isDetailsShown: Boolean, val listingType: ListingType) : TwoPaneConfigurationEvent()
    }
}
