/*
 * Loads the ads for the pager in one of two ways chosen at construction: a one-shot legacy load,
 * or a search use case whose flow of ad lists is collected. Both publish a single
 * MultipleAdsState, wrapped in ResultOf, to resultLiveData. onPagePosition feeds page changes back
 * into the state and into the use case.
 */
package fr.ixvator.features.adview.container.multiple

import adviewusecase.AdSearchLegacyUseCase
import adviewusecase.AdViewSearchUseCase
import androidx.lifecycle.O_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.listingmodel.ListingConfiguration
import fr.ixvator.usecases.adviewsearch.AdViewSearchException
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.callbacks4.MultipleAdsState
import searchtracking.AdSearchTracker
import tracking.PrerequisiteTracker
import usecasefactory.AdViewSearchUseCaseFactory

class MultipleAdsViewModel internal constructor(
    savedStateHandle: SavedStateHandle,
    adViewSearchUseCaseFactory: AdViewSearchUseCaseFactory,
    adSearchTracker: AdSearchTracker,
    private val tracker: PrerequisiteTracker,
    private val adViewLegacyUseCase: AdSearchLegacyUseCase
) : ViewModel() {

    /**
     * Without a saved position the pager starts at 0.
     */
    private var currentPosition: Int = savedStateHandle.get<Int>("EXTRA_POSITION") ?: 0
    private val requestId: Long = savedStateHandle.get<Long>("EXTRA_REQUEST_ID") ?: -1L
    private val adSource: AdSource = savedStateHandle.get<AdSource>("EXTRA_AD_SOURCE") ?: AdSource.UNKNOWN

    private val listingConfiguration: ListingConfiguration<*, *>? =
        savedStateHandle.get<ListingConfiguration<*, *>>("EXTRA_LISTING_CONFIGURATION")

    /**
     * A listing configuration's search request takes precedence over the standalone extra.
     */
    private val searchRequestModel: SearchRequestModel? = listingConfiguration?.searchRequestModel
        ?: savedStateHandle.get<SearchRequestModel>("EXTRA_SEARCH_REQUEST_MODEL")

    // The search use case is only created on first use
    private val lazySearchUseCase: Lazy<AdViewSearchUseCase> = lazy {
        // On the search path this is created in init, so it gets the position from saved state.
        adViewSearchUseCaseFactory.create(
            searchRequestModel,
            listingConfiguration,
            requestId,
            viewModelScope,
            currentPosition
        )
    }

    /**
     * This one instance is mutated and posted again each time, so observers always receive the
     * same object.
     */
    private val uiState = MultipleAdsState().apply {
        previousPosition = this@MultipleAdsViewModel.currentPosition
        currentPosition = this@MultipleAdsViewModel.currentPosition
        ads = emptyList()
        endReached = false
        hasLaunchedNextSearch = false
    }

    val resultLiveData = O_2<ResultOf<MultipleAdsState, Throwable>>()

    // Loads the ads from the legacy use case; null when the search use case is used instead
    private val legacyTask: (() -> Unit)? =
        if ((savedStateHandle.get<Boolean>("EXTRA_USE_LEGACY") ?: true) &&
            (adSource != AdSource.SEARCH_RESULTS || searchRequestModel == null)
        ) {
            {
                // Only ads and endReached change; a null result posts a Failure that names the
                // source.
                val results = adViewLegacyUseCase.getSearchResults(adSource)
                if (results != null) {
                    uiState.ads = results.ads
                    uiState.endReached = results.isLastPage
                    resultLiveData.l(ResultOf.Success(uiState))
                } else {
                    resultLiveData.l(ResultOf.Failure(AdViewSearchException("No SearchResults for " + adSource)))
                }
            }
        } else {
            null
        }

    init {
        adSearchTracker.trackAdSource(
            adSource,
            searchRequestModel
        )
        // There is a legacy task when EXTRA_USE_LEGACY is missing or true, and either the source
        // is not SEARCH_RESULTS or there is no search request; SEARCH_RESULTS with a request uses
        // the search path.
        if (legacyTask != null) {
            viewModelScope.launch {
                legacyTask.invoke()
            }
        } else {
            viewModelScope.launch {
                // If the use case is not ready, an AdViewSearchError failure is posted and nothing
                // is collected.
                if (!lazySearchUseCase.value.onReady()) {
                    resultLiveData.l(ResultOf.Failure(AdViewSearchError))
                    return@launch
                }
                lazySearchUseCase.value.results
                    .conflate()
                    .onEach { ads ->
                        uiState.ads = ads
                        resultLiveData.l(ResultOf.Success(uiState))
                    }
                    .collect()
            }
        }
    }

    object AdViewSearchError : RuntimeException("Process Killed. Unrecoverable.")

    fun onPagePosition(position: Int) {
        currentPosition = position
        uiState.currentPosition = position
        /**
         * The isInitialized check keeps the legacy path from creating the search use case.
         */
        if (lazySearchUseCase.isInitialized()) {
            lazySearchUseCase.value.onPageChange(position, searchRequestModel)
        }
    }

    fun tryRecoveringLegacyModeAfterProcessDeath() {
        // Runs the legacy load again; this does nothing on the search path.
        legacyTask?.invoke()
    }
}
