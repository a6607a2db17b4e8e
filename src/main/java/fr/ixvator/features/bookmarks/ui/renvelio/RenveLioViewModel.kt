/*
 * Backs a screen listing saved ads. The use case's results observable feeds the list, and loader,
 * refresh and error state are exposed as StateFlows. One-shot navigation, error and scroll events
 * go through buffered channels. Each ad becomes a card whose callbacks call back into this
 * ViewModel. Deleting an ad first keeps it on screen as unsaved, with its id held in removedAdIds,
 * so it can be re-saved in place until clearRemovedAds filters it out. subscribe registers the
 * results handler before the first load, and unSubscribe drops it and stops the use case
 * listening.
 */
package fr.ixvator.features.bookmarks.ui.renvelio

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.libraries.logger.logger
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.R
import fr.ixvator.contactformcore.models.ContactFormCaller
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.references.OldAdType
import fr.ixvator.features.bookmarks.tracking.BookmarksTracker
import fr.ixvator.features.bookmarks.ui.renvelio.model.SavedAdCardInfo
import fr.ixvator.features.bookmarks.ui.renvelio.model.toSavedAdCardInfo
import fr.ixvator.features.login.LoginNavigator
import fr.ixvator.libraries.adreplytracking.ZalroRenTracker
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.loginentities.LoginCaller
import fr.ixvator.libraries.reactivex.extensions.disposeBy
import fr.ixvator.libraries.resultof.successOrThrow
import fr.ixvator.libraries.tracking.contact.ContactTracker
import fr.ixvator.search.factory.SearchResultsFactory
import fr.ixvator.search.model.LegacySearchResults
import fr.ixvator.search.model.Results
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.launchSilently
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.BUFFERED
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class RenveLioViewModel @Inject constructor(
    @Dispatcher(type = Dispatcher.Type.IO) internal val ioDispatcher: CoroutineDispatcher,
    private val bookmarksTracker: BookmarksTracker,
    private val renveLioUseCase: RenveLioUseCaseOld,
    private val loginNavigator: LoginNavigator,
    private val zalroRenTracker: ZalroRenTracker,
    private val contactTracker: ContactTracker,
    private val adDecreasedPriceUseCase: AdDecreasedPriceUseCase
) : ViewModel() {

    /**
     * Holds the Rx subscriptions from subscribe and onComingBackFromAdsPage. clear() disposes them
     * but leaves the container usable, so subscribe can run again after unSubscribe.
     */
    private val disposables = CompositeDisposable()

    @VisibleForTesting
    internal val _showLoader = MutableStateFlow<Boolean>(false)
    val showLoader: Flow<Boolean> = _showLoader.asStateFlow()

    @VisibleForTesting
    internal val _isRefreshing = MutableStateFlow<Boolean>(false)
    val isRefreshing: Flow<Boolean> = _isRefreshing.asStateFlow()

    @VisibleForTesting
    internal val _ads: MutableStateFlow<ImmutableList<Ad>> = MutableStateFlow(persistentListOf())
    /**
     * distinctBy keeps the first ad for each id, so ids a, a, b give two cards. Each card's
     * lambdas capture that ad's snapshot. onSaveAd toggles it: a saved ad is removed, an unsaved
     * one is re-inserted.
     */
    val ads: Flow<ImmutableList<SavedAdCardInfo>> = _ads.map { ads ->
        ads.distinctBy { it.id }.map { ad ->
            ad.toSavedAdCardInfo(
                adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                onClicked = { position -> openSavedAd(ad.id, position) },
                onSaveAd = {
                    if (ad.isSaved) removeSavedAd(ad)
                    else if (!ad.isSaved) onReInsertAdsClicked(listOf(ad))
                },
                onContactFormClicked = { onSendMessageClicked(ad) }
            )
        }.toImmutableList()
    }

    /**
     * A buffered channel keeps events sent while nothing collects, and each event reaches a single
     * collector.
     */
    private val _errorEvents: Channel<ErrorEvent> = Channel(capacity = BUFFERED)
    val errorEvents: Flow<ErrorEvent> = _errorEvents.receiveAsFlow()

    @VisibleForTesting
    internal val _errorState: MutableStateFlow<ErrorState> = MutableStateFlow(ErrorState.None)
    val errorState: Flow<ErrorState> = _errorState.asStateFlow()

    private val _navigationEvents: Channel<NavigationEvent> = Channel(capacity = BUFFERED)
    val navigationEvents: Flow<NavigationEvent> = _navigationEvents.receiveAsFlow()

    private val _scrollEvents: Channel<ScrollEvent> = Channel(capacity = BUFFERED)
    val scrollEvents: Flow<ScrollEvent> = _scrollEvents.receiveAsFlow()

    /**
     * Ids deleted on the server but still shown as unsaved cards. A new result set clears them,
     * and so does clearRemovedAds after filtering them out.
     */
    @VisibleForTesting
    internal var removedAdIds = mutableSetOf<String>()

    fun subscribe() {
        disposables.add(
            renveLioUseCase.getRenveLioObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { results: Results ->
                        if (results is Results.Success) {
                            onSearchSuccess(results.searchResults)
                        } else {
                            // Any result that is not Results.Success is cast to Results.Error. Its
                            // throwable gets a specific message, while a failure of the stream
                            // itself goes to onSearchRequestError.
                            onSearchError((results as Results.Error).throwable)
                        }
                    },
                    { throwable: Throwable ->
                        onSearchRequestError(throwable)
                    }
                )
        )
        // Uses the cache on the first load. Retry and refresh bypass it.
        loadRenveLio(byPassCache = false)
    }

    fun unSubscribe() {
        disposables.clear()
        renveLioUseCase.stopListeningToResults()
    }

    private fun onSearchSuccess(results: LegacySearchResults) {
        // The flag is read before it is reset so that the list scrolls to the top only when this
        // result ends a refresh.
        val refresh = _isRefreshing.value
        _isRefreshing.value = false
        _showLoader.value = false
        _ads.value = results.ads.toImmutableList()
        // A new result set replaces the whole list, so pending soft removals no longer apply.
        removedAdIds.clear()
        if (refresh) {
            viewModelScope.launch {
                _scrollEvents.send(ScrollEvent(position = 0))
            }
        }
    }

    private fun onSearchError(throwable: Throwable) {
        _isRefreshing.value = false
        _showLoader.value = false

        // UnknownHostException maps to the unreachable message and SocketTimeoutException to the
        // timeout message. Every other throwable maps to the generic technical message.
        @StringRes
        val errorRes: Int =
            if (throwable is UnknownHostException) {
                R.string.commonandroid_error_network_unreachable_short
            } else if (throwable is SocketTimeoutException) {
                R.string.commonandroid_error_network_timeout_text_short
            } else {
                R.string.commonandroid_error_technical_issue_text_short
            }
        _errorState.value = ErrorState.WithMessage(errorRes)
    }

    private fun onSearchRequestError(throwable: Throwable) {
        _isRefreshing.value = false
        _showLoader.value = false
        _errorState.value = ErrorState.WithMessage(R.string.commonandroid_error_technical_issue_text_short)
        // IOException and its subclasses, such as timeouts and unknown hosts, are not reported to
        // the logger. All other throwables are.
        if (throwable !is IOException) {
            logger.report(throwable)
        }
    }

    @VisibleForTesting
    internal fun openSavedAd(id: String?, position: Int) {
        // Tracking happens even when the id is null and no navigation follows.
        bookmarksTracker.trackConsultSavedAdClicked()
        if (id == null) return
        viewModelScope.launch {
            _navigationEvents.send(NavigationEvent.AdView(id, position))
        }
    }

    /**
     * saveAds returns the ids that were actually inserted. Those ids leave removedAdIds, then
     * every ad's isSaved is recomputed as "not in removedAdIds". Example: with removed {a, b} and
     * inserted [a], a and all other ads become saved and b stays unsaved.
     */
    fun onReInsertAdsClicked(ads: List<Ad>) {
        viewModelScope.launch {
            // A CancellationException is rethrown before the later handlers run, so cancelling the
            // coroutine never becomes an error event.
            runCatching { renveLioUseCase.saveAds(ads) }
                .onFailure { if (it is CancellationException) throw it }
                .onSuccess { insertedAdIds ->
                    renveLioUseCase.addRenveLio(ads)
                    removedAdIds.removeAll(insertedAdIds.toSet())
                    _ads.update { ads ->
                        ads.map { ad -> ad.copy(isSaved = removedAdIds.contains(ad.id).not()) }.toImmutableList()
                    }
                }
                .onFailure {
                    _errorEvents.send(ErrorEvent.FailToAdRenveLio)
                }
        }
        // Runs right away, without waiting for the save coroutine, whatever its outcome.
        bookmarksTracker.trackDeleteRenveLioCanceled()
    }

    fun onRefreshClicked() {
        viewModelScope.launch {
            runCatching {
                // Unlike loadRenveLio, this always bypasses the cache and sets only the refresh
                // flag. The loader and error state are left as they are.
                _isRefreshing.value = true
                renveLioUseCase.loadRenveLioIds(true)
            }.onFailure {
                if (it is CancellationException) throw it
            }.onSuccess { ids ->
                if (ids.isEmpty()) {
                    onSearchSuccess(SearchResultsFactory.empty())
                }
            }.onFailure {
                onSearchError(it)
            }
        }
    }

    fun onRetryClicked() {
        loadRenveLio(byPassCache = true)
    }

    fun loadRenveLio(byPassCache: Boolean) {
        // The loader is shown and any error is cleared synchronously, before the load coroutine
        // starts.
        _showLoader.value = true
        _errorState.value = ErrorState.None
        viewModelScope.launch {
            runCatching { renveLioUseCase.loadRenveLioIds(byPassCache) }
                .onFailure { if (it is CancellationException) throw it }
                .onSuccess { ids ->
                    if (ids.isEmpty()) {
                        onSearchSuccess(SearchResultsFactory.empty())
                    }
                }.onFailure {
                    onSearchError(it)
                }
        }
    }

    @VisibleForTesting
    internal suspend fun removeRenveLio(adsToRemove: List<Ad>) {
        bookmarksTracker.trackDeleteRenveLioClicked()
        // successOrThrow turns a failed result into an exception so that it takes the same failure
        // path as a thrown error.
        runCatching { renveLioUseCase.removeRenveLio(adsToRemove).successOrThrow() }
            .onFailure { if (it is CancellationException) throw it }
            .onSuccess {
                // Ads without an id are skipped, both for soft removal and for the list update.
                val adIds = adsToRemove.mapNotNull { it.id }
                renveLioUseCase.deleteRenveLio(adsToRemove)
                removedAdIds.addAll(adIds)
                // Each removed ad is swapped in place for a copy with isSaved = false, so it keeps
                // its position and can be re-saved. The ad is found in the original list and its
                // index in the copy by equality. indexOf returns -1 when no equal element exists,
                // which leads to the IllegalArgumentException.
                _ads.update { ads ->
                    ads.toMutableList().apply {
                        adIds.forEach { saveId ->
                            ads.find { it.id == saveId }?.let { ad ->
                                val removedAd = ad.copy(isSaved = false)
                                val indexOfAd = indexOf(ad)
                                if (indexOfAd < 0 || indexOfAd > lastIndex) {
                                    throw IllegalArgumentException("The element does not exist")
                                }
                                set(indexOfAd, removedAd)
                            }
                        }
                    }.toImmutableList()
                }
            }.onFailure {
                // Emitted for any non-cancellation failure during removal.
                _errorEvents.send(ErrorEvent.FailToDeleteSaveAds)
            }
    }

    private fun removeSavedAd(ad: Ad) {
        viewModelScope.launchSilently {
            removeRenveLio(listOf(ad))
        }
    }

    @VisibleForTesting
    internal fun onSendMessageClicked(ad: Ad) {
        viewModelScope.launchSilently {
            // The reply click is tracked before the redirect or contact path is chosen.
            bookmarksTracker.trackReplyClicked()
            // If the ad has a reply redirection, we redirect to the provided URL.
            val zalroRenRedirect = ad.zalroRenRedirect
            if (zalroRenRedirect != null) {
                // Both redirection trackers run on the IO dispatcher, and navigation is sent only
                // after they return.
                withContext(ioDispatcher) {
                    zalroRenTracker.trackLegacyJobOfferRedirection(ad = ad)
                    contactTracker.trackTabbarRedirectionJobRecruiterSite(ad = ad)
                }
                // zalroRenRedirect is read again from the ad; it was checked non-null just above.
                _navigationEvents.send(NavigationEvent.BrowserForRedirection(requireNotNull(ad.zalroRenRedirect)))
            } else {
                contactTracker.trackContactFormButtonClick(ContactFormCaller.Bookmarks, ad)
                // Only an ad whose category id matches the JobOffers id and whose type is OFFER
                // goes to the job application flow. Every other ad opens the contact form.
                if (ad.category?.id == CategoryId.Jobs.JobOffers.toString() && ad.adType == OldAdType.OFFER) {
                    _navigationEvents.send(NavigationEvent.JobApplicationZalroRen(ad))
                } else {
                    _navigationEvents.send(NavigationEvent.ContactForm(ad))
                }
            }
        }
    }

    /**
     * Only the count of stored ids is compared with the displayed count. Example: 5 stored ids and
     * 6 cards trigger a reload, while equal counts do nothing.
     */
    fun onComingBackFromAdsPage(newScrollPosition: Int, itemDisplayedCount: Int) {
        // the displayed ads no longer match the saved ad ids
        if (renveLioUseCase.getRenveLioIdsSync().size != itemDisplayedCount) {
            renveLioUseCase
                .removeRenveLioNotInListById(renveLioUseCase.getRenveLioIdsSync())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ legacyResults: LegacySearchResults ->
                    _ads.value = legacyResults.ads.toImmutableList()
                    // The scroll position is restored only when the reloaded list has ads.
                    if (legacyResults.ads.isNotEmpty()) {
                        viewModelScope.launch {
                            _scrollEvents.send(ScrollEvent(position = newScrollPosition))
                        }
                    }
                }, { throwable: Throwable ->
                    logger.report(throwable)
                })
                .disposeBy(disposables)
        }
    }

    fun onContactFormNeedLogin() {
        viewModelScope.launch {
            // The bundle marks the contact form as the login caller.
            _navigationEvents.send(NavigationEvent.Login(loginNavigator.createNavigationBundle(LoginCaller.CONTACT_FORM)))
        }
    }

    fun onPause() {
        clearRemovedAds()
    }

    /**
     * Commits soft removals. Example: list a, b, c with removed {b} becomes a, c, and the set is
     * emptied.
     */
    fun clearRemovedAds() {
        if (removedAdIds.isNotEmpty()) {
            _ads.update { ads -> ads.filter { it.id !in removedAdIds }.toImmutableList() }
            removedAdIds.clear()
        }
    }

    data class ScrollEvent(
        val position: Int
    )

    sealed interface ErrorEvent {
        data object FailToAdRenveLio : ErrorEvent
        data object FailToDeleteSaveAds : ErrorEvent
    }

    sealed interface ErrorState {
        data object None : ErrorState
        /**
         * message is a string resource id chosen in onSearchError or onSearchRequestError.
         */
        data class WithMessage(@StringRes val message: Int) : ErrorState
    }

    sealed interface NavigationEvent {
        @Deprecated("Replace with AdView")
        data class AdViewOld(val position: Int) : NavigationEvent
        data class AdView(val adId: String, val adPosition: Int) : NavigationEvent
        /**
         * This is a plain class, so two Login events are equal only if they are the same instance.
         */
        class Login(val bundle: Bundle) : NavigationEvent
        data class ContactForm(val ad: Ad) : NavigationEvent
        data class JobApplicationZalroRen(val ad: Ad) : NavigationEvent
        data class BrowserForRedirection(val redirectionUrl: String) : NavigationEvent
    }
}
