/*
 * Drives the account dashboard list of the user's own ads. It builds a date-sorted search request
 * scoped to the user's store, sends pages of it through OldSearchUseCase, and renders the results
 * that arrive on that use case's data stream. attach binds the view and restores the page count
 * and request from saved state. subscribe opens the results stream and the EventBus registration,
 * and unSubscribe tears both down, so subscribe has to come before any search whose results should
 * be shown. Paging is shared state: searchRequest.pageIndex, numberOfPage and isRequesting
 * together decide when a scroll fetches the next page.
 */
package fr.ixvator.feature.dashboard.consultation.ui.fragments

import android.app.Activity
import android.os.Parcelable
import com.crashlytics.android.Crashlytics
import fr.ixvator.R
import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.common.ListInsertionMode
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.SortType
import fr.ixvator.entities.event.PageSelectedEvent
import fr.ixvator.entities.search.SearchResults
import fr.ixvator.feature.dashboard.consultation.entity.DashboardNavigationEvent
import fr.ixvator.feature.dashboard.consultation.ui.tracking.DashboardTracker
import fr.ixvator.feature.deposit.usecases.DraftDepositUseCase
import fr.ixvator.repositories.categories.CategoryUtils
import fr.ixvator.repositories.permissions.PermissionRepository
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.repositories.search.SearchRequestModel
import fr.ixvator.usecases.search.OldSearchUseCase
import fr.ixvator.usecases.search.entities.Results
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.sentry.Sentry
import kotlinx.android.parcel.Parcelize
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject

