/*
 * Drives a screen that lists one user's ads: it loads the seller profile with an optional rating,
 * runs paged searches, feeds the results to the view and toggles bookmarks. Searches are fired
 * through partShopSearch, and their responses come back on the stream that subscribe() listens to,
 * so subscribe must be active for any search result to reach the view. The single mutable
 * searchRequest carries the sort, page and insertion mode between calls. getState snapshots
 * paging, user, profile and request into PartAdsState, and attach restores them; userId is only
 * ever assigned from that restored state.
 */
package fr.ixvator.feature.profile.part.ui.fragments

import android.os.Parcelable
import com.crashlytics.android.Crashlytics
import fr.ixvator.R
import fr.ixvator.common.configurations.Configuration
import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.common.extensions.reactivex.plusAssign
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.common.ListInsertionMode
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.SortType
import fr.ixvator.entities.event.PageSelectedEvent
import fr.ixvator.entities.search.SearchResults
import fr.ixvator.feature.adseenhistory.usecases.AdObreRiaUseCase
import fr.ixvator.feature.profile.part.ui.fragments.PartAdsContract.State
import fr.ixvator.feature.profile.part.ui.fragments.PartAdsContract.View
import fr.ixvator.feature.profile.part.ui.models.ZalvaVik
import fr.ixvator.feature.profile.part.ui.tracking.ZalvaVikTracker
import fr.ixvator.feature.profile.part.usecases.GetProfileUseCase
import fr.ixvator.feature.profile.part.usecases.GetReputationProfileUseCase
import fr.ixvator.feature.profile.part.usecases.Rating
import fr.ixvator.feature.profile.part.usecases.ReputationProfile
import fr.ixvator.manager.RenveLioManager
import fr.ixvator.manager.RenveLioManager.RenveLioListener
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.repositories.search.SearchRequestModel
import fr.ixvator.usecases.search.OldSearchUseCase
import fr.ixvator.usecases.search.entities.Results
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.sentry.Sentry
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

/**
 * Presenter of the screen showing ads of a user.
 */
