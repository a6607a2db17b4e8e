package app.search2

import app.featureflags.EnabledLimitedAds
import app.featureflags.FeatureSetting
import app.pipeline2.ConsentManager
import fr.ixvator.core.search.SortType
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel2
import fr.ixvator.listingmodel.ListingConfiguration
import fr.ixvator.search.model.SearchResults
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first

/**
 * Suspends until adsFlow yields its first value and splits it into a request and a listing type.
 * It then marks loading as Success before any listing items are emitted. Limited ads are allowed
 * when the feature flag is on or the user has given cookie consent. The new-ads separator date is
 * passed only when results are sorted by date descending, otherwise null. The collector then
 * receives every item that listingUseCase.build produces from the results and this configuration.
 */
class SearchResultsLoader(private val viewModel: SearchResultsContainerViewModel2,
                          private val consentManager: ConsentManager) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, searchResults: SearchResults) {
        val (request, listingType) = viewModel.adsFlow.first()
        viewModel.loadingState.emit(LoadingState.Success)
        val listingConfiguration = ListingConfiguration(
            request,
            FeatureSetting.provider[EnabledLimitedAds] || consentManager.hasCookieConsent(),
            listingType,
            true,
            if (request.sortType == SortType.SORT_BY_DATE_DESCENDANT) viewModel.newAdsSeparatorDate else null,
            true,
            viewModel.isCategoryIncluded(request.categoryId),
        )
        collector.emitAll(viewModel.listingUseCase.build(searchResults, listingConfiguration))
    }
}
