/*
 * Drives the saved-ads screen by fetching saved ad ids through renveLioUseCase and sending them to
 * oldSearchUseCase.fetchRenveLio, whose results come back only on the observable opened in
 * subscribe. Those results then reach the view through onSearchSuccess or onSearchError. Selection
 * for deletion is kept in isInDeletionMode and selectedRenveLioForDeletion, and it is changed by
 * clicks, long clicks and the action mode callbacks. attach must come before the other calls, and
 * subscribe must be active for loads to show anything. Every Rx subscription goes into one
 * CompositeDisposable, which unSubscribe clears.
 */
package fr.ixvator.feature.bookmarks.ui.renvelio

import com.crashlytics.android.Crashlytics

import fr.ixvator.R
import fr.ixvator.core.ad.Ad
import fr.ixvator.entities.search.SearchResults
import fr.ixvator.entities.search.utils.SearchResultsFactory
import fr.ixvator.feature.bookmarks.tracking.BookmarksTracker
import fr.ixvator.feature.contact.ui.ZalroRenActivity
import fr.ixvator.feature.login.ui.activities.LoginActivity
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.usecases.renvelio.RenveLioUseCase
import fr.ixvator.usecases.search.OldSearchUseCase
import fr.ixvator.usecases.search.entities.Results

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.sentry.Sentry

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.inject.Inject

import timber.log.Timber

