/*
 * Dispatches ad-view search work to a separate use case for each AdSource, such as saved ads, the
 * dashboard, a shop, seller ads, search results, map search, or the single cached ad used by
 * sources like messaging and deep links. getSearchResults reads the results already held, listenTo
 * exposes their update stream, isSourcePaginated tells whether more pages can be fetched, and
 * searchNextIndex starts the next page. For SEARCH_RESULTS, the next request is shaped by a
 * BlockTypeManager chosen per category. It lays out ad and non-ad blocks so the request asks for
 * the right number of featured ads and skips non-search positions.
 */
package fr.ixvator.usecases.adviewsearch

import fr.ixvator.common.repositories.legacy.commandprocessor.exceptions.InconsistentDataException
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.search.model.LegacySearchResults
import fr.ixvator.search.model.Results
import fr.ixvator.search.model.countFeaturedAds
import fr.ixvator.search.model.countNonFeaturedAds
import fr.ixvator.usecases.dashboardads.DashboardAdsUseCase
import fr.ixvator.usecases.getadbyid.GetAdByIdUseCase
import fr.ixvator.usecases.mapsearch.MapSearchUseCase
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld
import fr.ixvator.usecases.searchlisting.blockmanager.BlockType
import fr.ixvator.usecases.searchlisting.blockmanager.BlockTypeManager
import fr.ixvator.usecases.searchlisting.blockmanager.factory.BlockTypeManagerFactory
import fr.ixvator.usecases.searchlisting.extensions.countFeaturedAds
import fr.ixvator.usecases.searchlisting.extensions.countNonAd
import fr.ixvator.usecases.searchlisting.extensions.nonSearchIndexes
import fr.ixvator.usecases.searchusecase.ProSearchUseCase
import fr.ixvator.usecases.searchusecase.SearchUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.rx3.rxCompletable

