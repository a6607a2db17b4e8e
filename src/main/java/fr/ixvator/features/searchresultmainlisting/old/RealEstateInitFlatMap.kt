package fr.ixvator.features.searchresultmainlisting.old

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.listingmodel.ListingConfiguration
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Initializes the real estate information for the Search request, then emits the
 * Listing configurations built from it.
 */
internal class RealEstateInitFlatMap(
    private val viewModel: SearchResultsViewModelOld,
) {

    suspend operator fun invoke(
        collector: FlowCollector<ListingConfiguration>,
        model: SearchRequestModel
    ) {
        // Real estate information is initialized before the configuration flow is built, so
        // configurations derived from this request see it.
        viewModel.initRealEstateInformation(model)
        val listingFlow = viewModel
            .listingViewTypeMapper
            .listingConfigurationFlow(model)
        // Every configuration from the mapper is forwarded, so one request can yield several
        // emissions.
        collector.emitAll(listingFlow)
    }
}