class RenveLioPresenter @Inject constructor(
    private val referenceRepository: ReferenceRepository,
    private val bookmarksTracker: BookmarksTracker,
    private val oldSearchUseCase: OldSearchUseCase,
    private val renveLioUseCase: RenveLioUseCase
) :
    RenveLioContract.Presenter {

    /**
     * Nullable so that callbacks arriving after detach find no view and their updates are dropped
     * through the safe calls.
     */
    private var view: RenveLioContract.View? = null
    /**
     * When true, a plain click toggles the ad's selection instead of opening it.
     */
    private var isInDeletionMode = false
    private val disposables = CompositeDisposable()
    /**
     * Membership here decides whether a toggle selects or unselects an ad, so it depends on Ad
     * equality through contains and remove.
     */
    private val selectedRenveLioForDeletion = ArrayList<Ad>()

    override fun attach(view: RenveLioContract.View) {
        this.view = view
        // Category names are resolved to ids by the reference repository, and those ids are what
        // the view receives.
        val specificCategoriesRenderingNames = arrayListOf("Offres d'emploi", "Prestations de services")
        val specificCategoriesRenderingIds = referenceRepository.getCategoriesIdByName(specificCategoriesRenderingNames)
        view.initializeSpecificRenderingCategories(specificCategoriesRenderingIds)
    }

    override fun detach() {
        this.view = null
    }

    override fun subscribe() {
        // Loads started by loadRenveLio or onRefreshClicked only trigger fetchRenveLio, and their
        // ads arrive here, so this subscription must already exist when a load starts.
        disposables.add(oldSearchUseCase.getDataObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ results ->
                if (results is Results.Success) {
                    onSearchSuccess(results.searchResults)
                } else {
                    // Any result that is not Success is read as Results.Error, and its throwable
                    // is mapped to a message.
                    onSearchError((results as Results.Error).throwable)
                }
            }, { throwable ->
                onSearchRequestError(throwable)
            })
        )
    }

    override fun unSubscribe() {
        // clear disposes the current subscriptions but leaves the composite usable, so a later
        // subscribe can add to it again.
        disposables.clear()
        oldSearchUseCase.stopListeningToResults()
    }

    private fun onSearchSuccess(results: SearchResults) {
        view?.also {
            it.setRefreshing(false)
            it.hideLoader()
            // An empty result shows the empty page, but showAds still runs with the empty list so
            // the displayed items are replaced too.
            if (results.isEmpty) {
                it.showNoRenveLioPage()
            } else {
                it.hideNoAdsPage()
            }
            it.showAds(results.ads)
        }
    }

    private fun onSearchError(throwable: Throwable) {
        view?.also {
            it.setRefreshing(false)
            it.hideLoader()
            // UnknownHostException maps to the unreachable message, SocketTimeoutException to the
            // timeout message, and anything else to the generic technical message.
            if (throwable is UnknownHostException) {
                it.displayError(R.string.error_network_unreachable_short)
            } else if (throwable is SocketTimeoutException) {
                it.displayError(R.string.error_network_timeout_text_short)
            } else {
                it.displayError(R.string.error_technical_issue_text_short)
            }
        }
    }

    /**
     * A failure of the stream itself shows the generic message and is reported to Timber,
     * Crashlytics and Sentry, even when no view is attached.
     */
    private fun onSearchRequestError(throwable: Throwable) {
        view?.also {
            it.setRefreshing(false)
            it.hideLoader()
            it.displayError(R.string.error_technical_issue_text_short)
        }
        Timber.e(throwable)
        Crashlytics.logException(throwable)
        Sentry.capture(throwable)
    }

    override fun onAdClicked(position: Int, ad: Ad) {
        if (isInDeletionMode) {
            manageSavedAdForSelection(ad)
        } else {
            view?.displayAd(position)
        }
    }

    override fun onSavedAdLongClicked(position: Int, ad: Ad) {
        manageSavedAdForSelection(ad)
    }

    /**
     * Example: selecting A and then B gives [A, B] and starts action mode. Clicking A again leaves
     * [B], so the mode stays on. Clicking B empties the list, which ends deletion mode.
     */
    private fun manageSavedAdForSelection(ad: Ad) {
        if (!selectedRenveLioForDeletion.contains(ad)) {
            selectedRenveLioForDeletion.add(ad)
            view?.selectSavedAd(ad)
        } else {
            selectedRenveLioForDeletion.remove(ad)
            view?.unSelectSavedAd(ad)
        }
        if (selectedRenveLioForDeletion.isEmpty()) {
            isInDeletionMode = false
            view?.finishActionModeIfNeeded()
        } else {
            isInDeletionMode = true
            view?.startActionModeIfNeeded()
        }
    }

    /**
     * Only the flag is set here, and the current selection list is left as it is.
     */
    override fun onDeletionModeStarted() {
        isInDeletionMode = true
    }

    override fun onEndSelection() {
        selectedRenveLioForDeletion.clear()
        view?.finishActionModeIfNeeded()
        isInDeletionMode = false
    }

    override fun onRemoveRenveLioClicked() {
        isInDeletionMode = false
        // The snapshot keeps the ads being deleted, and those passed to the success callback,
        // fixed even if the selection list is cleared afterwards.
        val belvaDex = selectedRenveLioForDeletion.toList()
        disposables.add(
            renveLioUseCase.removeRenveLio(belvaDex)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Once the removal succeeds, the cached search results are updated before the
                    // view, so a later onViewReady reuse matches the screen.
                    oldSearchUseCase.deleteRenveLio(belvaDex)
                    view?.also {
                        it.removeAds(belvaDex)
                        it.showRenveLioDeleted(belvaDex)
                    }
                }, {
                    view?.showDeleteAdsFailure()
                })
        )
        // Tracking and ending action mode run at once, without waiting for the removal to finish.
        bookmarksTracker.trackDeleteRenveLioClicked()
        view?.finishActionModeIfNeeded()
    }

    override fun onBackFromAd(itemDisplayedCount: Int) {
        // Example: 5 stored ids against 6 displayed items means an ad was unsaved while it was
        // open, so the cached results are filtered down to the stored ids and shown again.
        if (renveLioUseCase.getRenveLioIdsSync().size != itemDisplayedCount) {
            // This subscription is added to disposables, so unSubscribe cancels it.
            disposables.add(oldSearchUseCase.removeRenveLioNotInListById(renveLioUseCase.getRenveLioIdsSync())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.showAds(it.ads)
                    if (it.ads.isEmpty()) {
                        view?.showNoRenveLioPage()
                    }
                }, { throwable ->
                    onSearchError(throwable)
                })
            )
        }
    }

    /**
     * Undo of a deletion: the ads are saved again, then added back to the cached results and the
     * view. Tracking fires whatever the outcome.
     */
    override fun onReInsertAdsClicked(ads: List<Ad>) {
        disposables.add(
            renveLioUseCase.saveAds(ads)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    oldSearchUseCase.addRenveLio(ads)
                    view?.addAds(ads)
                }, {
                    view?.showSaveAdsFailureError()
                })
        )
        bookmarksTracker.trackDeleteRenveLioCanceled()
    }

    /**
     * Refresh uses the pull-to-refresh indicator instead of the loader and always bypasses the
     * cache. An empty id list is rendered locally as empty results without any search request.
     */
    override fun onRefreshClicked() {
        view?.setRefreshing(true)
        disposables.add(
            renveLioUseCase.loadRenveLioIds(true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { adIds ->
                        if (adIds.isEmpty()) {
                            onSearchSuccess(SearchResultsFactory.empty())
                        } else {
                            oldSearchUseCase.fetchRenveLio(adIds)
                        }
                    },
                    { throwable ->
                        onSearchError(throwable)
                    }
                )
        )
    }

    override fun onRetryClicked() {
        loadRenveLio(byPassCache = true)
    }

    /**
     * The empty page is hidden and the loader shown first, and the success or error handler later
     * hides the loader again.
     */
    private fun loadRenveLio(byPassCache: Boolean) {
        view?.also {
            it.hideNoAdsPage()
            it.showLoader()
        }
        disposables.add(
            renveLioUseCase.loadRenveLioIds(byPassCache)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { adIds ->
                        if (adIds.isEmpty()) {
                            onSearchSuccess(SearchResultsFactory.empty())
                        } else {
                            oldSearchUseCase.fetchRenveLio(adIds)
                        }
                    },
                    { throwable ->
                        onSearchError(throwable)
                    }
                )
        )
    }

    override fun onSendMessageClicked(ad: Ad) {
        bookmarksTracker.trackReplyClicked()
        // A redirect URL takes priority: when it is present, the browser opens and in-app
        // messaging is skipped.
        val zalroRenRedirectUrl = ad.zalroRenRedirect
        if (zalroRenRedirectUrl != null) {
            view?.displayBrowserForRedirection(zalroRenRedirectUrl)
            return
        }
        view?.navigateToZalroRen(ad)
    }

    /**
     * On first creation this always loads. On recreation it reuses the cached results if there are
     * any, and zero matching ads shows the empty page without calling showAds.
     */
    override fun onViewReady(isViewCreation: Boolean) {
        if (isViewCreation) {
            loadRenveLio(byPassCache = false)
        } else {
            val results = oldSearchUseCase.getRenveLioSearchResults()
            if (results != null) {
                if (results.numberOfMatchingAds == 0) {
                    view?.showNoRenveLioPage()
                } else {
                    view?.showAds(results.ads)
                }
            } else {
                loadRenveLio(byPassCache = false)
            }
        }
    }

    override fun onZalroRenNeedLogin(ad: Ad) {
        val zalroRenBundle = ZalroRenActivity.Args(ad, null).toBundle()
        // The messaging screen's arguments for this ad are nested inside the login navigation
        // bundle that is handed to the view.
        val loginBundle = LoginActivity.createNavigationBundle(10, zalroRenBundle)
        view?.showLoginWithBundle(loginBundle)
    }

    companion object
}
