/*
 * Routes ad-view data requests by AdSource to one of five search use cases, giving the ad viewer
 * one entry point. getSearchResults returns the current snapshot, listenTo the matching update
 * stream, and isSourcePaginated names the sources that searchNextIndex extends. For
 * SEARCH_RESULTS, the category's block layout decides how many featured ads and non-ad blocks
 * precede the next page. SELLER_ADS and SEARCH_RESULTS need a non-null requestId in every method
 * that reads it.
 */
package fr.ixvator.features.adviewcontainer

import fr.ixvator.common.repositories.legacy.commandprocessor.exceptions.InconsistentDataException
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.scope.AppScope
import fr.ixvator.search.model.Results
import fr.ixvator.search.model.SearchResults
import fr.ixvator.search.model.countFeaturedAds
import fr.ixvator.search.model.countNonFeaturedAds
import fr.ixvator.usecases.dashboardads.DashboardAdsUseCase
import fr.ixvator.usecases.mapsearch.MapSearchUseCase
import fr.ixvator.usecases.searchlisting.blockmanager.BlockType
import fr.ixvator.usecases.searchlisting.blockmanager.factory.BlockTypeManagerFactory
import fr.ixvator.usecases.searchlisting.extensions.countFeaturedAds
import fr.ixvator.usecases.searchlisting.extensions.countNonAd
import fr.ixvator.usecases.searchlisting.extensions.nonSearchIndexes
import fr.ixvator.usecases.searchusecase.OldSearchUseCase
import fr.ixvator.usecases.searchusecase.ProSearchUseCase
import fr.ixvator.usecases.searchusecase.SearchUseCase
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Usecase used to get search results from different sources.
 */
