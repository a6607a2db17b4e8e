/*
 * Runs one page load of the discovery listing through a shared view model, then publishes either a
 * Loaded state or Error. All state lives on the view model. The loader sets its loading flag
 * around the call, accumulates ads, and stores the total and pivot. It also reports a tracking
 * step for display or error. buildParams separately asks the tracker to prepare parameters for the
 * current source.
 */
package app.listing3

import app.ads10.ClassifiedAdsListing
import app.discovery.search.DiscoveryAdSearchResults
import app.listing.factory.DefaultListingMapping
import app.logging.LogLevel
import app.logging.Logging
import app.logging.format.asLog
import app.logging.format.logTag
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import fr.ixvator.discovery.listing.DiscoveryListingViewModel

class DiscoveryListingLoader(
    private val viewModel: DiscoveryListingViewModel,
) {
    suspend fun buildParams() {
        viewModel.tracker.buildParams(viewModel.source)
    }

    suspend fun load() {
        viewModel.loading = true

        when (val outcome = viewModel.load()) {
            is Success -> {
                val result = outcome.value as DiscoveryAdSearchResults
                // Ads accumulate across calls, so each successful load appends a page rather than
                // replacing the list.
                viewModel.ads = viewModel.ads + result.ads
                viewModel.total = result.total
                viewModel.pivot = result.pivot
                viewModel.subTitle.value = result.discoverySubTitle
                // More pages remain while fewer ads are held than the reported total: 40 of 55
                // gives true, and 55 of 55 gives false.
                val hasMore = viewModel.ads.size < viewModel.total
                viewModel.state.value = Loaded(
                    result = DiscoveryListingUIResult(
                        categoryId = result.categoryId,
                        ads = viewModel.resultMapper.map(ClassifiedAdsListing(viewModel.ads), DefaultListingMapping),
                        hasMore = hasMore,
                        referrerType = result.referrerType,
                        referrerId = result.referrerId
                    )
                )
                // A display step is tracked only when at least one ad is held, so an empty first
                // result sends no display event.
                if (viewModel.ads.isNotEmpty()) {
                    viewModel.tracker.trackStep("listing_display", "display")
                }
            }
            is Failure -> {
                val error = outcome.error as Exception
                val logger = Logging.logger
                if (logger.isLoggable(LogLevel.ERROR)) {
                    logger.log(LogLevel.ERROR, viewModel.logTag(), error.asLog())
                }
                viewModel.state.value = Error
                viewModel.tracker.trackStep("listing_error", "error")
            }
        }
        // The flag is cleared after either branch, once the state has already been published.
        viewModel.loading = false
    }
}
