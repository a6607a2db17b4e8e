package fr.ixvator.usecases.searchlisting

import androidx.annotation.VisibleForTesting
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.searchresultcore.HeaderBlockModel
import fr.ixvator.libraries.vehicleestimationtracker.SynoZoTracker
import fr.ixvator.search.model.LegacySearchResults
import fr.ixvator.search.model.Results
import fr.ixvator.search.model.isFirstResult

/**
 * Manages the [BlockListingUseCase] for Vehicle use cases.
 * It decorates the [DefaultSearchBlockListingUseCase] to handle blockModels manipulation for vehicles.
 */
class VehicleBlockListingUseCase(
    private val defaultSearchBlockListingUseCase: DefaultSearchBlockListingUseCase,
    private val synoZoTracker: SynoZoTracker
) : InternalBlockListingUseCase by defaultSearchBlockListingUseCase,
    DefaultSearchBlockListingUseCase.SearchListingListener {

    /**
     * Registers itself so the default use case reports fetches and results back here; clear()
     * unregisters it before clearing.
     */
    init {
        defaultSearchBlockListingUseCase.setSearchListingListener(this)
    }

    /**
     * Marks the header flux as in progress on every fetch, so the combiner waits for it even on
     * pages where no header is emitted.
     */
    override fun onFetchDataCalled() {
        // Notify fetch has been called for a next page: this will register the flux, but no data will be emitted.
        dataFlowCombiner.addDataFlowInProgress(HeaderBlockModel::class)
    }

    /**
     * Only the first successful page emits a header; every outcome, failure included, still goes
     * through completeFluxIfLastPage so the header flux can be completed.
     */
    override fun onSearchResults(aggregatedResults: AggregatedResults) {
        val searchResults = aggregatedResults.results
        // Check if result is a success
        if (searchResults is Results.Success) {
            // Check if it is the first result
            if (searchResults.searchResults.isFirstResult()) {
                // Combine header as first result...
                combineHeaderBlockModel(aggregatedResults.searchRequestModel)
                // ...and complete flux if last page
                completeFluxIfLastPage(searchResults.searchResults)
            } else {
                // Not first result, just complete flux if last page
                completeFluxIfLastPage(searchResults.searchResults)
            }
        } else {
            // A non-success result passes null, leaving the last-page decision to the default use
            // case.
            completeFluxIfLastPage(null)
        }
    }

    override fun clear() {
        // Detaches the listener first so no callback reaches this instance while the delegate is
        // being cleared.
        defaultSearchBlockListingUseCase.setSearchListingListener(null)
        defaultSearchBlockListingUseCase.clear()
    }

    /**
     * Combine a [HeaderBlockModel]
     */
    private fun combineHeaderBlockModel(searchRequestModel: SearchRequestModel) {
        val canShowBlock = canShowHeader(searchRequestModel)
        if (canShowBlock) {
            // Tracked only when the banner is visible, although a header block is emitted either
            // way.
            synoZoTracker.trackBannerDisplayed("banner_ad_search")
        }

        // The header is always emitted at index 0, carrying the visibility flag rather than being
        // omitted, so the combiner receives data for the flux it registered.
        val blockModel = HeaderBlockModel(canShowBlock)
        val blockModels = listOf(IndexedValue(0, blockModel))
        val pair = getNextRange(0) to blockModels
        dataFlowCombiner.getDataFlowSubject(HeaderBlockModel::class).onNext(pair)
    }

    private fun completeFluxIfLastPage(searchResults: LegacySearchResults?) {
        defaultSearchBlockListingUseCase.completeFluxIfLastPage(searchResults, HeaderBlockModel::class)
    }

    @VisibleForTesting
    internal fun canShowHeader(searchRequestModel: SearchRequestModel): Boolean {
        // Shown only for car offers, compared against the category id as a string.
        return searchRequestModel.categoryId == CategoryId.Vehicles.Cars.toString() &&
            searchRequestModel.adType == OldAdType.OFFER
    }
}