class AccountDashboardPresenter @Inject constructor(
    private val dashboardTracker: DashboardTracker,
    private val permissionRepository: PermissionRepository,
    private val user: User,
    private val oldSearchUseCase: OldSearchUseCase,
    private val referenceRepository: ReferenceRepository,
    private val eventBus: EventBus,
    private val draftDepositUseCase: DraftDepositUseCase,
    private val remoteConfigRepository: RemoteConfigRepository
) : AccountDashboardContract.Presenter {

    /**
     * Null between detach and attach, so every UI call uses a safe call and results that arrive
     * meanwhile are not rendered.
     */
    private var view: AccountDashboardContract.View? = null
    private var searchRequest: SearchRequestModel
    /**
     * Total page count from the last successful search or from restored state; it stays 0 until
     * then, which keeps shouldLoadNextAds from ever asking for a next page.
     */
    private var numberOfPage: Int = 0
    private val disposables = CompositeDisposable()
    /**
     * Handle on the results subscription, checked by subscribe so that a second subscription is
     * not opened while one is live.
     */
    private var resultsDisposable: Disposable? = null
    /**
     * True from sending a request until its result arrives or the stream is disposed; it blocks
     * overlapping next-page requests.
     */
    private var isRequesting: Boolean = false
    private var dashboardActionsListener: DashboardActionsListener? = null

    /**
     * Default request: sorted by date, limited to the user's store, and including both private and
     * company ads; attach replaces it when saved state exists.
     */
    init {
        searchRequest = SearchRequestModel().apply {
            sortType = SortType.SORT_BY_DATE
            storeId = user.storeId
            isPrivateAd = true
            isCompanyAd = true
        }
    }

    override fun attach(view: AccountDashboardContract.View, state: AccountDashboardContract.State?) {
        this.view = view

        // Restoring both the page count and the request, with its current pageIndex and sort, lets
        // paging continue where it stopped.
        if (state != null) {
            numberOfPage = state.numberOfPages
            searchRequest = state.searchRequest
        }

        // The ids of the two categories looked up by name are handed to the list as excluded
        // categories.
        val excludedCategories = referenceRepository
            .getCategoriesIdByName(listOf("Offres d'emploi", "Prestations de services"))

        val isStatsEnabled = remoteConfigRepository.getBooleanValue(RemoteConfig.DASHBOARD_AD_STATS_ENABLED)

        view.initializeList(isStatsEnabled, permissionRepository.hasUpdateAdsPermission(),
            permissionRepository.hasDeleteAdsPermission(), excludedCategories)

        if (permissionRepository.hasCreateAdsPermission()) view.enableCreateAdButton()
        else view.disableCreateAdButton()

        view.showUserName(user.displayName)
    }

    /**
     * dataSize is how many items the list already holds. An empty list on screen creation starts a
     * fresh search, while an empty list otherwise re-renders the use case's cached results without
     * a request. A non-empty list only gets the cached ads beyond dataSize: with 20 shown and 30
     * cached, items 20 to 29 are appended.
     */
    override fun initialize(dataSize: Int, isScreenCreation: Boolean) {
        if (dataSize <= 0) {
            if (isScreenCreation) initialSearch()
            else {
                oldSearchUseCase.dashboardSearchResults?.let {
                    view?.apply {
                        if (it.numberOfMatchingAds == 0) showNoAds()
                        else showAds(it.ads)
                    }
                }
            }
        } else {
            // The non-null assertion relies on cached results existing whenever the list already
            // holds items.
            val searchResults = oldSearchUseCase.dashboardSearchResults!!
            val searchResultAds = searchResults.ads

            if (dataSize < searchResultAds.size) {
                view?.addDataAndNotify(searchResultAds.subList(dataSize, searchResultAds.size))
            }
        }
    }

    override fun detach() {
        this.view = null
    }

    override fun subscribe(listener: DashboardActionsListener?) {
        this.dashboardActionsListener = listener
        // The check `!= false` is true when no subscription exists yet or the previous one was
        // disposed, which prevents a duplicate live subscription.
        if (resultsDisposable?.isDisposed != false) disposables.add(oldSearchUseCase.dataObservable
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose { isRequesting = false }
            .subscribe({ results ->
                isRequesting = false
                // Loaders are hidden for both outcomes. Results.Error is an ordinary item on the
                // stream and is shown to the user as an error.
                view?.hideLoaders()
                when (results) {
                    is Results.Success -> onSearchSuccess(results.searchResults)
                    is Results.Error -> onSearchError(results.throwable)
                }
            }, { error ->
                Timber.e(error)
                // A stream-level error ends this subscription. It is only reported to logging and
                // crash tools and is never shown in the view.
                Crashlytics.logException(error)
                Sentry.capture(error)
            }).also { resultsDisposable = it }
        )

        // The guard is needed because EventBus throws when the same subscriber is registered
        // twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun unSubscribe() {
        this.dashboardActionsListener = null
        // clear disposes the results subscription, and its doOnDispose resets isRequesting. The
        // next subscribe then finds resultsDisposable disposed and subscribes again.
        oldSearchUseCase.stopListeningToResults()
        disposables.clear()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    @Subscribe
    fun onPageSelected(event: PageSelectedEvent) {
        // Keeps the list scrolled to the ad selected in the detail pager.
        view?.scrollToPosition(event.selectedAdIndex, event.shouldShowNextAd())
    }

    /**
     * Hiding the detail pane switches the list to one item per row; showing it lets the view adapt
     * the number per row.
     */
    @Subscribe
    fun onDetailVisibilityChangeEvent(event: DashboardNavigationEvent) = when (event) {
        is DashboardNavigationEvent.HideDetailEvent -> view?.showOneItemByRow()
        is DashboardNavigationEvent.ShowDetailEvent -> view?.adaptItemNumberByRow()
    }

    /**
     * The view saves this and passes it back to attach after recreation.
     */
    override fun getState(): AccountDashboardState {
        return AccountDashboardState(numberOfPage, searchRequest)
    }

    // region View events

    /**
     * Fetch the failed page of the search request again if user clicked on the load error view
     * or the initial search request if only the first page was requested
     */
    override fun onRetry() {
        // pageIndex 1 means only the first page was requested, so a retry restarts from scratch.
        if (searchRequest.pageIndex == 1) initialSearch() else {
            // searchRequest already holds the failed page, so it is requested again as is.
            isRequesting = true
            view?.showLoader()
            oldSearchUseCase.accountDashboardSearch(searchRequest)
        }
    }

    override fun onRefresh() {
        // The listener is told the results are cleared before the search restarts from page 1.
        dashboardActionsListener?.onResultsCleared()
        initialSearch()
    }

    override fun onCreateAdButtonClicked() {
        dashboardTracker.trackInsertionFromDashboard()
        view?.let {
            if (!permissionRepository.hasCreateAdsPermission()) {
                it.showMessage(R.string.import_account_information_insertion)
                return
            }

            // The draft count decides between resuming a draft and starting a new insertion, and
            // failing to read the count falls back to a new insertion. The callbacks read
            // this.view because the view may have detached before the count arrives.
            disposables.add(draftDepositUseCase.getDraftCount()
                .subscribe({ count ->
                    if (count > 0) this.view?.showAdDraft()
                    else this.view?.showAdInsertion()
                }, { e ->
                    Timber.w(e, "Error when retrieving deposit count")
                    this.view?.showAdInsertion()
                }))
        }
    }

    override fun onCreateFirstAdButtonClicked() = onCreateAdButtonClicked()

    override fun onSortByDate() {
        dashboardTracker.trackSortByDate()
        // Only the sort changes, and the other filters are kept. initialSearch then restarts from
        // page 1 and replaces the list.
        searchRequest.sortType = SortType.SORT_BY_DATE
        initialSearch()
        dashboardActionsListener?.onResultsCleared()
    }

    override fun onSortByPrice() {
        dashboardTracker.trackSortByPrice()
        searchRequest.sortType = SortType.SORT_BY_PRICE
        initialSearch()
        dashboardActionsListener?.onResultsCleared()
    }

    override fun onStatClicked(ad: Ad) {
        dashboardTracker.trackStatClicked()
        view?.showStatsDetails(ad, user.account.accountType)
    }

    override fun onDeleteClicked(ad: Ad) {
        if (!permissionRepository.hasDeleteAdsPermission()) {
            view?.showMessage(R.string.dialog_message_import_account_information_deletion)
        } else {
            dashboardTracker.trackAdDeletion(ad)

            view?.apply {
                // Individual (isPart) users get showAdDeletion with the whole ad. All others get
                // showOldAdDeletion by id, which requires a non-null id.
                if (user.isPart) showAdDeletion(ad)
                else showOldAdDeletion(ad.id!!)
            }
        }
    }

    override fun onEditClicked(ad: Ad) = redirectToAdModification(ad)

    /*
     * Method that define the modification of an Ad should be shown in Web view
     */
    private fun redirectToAdModification(ad: Ad) {
        // The branches are checked in order: update permission, then pro locked categories, then
        // part locked categories, then in-app versus web editing. An ad that is not a pack booster
        // goes in-app unless it is both in category ID_IMMOBILIER_CATEGORY and of type LET. Such
        // an ad, or any pack booster, opens on the web.
        view?.let {
            when {
                !permissionRepository.hasUpdateAdsPermission() ->
                    it.showMessage(R.string.dialog_message_import_account_information_modification)

                (user.isLogged && user.isPro &&
                        CategoryUtils.getProLockedCategoriesForModification(referenceRepository)
                            .contains(ad.category)) ->
                    it.showCategoryLockedForEdition(ad.category!!)

                (user.isLogged && user.isPart &&
                        CategoryUtils.getPartLockedCategories(referenceRepository).contains(ad.category)) ->
                    it.showCategoryLockedForEdition(ad.category!!)

                (!ad.isPackBooster && (!ad.category!!.id.equals(ID_IMMOBILIER_CATEGORY, true)
                        || !OldAdType.LET.equals(ad.adType))) -> {
                    // Navigate to ad modification step
                    dashboardTracker.trackAdEdition(ad)
                    dashboardActionsListener?.onAdModificationClicked(ad.deepCopy())
                }
                else -> it.showAdEditionOnWeb(ad.id!!)
            }
        }
    }

    private fun redirectToOptions(ad: Ad, selectedOption: String) {
        // selectedOption names the option screen to open, as passed by the callers below.
        dashboardActionsListener?.onDisplayAdAction(ad.copy(), selectedOption)
        dashboardTracker.trackAdOptions(ad)
    }

    override fun onHeadOfListClicked(ad: Ad) = redirectToOptions(ad, "daily_bump")

    override fun onGalleryClicked(ad: Ad) = redirectToOptions(ad, "gallery")

    /**
     * Photo extras go through the same permission and category checks as editing rather than
     * through the options screen.
     */
    override fun onPhotoSupClicked(ad: Ad) = redirectToAdModification(ad)

    override fun onUrgentClicked(ad: Ad) = redirectToOptions(ad, "urgent")

    /**
     * Launch a new search request if conditions are valid
     */
    override fun onItemDisplayed(position: Int, totalItemCount: Int, hasResult: Boolean) {
        if (shouldLoadNextAds(position, totalItemCount, hasResult)) onSearchNext()
    }

    override fun onItemClicked(position: Int, item: Ad) {
        view?.setSelectedItem(position)
        // The whole searchRequest is passed so the listener can page through the same result set.
        dashboardActionsListener?.onAdSelected(position, searchRequest)
    }

    override fun onDeleteAdResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            view?.showDeleteAdSuccess()
        }
    }

    override fun onModifyMyAccountClicked() = view?.showAccountPage() ?: Unit

    // endregion

    /**
     * Fetch the initial search request, so the [searchRequest] should contain all the desired filters
     */
    private fun initialSearch() {
        // The page, the pivot and REPLACE_ALL are all reset, so paging starts over and the first
        // results replace the list.
        searchRequest.apply {
            pageIndex = 1
            pivot = PAGINATION_PIVOT_DEFAULT_VALUE
            listInsertionMode = ListInsertionMode.REPLACE_ALL
        }

        isRequesting = true
        view?.showLoader()
        // The list is emptied before the request, so old ads are not shown while the new search
        // loads.
        view?.clearData()

        oldSearchUseCase.accountDashboardSearch(searchRequest)
    }

    /**
     * Fetch the next page of the search request
     */
    private fun onSearchNext() {
        searchRequest.apply {
            // The page is incremented before the request, so after a failure searchRequest still
            // holds the failed page for onRetry.
            incrementPage()
            // ADD_BOTTOM appends the next page below the ads already listed.
            listInsertionMode = ListInsertionMode.ADD_BOTTOM
        }

        isRequesting = true
        view?.showLoader()

        oldSearchUseCase.accountDashboardSearch(searchRequest)
    }

    private fun shouldLoadNextAds(position: Int, totalItemCount: Int, hasResult: Boolean): Boolean {
        // Every condition must hold: no request in flight, results present, more pages left, a
        // non-empty list, and fewer than 10 items below position. With 40 items, position 31
        // leaves 9 and can load, while position 30 leaves 10 and cannot.
        return !isRequesting && hasResult && searchRequest.pageIndex < numberOfPage && totalItemCount > 0
                && totalItemCount - position < 10
    }

    private fun onSearchSuccess(results: SearchResults) {
        // Updated from each result; shouldLoadNextAds compares pageIndex against it.
        numberOfPage = results.numberOfPages

        view?.apply {
            if (results.isEmpty) showNoAds() else hideNoAds()
            // A first-page result empties the list before adding, so its ads are not appended to
            // older ones.
            if (results.isFirstResult) clearData()
            addAds(results.ads)
        }

        dashboardTracker.trackResultUpdate(results.isEmpty)
    }

    private fun onSearchError(throwable: Throwable) {
        // An unknown host maps to network unreachable and a socket timeout to a communication
        // error. Anything else gets the generic message type.
        val errorType = when (throwable) {
            is UnknownHostException -> ErrorType.ERROR_NETWORK_UNREACHABLE
            is SocketTimeoutException -> ErrorType.ERROR_COMMUNICATION
            else -> ErrorType.ERROR_WITH_MESSAGE
        }

        handleError(errorType)
        // The menu is refreshed after every search error.
        view?.refreshMenu()
    }

    private fun handleError(errorType: ErrorType) {
        view?.apply {
            when (errorType) {
                ErrorType.ERROR_NETWORK_UNREACHABLE -> showError(R.string.error_network_unreachable_short)
                ErrorType.ERROR_COMMUNICATION -> showError(R.string.error_network_timeout_text_short)
                // Protocol errors share the technical-issue text, and any other error type shows
                // nothing.
                ErrorType.ERROR_PROTOCOL, ErrorType.ERROR_WITH_MESSAGE -> showError(R.string.error_technical_issue_text_short)
                else -> Unit
            }
        }
    }

    /**
     * Define a simple model that contains the current ongoing [SearchRequestModel] and
     * the number of pages of the last fetched search request
     *
     */
    @Parcelize
    class AccountDashboardState(
        override var numberOfPages: Int,
        override var searchRequest: SearchRequestModel
    ) : AccountDashboardContract.State, Parcelable

    /**
     * ID_IMMOBILIER_CATEGORY is compared case-insensitively with the ad's category id, and the
     * pivot default is written by initialSearch.
     */
    private companion object {
        private const val ID_IMMOBILIER_CATEGORY = "12"
        private const val PAGINATION_PIVOT_DEFAULT_VALUE = "0,0,0"
    }
}
