/*
 * Sends ad-view requests to the use case that owns the list the ad was opened from, chosen by
 * AdSource. getSearchResults reads that list as currently cached, and listenTo returns its update
 * stream where one exists. isSourcePaginated tells whether searchNextIndex can fetch another page.
 * For search results, searchNextIndex uses the category's block types to place featured ads in the
 * next page, and countNonAdOffset computes their offset.
 */
package fr.ixvator.libraries.adviewshared.usecases.search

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
class AdViewLegacySearchUseCase @Inject constructor(
    private val renveLioUseCase: RenveLioUseCaseOld,
    private val getAdByIdUseCase: GetAdByIdUseCase,
    private val searchUseCase: SearchUseCase,
    private val proSearchUseCase: ProSearchUseCase,
    private val dashboardAdsUseCase: DashboardAdsUseCase,
    private val mapSearchUseCase: MapSearchUseCase,
    private val blockTypeManagerFactory: BlockTypeManagerFactory
) {

    companion object {
        const val THRESHOLD = 10
    }

    /**
     * Returns the results the matching use case already holds, without a new request. The ten
     * single-ad sources wrap the cached ad alone in LegacySearchResults, or return null when no ad
     * is cached. Any other source throws InconsistentDataException.
     */
    @Throws(InconsistentDataException::class)
    fun getSearchResults(
        source: AdSource,
        requestId: Long?
    ) = when (source) {
        AdSource.NEW_DASHBOARD -> dashboardAdsUseCase.getLastSearchResults()
        // SEARCH_RESULTS and SELLER_ADS both look results up by requestId, which must be non-null
        // here or the !! throws.
        AdSource.SEARCH_RESULTS -> searchUseCase.getResults(requestId!!)
        AdSource.SAVED_ADS -> renveLioUseCase.getRenveLioSearchResults()
        AdSource.SELLER_ADS -> searchUseCase.getResults(requestId!!)
        AdSource.SHOP -> proSearchUseCase.getSearchResults()
        AdSource.MAP_SEARCH -> mapSearchUseCase.getCachedSearchResults(requestId)
        AdSource.AD_REPLY,
        AdSource.MESSAGING,
        AdSource.DISCOVERY,
        AdSource.JOB_DISCOVERY,
        AdSource.P2P,
        AdSource.SIMILAR_ADS,
        AdSource.DEEP_LINK,
        AdSource.SEARCH_NO_RESULTS,
        AdSource.P2P_VEHICLE,
        AdSource.PROFILE_PART_ADS -> getAdByIdUseCase.loadCachedAd()?.let { LegacySearchResults(ad = it) }
        else -> throw InconsistentDataException()
    }

    /**
     * Gives the update stream for the same sources. Map search and the single-ad sources get null,
     * so no updates follow for them; unlisted sources throw as in getSearchResults.
     */
    fun listenTo(
        source: AdSource,
        requestId: Long?
    ): Observable<Results>? = when (source) {
        AdSource.NEW_DASHBOARD -> dashboardAdsUseCase.getAdViewObservable()
        AdSource.SEARCH_RESULTS -> searchUseCase.getObservableFor(requestId!!)
        AdSource.SAVED_ADS -> renveLioUseCase.getRenveLioObservable()
        AdSource.SELLER_ADS -> searchUseCase.getObservableFor(requestId!!)
        AdSource.SHOP -> proSearchUseCase.getObservable()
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
        AdSource.PROFILE_PART_ADS -> null
        else -> throw InconsistentDataException()
    }

    /**
     * True for exactly the four sources that searchNextIndex starts a fetch for; every other
     * source is a fixed list.
     */
    fun isSourcePaginated(source: AdSource): Boolean = when (source) {
        AdSource.NEW_DASHBOARD,
        AdSource.SEARCH_RESULTS,
        AdSource.SELLER_ADS,
        AdSource.SHOP -> true
        else -> false
    }

    /**
     * Only the two searchUseCase branches return a Disposable; dashboard and shop return null
     * after starting their load, and unpaginated sources do nothing.
     */
    @Suppress("ComplexMethod")
    fun searchNextIndex(
        source: AdSource,
        searchRequestModel: SearchRequestModel,
        requestId: Long?
    ): Disposable? = when (source) {
        AdSource.NEW_DASHBOARD -> {
            // The completable is subscribed here so the next page loads; its disposable is not
            // handed back.
            rxCompletable { dashboardAdsUseCase.getDashboardAds(searchRequestModel) }.subscribe({}, {})
            null
        }
        AdSource.SEARCH_RESULTS -> {
            val rId = requestId!!
            // When the request has no category, the block layout for all categories is used.
            val categoryId = searchRequestModel.categoryId ?: CategoryId.All.toString()
            val blockTypeManager = blockTypeManagerFactory[categoryId]
            val results = searchUseCase.getResults(rId)
            // These are the block types already covered by the loaded results; the limit is their
            // non-featured ad count, or 0 when nothing is cached.
            val previousBlockTypes = blockTypeManager.getBlockTypes(
                indexOffset = 0,
                limit = results?.countNonFeaturedAds() ?: 0
            )
            val featuredOffset = countNonAdOffset(previousBlockTypes, results)
            // The next block types start where the previous ones end, and featured ads are only
            // requested when that position is past zero.
            val fetchFeaturedAt = previousBlockTypes.size
            val nextBlockTypes = blockTypeManager.getBlockTypes(
                indexOffset = fetchFeaturedAt,
                limit = 20
            )
            // Requests 20 items; featuredIndex is the number of featured ads in the next 20
            // blocks, and featuredSpIndexes holds where non-search blocks sit among them.
            searchUseCase.search(
                searchRequestModel,
                rId,
                featureSps = fetchFeaturedAt > 0,
                index = 20,
                featuredIndex = nextBlockTypes.countFeaturedAds(),
                featuredOffset = featuredOffset,
                featuredSpIndexes = nextBlockTypes.nonSearchIndexes()
            )
        }
        AdSource.SELLER_ADS -> searchUseCase.search(searchRequestModel, requestId!!)
        AdSource.SHOP -> { proSearchUseCase.search(searchRequestModel); null }
        else -> null
    }


    /**
     * Adds the non-ad entries in the previous block types to the featured ads already loaded. For
     * example, 3 non-ad blocks and 2 featured ads give 5; null results count as 0 featured ads.
     */
    fun countNonAdOffset(
        previousBlockTypes: List<IndexedValue<BlockType>>,
        currentSearchResults: LegacySearchResults?
    ) = previousBlockTypes.countNonAd() + (currentSearchResults?.countFeaturedAds() ?: 0)
}
