/*
 * Runs a screen that steps through up to AD_SELECTION_MAX recommended ads for one category and
 * lets the user bookmark them. On creation it reads the onboarding flag, sets up the tracker,
 * checks availability, then loads recommendations through either a coroutine or an Rx path, chosen
 * by a feature flag, and publishes the result as ViewState. onAdView reads that state and must
 * only run once it is Success. The like flow keeps a cached list of saved ad ids in renveLio and
 * sets hasLiked, which onAdView reports when the end screen is reached.
 */
package fr.ixvator.features.adselection.ui

import androidx.annotation.VisibleForTesting
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.config.ExperimentManager
import fr.ixvator.config.entity.Experiment
import fr.ixvator.config.entity.RecommendationFeatureFlags
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.adselection.AdSelectionTracker
import fr.ixvator.features.adselection.model.AdReferrerData
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.libraries.datastore.getOrNull
import fr.ixvator.libraries.datastore.entities.RecommendationsDataStoreKeys
import fr.ixvator.libraries.datastore.injection.RecommendationDataStore
import fr.ixvator.libraries.datastore.put
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.adselectionavailabilityusecase.AdSelectionAvailabilityUseCase
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.usecases.recommendation.GetRecommendationByCategoryUseCase
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import javax.inject.Inject

@HiltViewModel
internal class AdSelectionViewModel @Inject constructor(
    handle: SavedStateHandle,
    getRecommendationByCategoryUseCase: GetRecommendationByCategoryUseCase,
    private val adSelectionAvailabilityUseCase: AdSelectionAvailabilityUseCase,
    private val renveLioUseCase: RenveLioUseCaseOld,
    private val categoriesUseCase: CategoriesUseCase,
    private val tracker: AdSelectionTracker,
    private val experimentManager: ExperimentManager,
    @RecommendationDataStore private val recommendationDataStore: DataStore<Preferences>,
) : ViewModel() {

    /**
     * Both arguments may be null; with no category id the use case picks the category, and the
     * chosen one is sent to the tracker once loading finishes.
     */
    private val categoryId = handle.get<String?>("arg:category_id")
    private val tagInfo = handle.get<String?>("arg:tag_info")

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = _viewState

    private val _showOnboarding = MutableLiveData<Boolean>()
    val showOnboarding: LiveData<Boolean> = _showOnboarding

    /**
     * One-shot navigation events, so a redirect is delivered once rather than replayed to a new
     * observer.
     */
    private val _event = SingleLiveEvent<Event>()
    val event: LiveData<Event> = _event

    private val _currentView = MutableLiveData<CurrentView>()
    val currentView: LiveData<CurrentView> = _currentView

    /**
     * Starts at false so the requireNotNull in onAdView's end branch holds even when nothing was
     * liked.
     */
    private val _hasLiked = MutableLiveData<Boolean>(false)
    val hasLiked: LiveData<Boolean> = _hasLiked

    private val _bookmarkEvent = SingleLiveEvent<BookmarkEvent>()
    val bookmarkEvent: LiveData<BookmarkEvent> = _bookmarkEvent

    /**
     * Ids of already saved ads, loaded on the first like click and reused after that.
     */
    private var renveLio: List<String>? = null

    init {
        // Set before the coroutine starts so observers see a loading state straight away.
        _viewState.value = ViewState.Loader

        viewModelScope.launch {
            // The stored flag is inverted, so onboarding shows only if it has not been displayed
            // yet; a null read leaves showOnboarding null.
            _showOnboarding.value = recommendationDataStore
                .getOrNull(RecommendationsDataStoreKeys.AdSelectionHasOnboardingBeenDisplayed, false)
                .first()?.not()

            // Runs before any branch below so every later tag is sent with the push and category
            // data already set.
            initTrackerData()

            if (adSelectionAvailabilityUseCase.isAvailable()) {
                // Both branches do the same work: take the first category recommendation, cap its
                // ads, build referrer data, and publish Success or Error.
                if (RecommendationFeatureFlags.DISCOVERY_RX_TO_COROUTINES.isEnabled()) {
                    try {
                        when (val result = getRecommendationByCategoryUseCase(categoryId, AD_SELECTION_MAX)) {
                            is ResultOf.Success -> {
                                val recommendations = result.value
                                // first() throws on an empty recommendation list, which the
                                // Throwable handler turns into Error; take caps the ads, so 15
                                // returned ads become 10.
                                val ads = recommendations.categoryRecommendations.first().ads.take(AD_SELECTION_MAX)
                                val adReferrerData = AdReferrerData(
                                    type = AdReferrerInfo.Type.Custom(recommendations.referrerType),
                                    info = AdReferrerInfo.Info.Push(tagInfo),
                                    id = recommendations.referrerId,
                                )
                                // Runs only without a category argument; if the lookup returns
                                // null, the tracker keeps the values set by initTrackerData.
                                if (categoryId == null) {
                                    categoriesUseCase.byId(
                                        categoryId = recommendations.categoryRecommendations.first().itemId,
                                    )?.let {
                                        tracker.updateCategories(
                                            categoryId = it.id,
                                            categoryParentId = it.categoryParentId,
                                        )
                                    }
                                }
                                _viewState.value = ViewState.Success(ads, adReferrerData)
                                // Called after Success is stored, because onAdView casts viewState
                                // to Success.
                                onAdView(0)
                            }

                            is ResultOf.Failure -> {
                                _viewState.value = ViewState.Error
                                tracker.tagOnError()
                            }
                        }
                    } catch (e: CancellationException) {
                        // Rethrown so that cancelling viewModelScope stops the coroutine instead
                        // of showing the error state.
                        throw e
                    } catch (_: Throwable) {
                        _viewState.value = ViewState.Error
                        tracker.tagOnError()
                    }
                } else {
                    // The try is used as an expression; on failure the catch leaves the coroutine,
                    // so the destructuring only ever sees a loaded pair.
                    val (ads, adReferrerData) = try {
                        val recommendations = getRecommendationByCategoryUseCase
                            .invokeRx(
                                categoryId = categoryId,
                                adCount = AD_SELECTION_MAX,
                            ).await()

                        if (categoryId == null) {
                            categoriesUseCase.byId(
                                categoryId = recommendations.categoryRecommendations.first().itemId,
                            )?.let {
                                tracker.updateCategories(
                                    categoryId = it.id,
                                    categoryParentId = it.categoryParentId,
                                )
                            }
                        }

                        recommendations.categoryRecommendations.first().ads.take(AD_SELECTION_MAX) to AdReferrerData(
                            type = AdReferrerInfo.Type.Custom(recommendations.referrerType),
                            info = AdReferrerInfo.Info.Push(tagInfo),
                            id = recommendations.referrerId,
                        )
                    } catch (e: CancellationException) {
                        throw e
                    } catch (_: Throwable) {
                        _viewState.value = ViewState.Error
                        tracker.tagOnError()
                        return@launch
                    }

                    _viewState.value = ViewState.Success(ads, adReferrerData)
                    onAdView(0)
                }
            } else {
                // The access check failed, so no recommendations are requested.
                _viewState.value = ViewState.UnavailableForToday
                tracker.tagOnFeatureAlreadyUsed()
            }
        }
    }

    /**
     * Tags the experiment variant only when experiments are enabled, then resolves the category
     * argument; category is null when no id was given or the lookup finds nothing.
     */
    private suspend fun initTrackerData() {
        with(tracker) {
            if (experimentManager.enableExperiments) {
                tagABTestingValue(experimentManager(Experiment.AdSelectionPrimaryCTAWordingExperiment))
            }
            val category = categoryId?.let { categoriesUseCase.byId(categoryId = it) }
            initData(
                push = tagInfo,
                categoryId = category?.id,
                categoryParentId = category?.categoryParentId,
            )
        }
    }

    /**
     * Persists the flag, so the next screen creation reads true and sets showOnboarding to false.
     */
    fun onOnboardingShown() {
        viewModelScope.launch {
            recommendationDataStore.put(RecommendationsDataStoreKeys.AdSelectionHasOnboardingBeenDisplayed, true)
        }
    }

    /**
     * Takes a 0-based position and reports it 1-based, so position 2 shows as 3 of ads.size; a
     * position at or past the end, such as 10 with 10 ads, switches to End and tags whether
     * anything was liked. Throws if viewState is not Success or the ad has a null id.
     */
    fun onAdView(position: Int) {
        val ads = (viewState.value as ViewState.Success).ads

        _currentView.value = when {
            position >= ads.size -> {
                tracker.tagOnEnd(requireNotNull(hasLiked.value))
                CurrentView.End
            }

            else -> {
                val affiliatedPosition = position + 1
                tracker.tagOnDisplay(affiliatedPosition)
                CurrentView.Ad(
                    adId = requireNotNull(ads[position].id),
                    position = affiliatedPosition,
                    total = ads.size,
                )
            }
        }
    }

    /**
     * Tags the skip, then shows whatever position the caller passes.
     */
    fun onAdSkip(position: Int) {
        tracker.tagOnClickSkip()
        onAdView(position)
    }

    /**
     * Tags the like, then in a coroutine either reports the ad as already saved or saves it; in
     * both success cases it marks hasLiked and moves on to the given position, while a failed save
     * emits NotHandled and stays on the current ad.
     */
    fun onAdClick(adId: String, position: Int) {
        tracker.tagOnClickLike()

        viewModelScope.launch {
            // The use case is called only while the cache is still null, with forceRefresh false.
            renveLio = renveLio ?: renveLioUseCase.loadRenveLioIds(forceRefresh = false).also { renveLio = it }

            // Not null here, since the line above has just filled it.
            if (renveLio!!.contains(adId)) {
                _hasLiked.value = true
                onAdView(position)
                _bookmarkEvent.value = BookmarkEvent.Error.AlreadySaved
                return@launch
            }

            // Loader is emitted first so the UI can show progress while saveAd suspends.
            _bookmarkEvent.value = BookmarkEvent.Loader
            _bookmarkEvent.value = when (renveLioUseCase.saveAd(adId)) {
                is ResultOf.Success -> {
                    _hasLiked.value = true
                    onAdView(position)
                    BookmarkEvent.Success
                }
                is ResultOf.Failure -> BookmarkEvent.Error.NotHandled
            }
        }
    }

    /**
     * Records the use of access in a coroutine that is not awaited, and picks the redirect from
     * the parameter rather than from the hasLiked LiveData.
     */
    fun onEndClick(hasLiked: Boolean) {
        viewModelScope.launch { adSelectionAvailabilityUseCase.updateAccess() }
        _event.value = if (hasLiked) Event.RedirectToBookmark else Event.RedirectToHome
        if (hasLiked) {
            tracker.tagOnClickEndWithFavorite()
        } else {
            tracker.tagOnClickEndWithoutFavorite()
        }
    }

    /**
     * Leaves the unavailable screen without any tracking.
     */
    fun onNotAvailableButtonClick() {
        _event.value = Event.RedirectToHome
    }

    fun onBackPressed() {
        tracker.tagOnClickEndFromBack()
    }

    /**
     * Screen-level state: loading, load failure, access denied by the availability check, or the
     * loaded ads with their referrer data.
     */
    sealed class ViewState {
        object Loader : ViewState()
        object Error : ViewState()
        object UnavailableForToday : ViewState()
        data class Success(val ads: List<Ad>, val referrerData: AdReferrerData) : ViewState()
    }

    sealed class CurrentView {
        /**
         * position is 1-based and total is the number of loaded ads, already capped at
         * AD_SELECTION_MAX.
         */
        data class Ad(val adId: String, val position: Int, val total: Int) : CurrentView()
        object End : CurrentView()
    }

    sealed class Event {
        object RedirectToBookmark : Event()
        object RedirectToHome : Event()
    }

    /**
     * Result of a like click; AlreadySaved comes from the cached id list, NotHandled from a failed
     * save.
     */
    sealed class BookmarkEvent {
        object Loader : BookmarkEvent()
        object Success : BookmarkEvent()
        sealed class Error : BookmarkEvent() {
            object NotHandled : Error()
            object AlreadySaved : Error()
        }
    }

    companion object {
        /**
         * Used both as the ad count requested from the use case and as the cap applied to the ads
         * it returns.
         */
        @VisibleForTesting
        internal val AD_SELECTION_MAX = 10
    }
}