@AppScope
class AdViewLoadingUseCase @Inject constructor(
    private val oldSearchUseCase: OldSearchUseCase,
    private val searchUseCase: SearchUseCase,
    private val proSearchUseCase: ProSearchUseCase,
    private val dashboardAdsUseCase: DashboardAdsUseCase,
    private val mapSearchUseCase: MapSearchUseCase,
    private val blockTypeManagerFactory: BlockTypeManagerFactory
) {

    /**
     * Returns the last known results for the source; SELLER_ADS and SEARCH_RESULTS both read
     * searchUseCase by request id, and unlisted sources throw InconsistentDataException.
     */
    @Throws(InconsistentDataException::class)
    fun getSearchResults(source: AdSource, requestId: Long?): SearchResults? {
        return when (source) {
            AdSource.SAVED_ADS -> oldSearchUseCase.getRenveLioSearchResults()
            AdSource.SELLER_ADS -> searchUseCase.getResults(requestId!!)
            AdSource.P2P,
            AdSource.SIMILAR_ADS,
            AdSource.AD_REPLY,
            AdSource.DEEP_LINK,
            AdSource.SEARCH_NO_RESULTS,
            AdSource.DISCOVERY,
            AdSource.JOB_DISCOVERY,
            AdSource.MESSAGING,
            AdSource.P2P_VEHICLE,
            AdSource.PROFILE_PART_ADS ->
                oldSearchUseCase.getSingleAdSearchResults()
            // Only map search accepts a null requestId.
            AdSource.MAP_SEARCH -> mapSearchUseCase.getCachedSearchResults(requestId)
            AdSource.SEARCH_RESULTS -> searchUseCase.getResults(requestId!!)
            AdSource.SHOP -> proSearchUseCase.getSearchResults()
            AdSource.NEW_DASHBOARD -> dashboardAdsUseCase.lastSearchResults
            else -> throw InconsistentDataException()
        }
    }

    /**
     * A null stream means the source offers no updates, as for the single-ad sources and
     * MAP_SEARCH; unlisted sources throw InconsistentDataException.
     */
    fun listenTo(source: AdSource, requestId: Long?): Observable<Results>? {
        return when (source) {
            AdSource.SAVED_ADS -> oldSearchUseCase.getRenveLioObservable()
            AdSource.SELLER_ADS -> searchUseCase.getObservableFor(requestId!!)
            AdSource.P2P,
            AdSource.SIMILAR_ADS,
            AdSource.AD_REPLY,
            AdSource.DEEP_LINK,
            AdSource.SEARCH_NO_RESULTS,
            AdSource.DISCOVERY,
            AdSource.JOB_DISCOVERY,
            AdSource.MESSAGING,
            AdSource.P2P_VEHICLE,
            AdSource.PROFILE_PART_ADS ->
                null
            AdSource.MAP_SEARCH -> null
            AdSource.SEARCH_RESULTS -> searchUseCase.getObservableFor(requestId!!)
            AdSource.SHOP -> proSearchUseCase.getObservable()
            AdSource.NEW_DASHBOARD -> dashboardAdsUseCase.adViewObservable
            else -> throw InconsistentDataException()
        }
    }

    /**
     * True for exactly the four sources for which searchNextIndex starts a search.
     */
    fun isSourcePaginated(source: AdSource): Boolean =
        when (source) {
            AdSource.NEW_DASHBOARD,
            AdSource.SEARCH_RESULTS,
            AdSource.SHOP,
            AdSource.SELLER_ADS -> true
            else -> false
        }

    /**
     * Returns the search's Disposable for SEARCH_RESULTS and SELLER_ADS; dashboard and shop
     * searches return null, and any other source does nothing and returns null.
     */
    fun searchNextIndex(
        source: AdSource,
        searchRequestModel: SearchRequestModel,
        requestId: Long?
    ): Disposable? {
        return when (source) {
            AdSource.NEW_DASHBOARD -> {
                dashboardAdsUseCase.getDashboardAds(searchRequestModel)
                null
            }
            AdSource.SEARCH_RESULTS -> {
                // Without a category, the all-categories id is used, so the factory lookup always
                // gets a key.
                val categoryId = searchRequestModel.categoryId
                    ?: CategoryId.ToutesCategories.toString()
                val manager = blockTypeManagerFactory[categoryId]
                val searchResults = searchUseCase.getResults(requestId!!)
                // Getting BlockTypes to know how many non-ad exist before current ads
                val previousBlocks: List<IndexedValue<BlockType>> =
                    manager.getBlockTypes(0, searchResults?.countNonFeaturedAds() ?: 0)
                // Calculating pure non-ad block count in results and calculating offset for next search
                val nonAdOffset = countNonAdOffset(previousBlocks, searchResults)
                // The next block window starts after those already laid out; e.g. 25 previous
                // blocks, 3 counted as non-ad, plus 2 featured ads gives currentOffset 25 and
                // nonAdOffset 5.
                val currentOffset = previousBlocks.size
                val currentBlocks: List<IndexedValue<BlockType>> =
                    manager.getBlockTypes(currentOffset, 20)
                // True whenever any earlier block was laid out.
                val hasNonAd = currentOffset > 0
                // Requests a page of 20, passing the featured-ad count and non-search indexes of
                // the coming blocks.
                return searchUseCase
                    .search(
                        searchRequestModel,
                        requestId,
                        hasNonAd,
                        20,
                        currentBlocks.countFeaturedAds(),
                        nonAdOffset,
                        currentBlocks.nonSearchIndexes()
                    )
            }
            AdSource.SELLER_ADS -> searchUseCase.search(searchRequestModel, requestId!!)
            AdSource.SHOP -> {
                proSearchUseCase.search(searchRequestModel)
                null
            }
            else -> null
        }
    }

    /**
     * Null results count as zero featured ads, leaving only the non-ad blocks.
     */
    private fun countNonAdOffset(previousBlocks: List<IndexedValue<BlockType>>, searchResults: SearchResults?): Int {
        return previousBlocks.countNonAd() + (searchResults?.countFeaturedAds() ?: 0)
    }
}