@Singleton
class AdViewLegacySearchUseCaseImpl @Inject constructor(
    private val renveLioUseCase: RenveLioUseCaseOld,
    private val getAdByIdUseCase: GetAdByIdUseCase,
    private val searchUseCase: SearchUseCase,
    private val proSearchUseCase: ProSearchUseCase,
    private val dashboardAdsUseCase: DashboardAdsUseCase,
    private val mapSearchUseCase: MapSearchUseCase,
    private val blockTypeManagerFactory: BlockTypeManagerFactory,
) : AdViewLegacySearchUseCase {

    /**
     * Any AdSource not named in the branches throws InconsistentDataException. For SELLER_ADS and
     * SEARCH_RESULTS, requestId must be non-null or the !! throws.
     */
    @Throws(InconsistentDataException::class)
    override fun getSearchResults(
        source: AdSource,
        requestId: Long?
    ): LegacySearchResults? {
        return when (source) {
            AdSource.SAVED_ADS -> renveLioUseCase.getRenveLioSearchResults()
            AdSource.NEW_DASHBOARD -> dashboardAdsUseCase.getLastSearchResults()
            AdSource.SHOP -> proSearchUseCase.getSearchResults()
            AdSource.SELLER_ADS -> searchUseCase.getResults(requestId!!)
            AdSource.AD_REPLY,
            AdSource.MESSAGING,
            AdSource.DISCOVERY,
            AdSource.JOB_DISCOVERY,
            AdSource.P2P,
            AdSource.SIMILAR_ADS,
            AdSource.DEEP_LINK,
            AdSource.SEARCH_NO_RESULTS,
            AdSource.P2P_VEHICLE,
            AdSource.PROFILE_PART_ADS -> {
                // Single-ad sources wrap the one cached ad in a LegacySearchResults, or return
                // null when no ad is cached.
                getAdByIdUseCase.loadCachedAd()?.let { ad ->
                    LegacySearchResults(ad)
                }
            }
            // Unlike the other search sources, MAP_SEARCH passes requestId through unchecked, so
            // null is allowed here.
            AdSource.MAP_SEARCH -> mapSearchUseCase.getCachedSearchResults(requestId)
            AdSource.SEARCH_RESULTS -> searchUseCase.getResults(requestId!!)
            else -> throw InconsistentDataException()
        }
    }

    /**
     * Returns null for the single-ad sources and MAP_SEARCH, so callers get no update stream for
     * them. Unlisted sources throw just as in getSearchResults.
     */
    override fun listenTo(
        source: AdSource,
        requestId: Long?
    ): Observable<Results>? {
        return when (source) {
            AdSource.SAVED_ADS -> renveLioUseCase.getRenveLioObservable()
            AdSource.NEW_DASHBOARD -> dashboardAdsUseCase.getAdViewObservable()
            AdSource.SHOP -> proSearchUseCase.getObservable()
            AdSource.SELLER_ADS -> searchUseCase.getObservableFor(requestId!!)
            AdSource.AD_REPLY,
            AdSource.MESSAGING,
            AdSource.DISCOVERY,
            AdSource.JOB_DISCOVERY,
            AdSource.P2P,
            AdSource.SIMILAR_ADS,
            AdSource.DEEP_LINK,
            AdSource.SEARCH_NO_RESULTS,
            AdSource.P2P_VEHICLE,
            AdSource.MAP_SEARCH,
            AdSource.PROFILE_PART_ADS -> null
            AdSource.SEARCH_RESULTS -> searchUseCase.getObservableFor(requestId!!)
            else -> throw InconsistentDataException()
        }
    }

    /**
     * Only NEW_DASHBOARD, SEARCH_RESULTS, SELLER_ADS and SHOP are paginated. Unlike the two
     * methods above, an unlisted source yields false here instead of throwing.
     */
    override fun isSourcePaginated(source: AdSource): Boolean {
        return when (source) {
            AdSource.SAVED_ADS,
            AdSource.AD_REPLY,
            AdSource.MESSAGING,
            AdSource.DISCOVERY,
            AdSource.JOB_DISCOVERY,
            AdSource.P2P,
            AdSource.SIMILAR_ADS,
            AdSource.DEEP_LINK,
            AdSource.SEARCH_NO_RESULTS,
            AdSource.P2P_VEHICLE,
            AdSource.MAP_SEARCH,
            AdSource.PROFILE_PART_ADS-> false
            AdSource.NEW_DASHBOARD,
            AdSource.SEARCH_RESULTS,
            AdSource.SELLER_ADS,
            AdSource.SHOP -> true
            else -> false
        }
    }

    /**
     * Only SELLER_ADS and SEARCH_RESULTS pass a Disposable back. SHOP and NEW_DASHBOARD start
     * loading but return null, and every other source returns null without starting anything.
     */
    override fun searchNextIndex(
        source: AdSource,
        searchRequestModel: SearchRequestModel,
        requestId: Long?
    ): Disposable? {
        return when (source) {
            AdSource.NEW_DASHBOARD -> {
                // The completable is subscribed here so the next page loads; its disposable is not
                // handed back.
                rxCompletable { dashboardAdsUseCase.getDashboardAds(searchRequestModel) }.subscribe({}, {})
                null
            }
            AdSource.SHOP -> {
                // The result of this call is dropped; the method returns null for SHOP.
                proSearchUseCase.search(searchRequestModel)
                null
            }
            AdSource.SELLER_ADS -> searchUseCase.search(searchRequestModel, requestId!!)
            AdSource.SEARCH_RESULTS -> {
                // The results may be null when nothing is loaded yet; the counts below then fall
                // back to 0.
                val currentSearchResults = searchUseCase.getResults(requestId!!)
                // With no category set, the manager for CategoryId.All is used.
                val categoryId = searchRequestModel.categoryId ?: CategoryId.All.toString()
                val blockTypeManager: BlockTypeManager = blockTypeManagerFactory.get(categoryId)

                // Replays the block layout from index 0 over the ads already loaded. The size of
                // this list marks where the next page's blocks begin.
                val previousBlockTypes = blockTypeManager.getBlockTypes(
                    startIndex = 0,
                    adCount = currentSearchResults?.countNonFeaturedAds() ?: 0
                )

                val nonAdOffset = countNonAdOffset(previousBlockTypes, currentSearchResults)
                // If the replay yields 23 blocks, the next layout starts at index 23 and
                // isOptymizationEnabled becomes true. With nothing loaded, the offset is 0 and the
                // flag is false.
                val searchIndexOffset = previousBlockTypes.size

                // The layout is built for the same 20 ads that the request below asks for through
                // limit.
                val blockTypes = blockTypeManager.getBlockTypes(
                    startIndex = searchIndexOffset,
                    adCount = 20
                )

                // featuredCount and nonSearchIndexes come from the next page's layout, while
                // nonAdOffset comes from what is already loaded.
                searchUseCase.search(
                    searchRequestModel = searchRequestModel,
                    sourceId = requestId,
                    isOptymizationEnabled = (searchIndexOffset > 0),
                    limit = 20,
                    featuredCount = blockTypes.countFeaturedAds(),
                    nonAdOffset = nonAdOffset,
                    nonSearchIndexes = blockTypes.nonSearchIndexes(),
                )
            }
            else -> null
        }
    }

    /**
     * Sums the non-ad blocks already laid out and the featured ads in the current results. For
     * example, 2 non-ad blocks and 3 featured ads give 5. Null results count as 0 featured ads.
     */
    fun countNonAdOffset(
        previousBlockTypes: List<IndexedValue<BlockType>>,
        currentSearchResults: LegacySearchResults?
    ): Int {
        return previousBlockTypes.countNonAd() + (currentSearchResults?.countFeaturedAds() ?: 0)
    }
}
