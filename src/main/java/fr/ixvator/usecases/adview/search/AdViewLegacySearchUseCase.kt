/*
 * Routes each AdView request to whichever injected use case owns the ads for a given AdSource,
 * covering cached results, a stream of result updates, whether the source paginates, and loading
 * the next page. Every public method is a when over the source. The class keeps no state of its
 * own beyond the injected use cases, so results are always read back from them. For
 * SEARCH_RESULTS, the next-page call first works out block-layout offsets from the cached results
 * and then asks the category's block type manager for the layout of the new page.
 */
package fr.ixvator.usecases.adview.search

import fr.ixvator.common.repositories.legacy.commandprocessor.exceptions.InconsistentDataException
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.search.model.LegacySearchResults
import fr.ixvator.search.model.Results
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
import javax.inject.Singleton
import kotlin.collections.IndexedValue

/**
 * Search use case to retrieve the different sources between search, ads etc
 * It is used in AdView to paginate search, fetch more ads, receive search results...
 */
@Singleton
public class AdViewLegacySearchUseCase @Inject constructor(
    private val oldSearchUseCase: OldSearchUseCase,
    private val searchUseCase: SearchUseCase,
    private val proSearchUseCase: ProSearchUseCase,
    private val dashboardAdsUseCase: DashboardAdsUseCase,
    private val mapSearchUseCase: MapSearchUseCase,
    private val blockTypeManagerFactory: BlockTypeManagerFactory,
) {

    /**
     * Get existing search results depending on the [source]
     *
     * @param source from where the search is coming
     * @param requestId request identifier of the search
     *
     * @return the cache search results if it exists
     */
    @Suppress("CyclomaticComplexMethod")
    @Throws(InconsistentDataException::class)
    fun getSearchResults(
        source: AdSource,
        requestId: Long?
    ): LegacySearchResults? = when (source) {
        // These sources show a single ad's context, so they all share the one result set held by
        // oldSearchUseCase and ignore requestId.
        AdSource.AD_REPLY,
        AdSource.MESSAGING,
        AdSource.DISCOVERY,
        AdSource.JOB_DISCOVERY,
        AdSource.P2P,
        AdSource.SIMILAR_ADS,
        AdSource.DEEP_LINK,
        AdSource.SEARCH_NO_RESULTS,
        AdSource.P2P_VEHICLE,
        AdSource.PROFILE_PART_ADS,
        -> oldSearchUseCase.singleAdSearchResults
        // Search results are cached per request, so a null requestId fails here with a
        // NullPointerException from !!.
        AdSource.SEARCH_RESULTS,
        AdSource.SELLER_ADS,
        -> searchUseCase.getResults(requestId!!)
        AdSource.NEW_DASHBOARD,
        -> dashboardAdsUseCase.lastSearchResults
        AdSource.SAVED_ADS,
        -> oldSearchUseCase.renveLioSearchResults
        // MAP_SEARCH is the only branch that passes requestId through unchecked, so a null value
        // is handed on to mapSearchUseCase.
        AdSource.MAP_SEARCH -> mapSearchUseCase.getCachedSearchResults(requestId)
        AdSource.SHOP,
        -> proSearchUseCase.searchResults
        else -> throw InconsistentDataException()
    }

    /**
     * Returns the stream that pushes further result pages for the source. Null means the source
     * never updates, and an unlisted source throws InconsistentDataException, as getSearchResults
     * does.
     */
    fun listenTo(
        source: AdSource,
        requestId: Long?
    ): Observable<Results>? = when (source) {
        AdSource.SEARCH_RESULTS,
        AdSource.SELLER_ADS,
        -> searchUseCase.getObservableFor(requestId!!)
        AdSource.NEW_DASHBOARD,
        -> dashboardAdsUseCase.adViewObservable
        AdSource.SAVED_ADS,
        -> oldSearchUseCase.renveLioObservable
        // Map search has cached results but no update stream.
        AdSource.MAP_SEARCH -> null
        AdSource.AD_REPLY,
        AdSource.MESSAGING,
        AdSource.DISCOVERY,
        AdSource.JOB_DISCOVERY,
        AdSource.P2P,
        AdSource.SIMILAR_ADS,
        AdSource.DEEP_LINK,
        AdSource.SEARCH_NO_RESULTS,
        AdSource.P2P_VEHICLE,
        AdSource.PROFILE_PART_ADS,
        -> null
        AdSource.SHOP,
        -> proSearchUseCase.observable
        else -> throw InconsistentDataException()
    }

    /**
     * Only the four sources that return true here have a branch in searchNextIndex that actually
     * loads more. Any source not named falls to false rather than throwing.
     */
    @Suppress("CyclomaticComplexMethod")
    fun isSourcePaginated(
        source: AdSource
    ): Boolean = when (source) {
        AdSource.SEARCH_RESULTS,
        AdSource.SELLER_ADS,
        AdSource.NEW_DASHBOARD,
        AdSource.SHOP,
        -> true
        AdSource.AD_REPLY,
        AdSource.MESSAGING,
        AdSource.DISCOVERY,
        AdSource.JOB_DISCOVERY,
        AdSource.P2P,
        AdSource.SIMILAR_ADS,
        AdSource.DEEP_LINK,
        AdSource.SEARCH_NO_RESULTS,
        AdSource.P2P_VEHICLE,
        AdSource.PROFILE_PART_ADS,
        AdSource.SAVED_ADS,
        AdSource.MAP_SEARCH,
        -> false
        else -> false
    }

    /**
     * Starts loading the next page for a paginated source. A Disposable is returned only when the
     * underlying search call yields one. The dashboard and shop branches start their fetch and
     * return null, and other sources do nothing.
     */
    @Suppress("CyclomaticComplexMethod")
    fun searchNextIndex(
        source: AdSource,
        searchRequestModel: SearchRequestModel,
        requestId: Long?,
    ): Disposable? = when (source) {
        AdSource.NEW_DASHBOARD,
        -> {
            dashboardAdsUseCase.getDashboardAds(searchRequestModel)
            null
        }
        AdSource.SEARCH_RESULTS,
        -> {
            // Calculate the number of non-ad blocks
            val id = requestId!!
            // With no category in the request, the layout of the all-categories block type manager
            // is used.
            val categoryId = searchRequestModel.categoryId
                ?: CategoryId.ToutesCategories.toString()
            val blockTypeManager = blockTypeManagerFactory.get(categoryId = categoryId)
            val cachedSearchResults = searchUseCase.getResults(requestId = id)

            // Get non-ad types count from already fetched non-ad types.
            val pastNonAdBlockTypes =
                blockTypeManager.getBlockTypes(
                    // Start from the first ad.
                    indexOffset = 0,
                    adsCount = cachedSearchResults?.countNonFeaturedAds() ?: 0,
                )
            // Adds the non-ad blocks already laid out to the featured ads in the cache. For
            // example, 4 non-ad blocks and 2 featured ads give an offset of 6.
            val nonAdTypesOffset = countNonAdOffset(
                previousBlockTypes = pastNonAdBlockTypes,
                currentSearchResults = cachedSearchResults,
            )
            // Makes the new page's layout continue where the cached one ended. If the first layout
            // call returned 30 entries, the second starts at index 30 and plans room for 20 ads.
            val indexOffset = pastNonAdBlockTypes.size
            val blockTypes =
                blockTypeManager.getBlockTypes(
                    // Continue after the block types already fetched.
                    indexOffset = indexOffset,
                    adsCount = REQUEST_ADS_LIMIT,
                )

            // The total count is requested only when the layout of earlier pages is not empty.
            // adIndexOffset counts the featured ads in the new page's layout.
            searchUseCase.search(
                searchParameters = searchRequestModel,
                requestId = id,
                shouldFetchCount = indexOffset > 0,
                adsLimit = REQUEST_ADS_LIMIT,
                adIndexOffset = blockTypes.countFeaturedAds(),
                nonAdTypesOffset = nonAdTypesOffset,
                nonAdTypes = blockTypes.nonSearchIndexes(),
            )
        }
        // Shop results arrive through proSearchUseCase.observable, so nothing is returned here.
        AdSource.SHOP,
        -> {
            proSearchUseCase.search(searchParameters = searchRequestModel)
            null
        }
        // Seller ads are paged without block-layout offsets but still need a non-null requestId.
        AdSource.SELLER_ADS,
        -> {
            val id = requestId!!
            searchUseCase.search(searchParameters = searchRequestModel, requestId = id)
        }
        else -> null
    }

    /**
     * Count the non-ad blocks already fetched plus the featured ads of the current search results.
     */
    private fun countNonAdOffset(
        previousBlockTypes: List<IndexedValue<BlockType>>,
        currentSearchResults: LegacySearchResults?,
    ): Int = previousBlockTypes.countNonAd() + (currentSearchResults?.countFeaturedAds() ?: 0)

    companion object {
        const val THRESHOLD = 10

        // Page size used both to plan the next block layout and as the ads limit of each search
        // request.
        private const val REQUEST_ADS_LIMIT = 20
    }
}