class PartAdsPresenter @Inject constructor(
    private val oldSearchUseCase: OldSearchUseCase,
    private val referenceRepository: ReferenceRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val adObreRiaUseCase: AdObreRiaUseCase,
    private val getZalvaVik: GetProfileUseCase,
    private val getReputationProfileUseCase: GetReputationProfileUseCase,
    private val zalvaVikTracker: ZalvaVikTracker,
    private val renveLioManager: RenveLioManager,
    private val configuration: Configuration,
    private val eventBus: EventBus
) : PartAdsContract.Presenter, RenveLioListener {

    /**
     * Set to null by detach, so every view call goes through ?. and results that arrive while
     * detached are dropped.
     */
    private var view: View? = null
    /**
     * Holds the profile, ad count, ObreRia and result-stream subscriptions; it is cleared only in
     * unSubscribe, not in detach.
     */
    private val disposables = CompositeDisposable()
    /**
     * Assigned only in attach from a non-null state; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userId: String
    /**
     * Cached so that a restored presenter shows the profile without fetching it again; filled by
     * the first successful fetch.
     */
    private var profile: ZalvaVik? = null
    private var zalvaVikListener: ZalvaVikListener? = null

    private var searchType: OldAdType? = null
    /**
     * One request object that sorting, paging and resets all mutate in place, and that getState
     * saves.
     */
    private var searchRequest: SearchRequestModel = SearchRequestModel().apply {
        sortType = SortType.SORT_BY_DATE
        isPrivateAd = true
    }
    /**
     * Page count from the last successful search; shouldLoadNextAds uses it as the upper bound for
     * paging.
     */
    private var numberOfPage: Int = 0
    /**
     * True from the moment a search is sent until a result arrives or the result subscription is
     * disposed; it blocks duplicate next-page loads.
     */
    private var isRequesting: Boolean = false

    override fun attach(view: View, state: State?) {
        this.view = view
        state?.let {
            this.numberOfPage = it.numberOfPages
            this.searchType = it.searchType
            this.userId = it.userId
            this.profile = it.profile
            // A restored request replaces the default only when it is non-null; either way its
            // adType and userId are overwritten just below.
            it.searchRequest?.let { searchRequest = it }
        }

        loadSellerProfile(view)

        this.searchRequest.adType = searchType
        this.searchRequest.userId = userId

        // Two category names are resolved to ids and given, together with adObreRiaUseCase, to the
        // view's adapter.
        val adSense = listOf("Offres d'emploi", "Prestations de services")
        val categoriesIdByName = referenceRepository.getCategoriesIdByName(adSense)
        view.initializeDataAdapter(adObreRiaUseCase, categoriesIdByName)
    }

    private fun loadSellerProfile(view: View) {
        // A cached profile is wrapped as is; otherwise it is fetched and stored on success, so
        // later loads reuse it.
        val zalvaVikSingle: Single<ZalvaVik> =
            profile?.let { Single.just(it) }
                ?: getZalvaVik(userId)
                    .doOnSuccess { profile = it }

        // Work runs on io and results land on the main thread; on failure the error is only logged
        // and the view gets no profile.
        val disposable = zipWithReputation(zalvaVikSingle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                view::showProfile,
                { e: Throwable? -> Timber.e(e, "Error while retrieving profile for user %s", userId) }
            )

        disposables += disposable
    }

    private fun zipWithReputation(zalvaVikSingle: Single<ZalvaVik>) =
        getReputationProfileUseCase(userId)
            .flatMap { reputation: ReputationProfile ->
                val rating = reputation.rating
                // The rating is kept only if it exists, has at least one rating and the remote
                // flag is on; with ratingsCount 0 the view gets the pair (profile, null).
                rating.takeIf {
                    rating != null &&
                            rating.ratingsCount > 0 &&
                            remoteConfigRepository.getBooleanValue(RemoteConfig.PROFILE_PART_SHOW_RATING)
                }.let { availableRating: Rating? ->
                    zalvaVikSingle.map { zalvaVik: ZalvaVik -> zalvaVik to availableRating }
                }
            }
            .onErrorResumeNext { throwable: Throwable ->
                if (throwable is GetReputationProfileUseCase.Unavailable) {
                    // An unavailable reputation still shows the profile without a rating; any
                    // other error, including a failed profile fetch, reaches the logging handler.
                    zalvaVikSingle.map { zalvaVik: ZalvaVik -> zalvaVik to null }
                } else {
                    Single.error(throwable)
                }
            }

    override fun initialize(dataSize: Int, isScreenCreation: Boolean) {
        loadAddObreRia()
        zalvaVikTracker.trackPageDisplayed(userId)

        when {
            // With an empty list, a fresh screen starts a search, while a recreated one reuses the
            // stored results and shows them only if the match count is non-zero.
            dataSize <= 0 -> // first time we point on this page
                if (isScreenCreation) initialSearch(isRefresh = false)
                else oldSearchUseCase.getStorePartSearchResults()?.let { partSearchResults ->
                    if (partSearchResults.numberOfMatchingAds != 0) {
                        view?.showAds(partSearchResults.ads)
                    }
                }
            else -> {
                // Here stored results must exist. For example, 20 displayed and 35 stored appends
                // items 20 to 34; if the store holds no more than dataSize, nothing is added.
                val ads = oldSearchUseCase.getStorePartSearchResults()!!.ads
                if (dataSize < ads.size) { // if there is new data
                    view?.addAds(ads.subList(dataSize, ads.size))
                }
            }
        }

        // The count query runs apart from paging; a count of zero also switches the view to its
        // empty state.
        disposables += oldSearchUseCase.getAdCount(searchRequest)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { count: Int? ->
                    view?.showAdCount(count!!)
                    if (count == 0) {
                        view?.showZeroAds()
                    }
                },
                { e: Throwable? -> Timber.e(e, "Error while retrieving ad count for user %s", profile?.username) }
            )
    }

    override fun detach() {
        view = null
    }

    override fun subscribe(zalvaVikListener: ZalvaVikListener?) {
        this.zalvaVikListener = zalvaVikListener
        renveLioManager.register(this)

        // Responses to initialSearch, onSearchNext and onRetry all arrive here; loaders are hidden
        // for every result type.
        disposables.add(oldSearchUseCase.getDataObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose {
                // Resets the flag on disposal so that pagination is not stuck after unSubscribe
                // and a later subscribe.
                isRequesting = false
            }
            .subscribe(
                { results: Results ->
                    isRequesting = false
                    view?.hideLoaders()
                    // Results that are neither Success nor Error only hide the loaders.
                    if (results is Results.Success) {
                        onSearchSuccess(results.searchResults)
                    } else if (results is Results.Error) {
                        onSearchError(results.throwable)
                    }
                },
                { throwable: Throwable? ->
                    Timber.e(throwable)
                    Crashlytics.logException(throwable)
                    // After a stream error this subscription ends, so no further results arrive
                    // until subscribe runs again.
                    Sentry.capture(throwable!!)
                }
            ))
        // The check avoids registering twice on repeated subscribe calls, which EventBus rejects
        // with an exception.
        if (eventBus.isRegistered(this) == false) {
            eventBus.register(this)
        }
    }

    override fun unSubscribe() {
        // Tells the use case to stop emitting before the local subscriptions are cleared and the
        // listeners dropped.
        oldSearchUseCase.stopListeningToResults()
        disposables.clear()
        zalvaVikListener = null
        renveLioManager.unregister(this)
        if (eventBus.isRegistered(this) == true) {
            eventBus.unregister(this)
        }
    }

    @Subscribe
    fun onPageSelected(event: PageSelectedEvent) {
        // Keeps the list aligned with the ad selected in the event, optionally moving to the next
        // one.
        view?.scrollToPosition(event.getSelectedAdIndex(), event.shouldShowNextAd())
    }

    /**
     * The snapshot that attach reads back; profile and searchRequest may be null.
     */
    override fun getState(): State {
        return PartAdsState(
            numberOfPage,
            searchType,
            userId,
            profile,
            searchRequest
        )
    }

    override fun onRetry() {
        // A failure on the first page restarts the search. Otherwise the same page is resent,
        // because onSearchNext already incremented pageIndex before the failed call.
        if (searchRequest.pageIndex == 1) {
            initialSearch(false)
        } else {
            isRequesting = true
            view?.showLoader()
            oldSearchUseCase.partShopSearch(searchRequest, false)
        }
    }

    override fun onRefresh() {
        zalvaVikListener?.onResultsCleared()
        initialSearch(true)
    }

    private fun initialSearch(isRefresh: Boolean) {
        // Resets paging to page 1 with a reset pivot, and has the results replace the whole list
        // rather than append to it.
        searchRequest.pageIndex = 1
        searchRequest.pivot = "0,0,0"
        searchRequest.listInsertionMode = ListInsertionMode.REPLACE_ALL
        isRequesting = true
        view?.showLoader()
        view?.clearData()
        oldSearchUseCase.partShopSearch(searchRequest, isRefresh)
    }

    private fun onSearchNext() {
        // Moves to the following page, and its results are appended below the ads already shown.
        searchRequest.incrementPage()
        searchRequest.listInsertionMode = ListInsertionMode.ADD_BOTTOM
        isRequesting = true
        view?.showLoader()
        oldSearchUseCase.partShopSearch(searchRequest, false)
    }

    private fun onSearchSuccess(results: SearchResults) {
        numberOfPage = results.numberOfPages
        view?.apply {
            // A first-page result clears the stale list before adding, which matters for refreshes
            // and sort changes.
            if (results.isFirstResult) clearData()

            addDataAndRefreshMenuIfNecessary(results.ads)
        }
    }

    private fun onSearchError(throwable: Throwable) {
        // Only an unknown host and a socket timeout get their own messages; every other throwable
        // is reported as a technical issue.
        val errorType = when (throwable) {
            is UnknownHostException -> ErrorType.ERROR_NETWORK_UNREACHABLE
            is SocketTimeoutException -> ErrorType.ERROR_COMMUNICATION
            else -> ErrorType.ERROR_WITH_MESSAGE
        }
        handleError(errorType)
        view?.refreshMenu()
    }

    private fun handleError(errorType: ErrorType) {
        view?.apply {
            when (errorType) {
                ErrorType.ERROR_NETWORK_UNREACHABLE -> showError(R.string.error_network_unreachable_short)
                ErrorType.ERROR_COMMUNICATION -> showError(R.string.error_network_timeout_text_short)
                // Any other ErrorType shows no message.
                ErrorType.ERROR_PROTOCOL, ErrorType.ERROR_WITH_MESSAGE -> showError(R.string.error_technical_issue_text_short)
                else -> { // do nothing
                }
            }
        }
    }

    override fun onSortByDate() {
        zalvaVikTracker.trackSortByDate(userId)

        searchRequest.sortType = SortType.SORT_BY_DATE
        initialSearch(true)
        zalvaVikListener?.onResultsCleared()
    }

    override fun onSortByPrice() {
        zalvaVikTracker.trackSortByPrice(userId)

        searchRequest.sortType = SortType.SORT_BY_PRICE
        initialSearch(true)
        zalvaVikListener?.onResultsCleared()
    }

    override fun onShareProfile() {
        zalvaVikTracker.trackProfileShared(userId)

        // The URL template is chosen by searchType and then formatted with userId.
        val sharingProfileUrl = when (searchType) {
            null -> configuration.getPublicProfile()
            OldAdType.OFFER -> configuration.getPublicProfileForOffersUrl()
            else -> configuration.getPublicProfileForDemandsUrl()
        }
        // Fails fast when a loaded profile has no username, before it is used in the share call.
        if (profile != null && profile!!.username == null) {
            throw IllegalStateException("profile wasn't null but username was null here !!")
        }

        view?.shareProfile(String.format(sharingProfileUrl, userId), profile?.username!!)
    }

    override fun onItemDisplayed(position: Int, totalItemCount: Int, hasResult: Boolean) {
        if (shouldLoadNextAds(position, totalItemCount, hasResult)) {
            onSearchNext()
        }
    }

    override fun onItemClicked(position: Int, item: Ad) {
        view?.notifyItem(position)
        zalvaVikTracker.trackAdClicked(userId)

        zalvaVikListener?.onAdSelected(position, searchRequest)
    }

    override fun onBookmarkClicked(position: Int, ad: Ad) {
        val isPreviouslySaved = ad.isSaved
        ad.isSaved = !isPreviouslySaved
        view?.notifyItem(position)

        if (isPreviouslySaved) {
            // The flag is flipped and the item redrawn before the manager call; source 0 marks
            // calls made from here, so only those trigger messages and tracking in the callbacks.
            renveLioManager.deleteAd(ad, position, 0)
        } else {
            renveLioManager.saveAd(ad, position, 0)
        }
    }

    /**
     * Every callback redraws the item whatever the source; feedback is limited to source 0.
     */
    override fun onSaveAdSuccess(ad: Ad, position: Int, source: Int) {
        view?.notifyItem(position)
        if (source == 0) {
            zalvaVikTracker.trackAdBookmarked(userId)
            view?.showAdSaved()
        }
    }

    override fun onSaveAdFailure(ad: Ad, position: Int, source: Int) {
        view?.notifyItem(position)
        if (source == 0) {
            view?.showSaveAdFailure()
        }
    }

    override fun onDeleteAdSuccess(ad: Ad, position: Int, source: Int) {
        view?.notifyItem(position)
        if (source == 0) {
            zalvaVikTracker.trackAdRemovedFromBookmark(userId)
        }
    }

    override fun onDeleteAdFailure(ad: Ad, position: Int, source: Int) {
        view?.notifyItem(position)
        if (source == 0) {
            view?.showDeleteSavedAdFailure()
        }
    }

    /**
     * Example: position 95 of 100 items leaves 5, which is under 10, so page 2 of 4 loads if no
     * request is pending and results exist.
     */
    private fun shouldLoadNextAds(position: Int, totalItemCount: Int, hasResult: Boolean): Boolean {
        return (!isRequesting
                && hasResult
                && searchRequest.pageIndex < numberOfPage
                && totalItemCount > 0
                && totalItemCount - position < 10)
    }

    private fun loadAddObreRia() {
        // Once the data is fetched, all items are redrawn so the adapter can use it; a failure
        // only logs a warning.
        disposables += adObreRiaUseCase.fetchAdObreRia()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { view?.notifyAllItems() },
                { e: Throwable? -> Timber.w(e, "Retrieve add search history failed") }
            )
    }

    /**
     * A parcelable snapshot, so the state can be put in a Bundle and restored by attach.
     */
    @Parcelize
    class PartAdsState(
        override var numberOfPages: Int,
        override var searchType: OldAdType?,
        override var userId: String,
        override var profile: ZalvaVik?,
        override var searchRequest: SearchRequestModel?
    ) : State, Parcelable
}
