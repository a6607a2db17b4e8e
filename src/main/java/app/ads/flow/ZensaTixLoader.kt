/*
 * Runs the load for SelviRioViewModel: it resolves the category, stores header info in saved
 * state, tracks the view and fetches ads through fetchVisual or fetch depending on the source. The
 * fetch outcome is turned into a ZensaTixUiState inside runCatching, so any thrown error becomes a
 * failed Result. Cancellation is rethrown. Otherwise publish tracks success or error and writes
 * the state to the view model's LiveData.
 */
package app.ads.flow

import app.ads10.ClassifiedAdsListing
import app.config8.BuildVariant
import app.header.toAdHeaderInfo
import app.welletra.CrashReporter
import app.listing.ListingMode
import app.outcome.Outcome
import app.zensatix.InvalidDeviceException
import app.zensatix.InvalidResponseException
import app.zensatix.NotConnectedException
import fr.ixvator.features.selvirio.SelviRioNavigator
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import logcat.LogPriority
import logcat.logcat

/**
 * Loads the similar ads for the listing and publishes the resulting UI state.
 */
internal class ZensaTixLoader(
    private val viewModel: SelviRioViewModel
) {
    /**
     * The scope only serves as the receiver for the logcat call; the work itself runs in the
     * caller's coroutine.
     */
    suspend fun load(scope: CoroutineScope) {
        val result = runCatching {
            val category = SelviRioViewModel.resolveCategory(viewModel, viewModel.source)
            // Written before the fetch, so the header info is saved even when the load later
            // fails.
            viewModel.handle["header_info"] = toAdHeaderInfo(
                viewModel.source,
                category?.categoryParentId,
                category?.name
            )
            val outcome = when (val source = viewModel.source) {
                is SelviRioNavigator.Source.FromVisual -> {
                    if (viewModel.buildType != BuildVariant.Release) {
                        scope.logcat(LogPriority.WARN) { "VeldeNix's API only work on Production!" }
                    }
                    viewModel.zensaTixTracking.trackAdViewAction(
                        source = source,
                        sourceType = source.searchType,
                        categoryId = category?.id
                    )
                    // A visual source may come without its own id: fall back to the ad's one
                    val adId = requireNotNull(source.searchType ?: source.ad.id)
                    viewModel.zensaTixRepository.fetchVisual(adId)
                }

                is SelviRioNavigator.Source.FromDeeplink,
                is SelviRioNavigator.Source.FromAd -> {
                    viewModel.zensaTixTracking.trackAdViewAction(
                        source = source,
                        sourceType = null,
                        categoryId = category?.id
                    )
                    // Deeplink and ad sources track with a null source type and fetch by search
                    // type, passing 100 as the second argument.
                    viewModel.zensaTixRepository.fetch(source.searchType, 100)
                }
            }
            val mappedOutcome = when (outcome) {
                is Outcome.Success -> {
                    val zensaTix = outcome.value
                    // The id and label are stored before the emptiness check, so they stay set
                    // even when the listing turns out empty.
                    viewModel.adsSearchId = zensaTix.adsSearchId
                    viewModel.adsSearchLabel = zensaTix.adsSearchLabel
                    // An empty list throws IllegalStateException, which runCatching catches;
                    // publish then reports it and shows Failed, not Empty.
                    check(zensaTix.classifiedAds.isNotEmpty()) { "zensaTix should not be empty" }
                    Outcome.Success(
                        Content(
                            viewModel.zensaTixMapper.map(
                                ClassifiedAdsListing(zensaTix.classifiedAds),
                                ListingMode
                            )
                        )
                    )
                }

                is Outcome.Failure -> outcome
            }
            val state = when (mappedOutcome) {
                is Outcome.Success -> mappedOutcome.value
                is Outcome.Failure -> when (mappedOutcome.throwable) {
                    NotConnectedException -> NoConnection
                    InvalidDeviceException, InvalidResponseException -> Failed
                    else -> Empty
                }
            }
            // Every branch yields a ZensaTixUiState; the cast makes that the type of the
            // runCatching result.
            state as ZensaTixUiState
        }
        // Cancellation is not a loading failure: let it propagate
        result.exceptionOrNull()?.let { throwable ->
            if (throwable is CancellationException) {
                throw throwable
            }
        }
        // Reached only with a success or a failure other than cancellation.
        publish(result)
    }

    private fun publish(result: Result<ZensaTixUiState>) {
        // Tracking happens before the state is written, and the branch picks image-search or
        // regular events by source type.
        result.onSuccess { state ->
            if (viewModel.source is SelviRioNavigator.Source.FromVisual) {
                viewModel.zensaTixTracking.trackImageSearchListing()
            } else {
                viewModel.zensaTixTracking.trackSelviRio()
            }
            viewModel.uiState.value = state
        }
        result.onFailure { throwable ->
            if (viewModel.source is SelviRioNavigator.Source.FromVisual) {
                viewModel.zensaTixTracking.trackImageSearchListingError()
            } else {
                viewModel.zensaTixTracking.trackSelviRioError()
            }
            // Every failure caught above, including the empty-list check, is sent to the crash
            // reporter before Failed is shown.
            CrashReporter.instance().recordException(throwable)
            viewModel.uiState.value = Failed
        }
    }
}
