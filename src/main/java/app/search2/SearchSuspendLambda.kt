/*
 * Connects search and conversation data to Flow collectors. Four of the public helpers call
 * loadSearchResults with the request on an object held by a view model or flows holder. Each then
 * forwards that source to the collector with emitAll. The private searchListing instead awaits a
 * single results value and turns its ads into a Listing. emitConversationState builds one view
 * state from a positional argument array and emits it once.
 */
package app.search2

import app.category3.AdItem
import app.category3.Listing
import app.category3.SearchListingConfiguration
import kotlinx.coroutines.flow.FlowCollector
import app.flow3.awaitSingle
import app.flow3.emitAll
import app.ad.model2.Marker
import app.ad.model2.StateMarker
import app.ad.model2.ViewState
import app.result3.Failure
import app.listing7.CategoryListingResolver
import app.search5.SearchAdsViewModel
import ads.widgets.SearchRequestBuilder
import adsource.SearchResultsFlows
import coroutine.SearchListingViewModel
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.domains.messaging.sendmessage.model.NewMessage
import fr.ixvator.features.bookmarks.ui.mivavan.MivaVanAdsViewModel
import fr.ixvator.features.messagingconversation.ui.ConversationMessages
import fr.ixvator.features.messagingconversation.ui.ConversationViewModelImpl
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel2
import fr.ixvator.search.model.SearchResults
import java.util.Date

suspend fun FlowCollector<Any>.emitSearchResults(
    configuration: SearchListingConfiguration,
    viewModel: SearchResultsContainerViewModel2,
) {
    // Here the request comes from the configuration, and the source is the view model's
    // experiments object rather than a repository.
    val source = viewModel.experiments.loadSearchResults(configuration.searchRequestModel)
    emitAll(source)
}

suspend fun FlowCollector<Any>.emitMivaVan(
    request: SearchRequestModel,
    viewModel: MivaVanAdsViewModel,
) {
    val source = viewModel.followRepository.loadSearchResults(request)
    emitAll(source)
}

private suspend fun searchListing(
    configuration: SearchListingConfiguration,
    favoriteAdIds: List<String?>,
    homeExperiment: SearchRequestBuilder,
    viewModel: SearchListingViewModel,
): Listing {
    val request = viewModel.searchRequest()
    val results: SearchResults = homeExperiment.loadSearchResults(request).awaitSingle()
    // viewModel.searchRequest() is called again here and for the column count instead of reusing
    // request.
    val category = CategoryListingResolver.categoryOf(viewModel.searchRequest().categoryId)

    // Each ad keeps its position as the item index. Marking favorites mutates the ad objects held
    // by results, and an ad counts as a favorite when its adId appears anywhere in favoriteAdIds.
    val ads = results.ads.mapIndexed { index, ad ->
        ad.isFavorite = ad.adId in favoriteAdIds
        // Highlighted ads are passed as urgent, and a fresh Date is created for every item.
        val isUrgent = ad.isHighlight
        AdItem(
            index,
            -1,
            ad,
            false,
            false,
            false,
            isUrgent,
            viewModel.categoryId,
            Date(),
            false,
        )
    }

    // The column count depends on the current request and the configured listing type, which is
    // also stored as the listing's type.
    val columnCount = viewModel.categoryLoader.columnCount(viewModel.searchRequest(), configuration.listingType)

    return Listing(
        ads = ads,
        columnCount = columnCount,
        type = configuration.listingType,
        category = category,
    )
}

suspend fun FlowCollector<Any>.emitSearchResultsPage(
    request: SearchRequestModel,
    flows: SearchResultsFlows,
) {
    val source = flows.pagingRepository.loadSearchResults(request)
    emitAll(source)
}


suspend fun FlowCollector<Any>.emitConversationState(args: Array<Any?>, viewModel: ConversationViewModelImpl) {
    // run makes buildViewState resolve on the view model, so the collector has to be named through
    // this@emitConversationState.
    viewModel.run {
        (this@emitConversationState).emit(
            buildViewState(
                args[0] as ConversationMessages,
                args[1] as Marker,
                args[2] as ViewState,
                args[3] as NewMessage,
                args[4] as Failure,
                args[5] as StateMarker,
            )
        )
    }
}

suspend fun FlowCollector<Any>.emitSearchAds(
    request: SearchRequestModel,
    viewModel: SearchAdsViewModel,
) {
    // The view model's searchRepository supplies the source for this request.
    val source = viewModel.searchRepository.loadSearchResults(request)
    emitAll(source)
}
