/*
 * Builds the search listing and rebuilds it whenever the obreRia set or the saved ad ids change.
 * listingFlow merges those two streams and, for each new pair, calls the member suspend combine.
 * That function creates a ListingBuilder and fetches the sponsored-ad and ad-position maps. It
 * then picks one of six layout methods from device type, orientation and whether list mode is
 * forced. The listing type lives in a companion field shared by every instance, and the swipe
 * flows reuse listingFlow without pub and reduce each Listing to its ads.
 */
package fr.ixvator.usecases.searchlisting

import androidx.annotation.VisibleForTesting
import com.fenlelia.libraries.pubretriever.GetAdPositionLbcType
import com.fenlelia.libraries.pubretriever.GetSponsoredAdMap
import com.fenlelia.libraries.pubretriever.LISTING_RANGE
import com.belrevex.commercialsdk.ads_configuration.LibertyPageType
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.pubcommon.PubListingResourcesProvider
import fr.ixvator.listing.mapper.ListingVerticalMapper
import fr.ixvator.listingmodel.Listing
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.listingmodel.ListingVertical
import fr.ixvator.repositories.renvelio.RenveLioLocalRepository
import fr.ixvator.search.model.SearchResults
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase
import fr.ixvator.usecases.searchlisting.model.SeenAd
import fr.ixvator.usecases.searchlisting.model.SeenAdsListing
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class ListingUseCase @Inject constructor(
    private val pubListingResourcesProvider: PubListingResourcesProvider,
    private val listingBuilderFactory: ListingBuilder.Factory,
    private val adObreRiaUseCase: AdObreRiaUseCase,
    private val renveLioLocalRepository: RenveLioLocalRepository,
    private val getSponsoredAdMap: GetSponsoredAdMap,
    private val getAdPositionLbcType: GetAdPositionLbcType,
    private val listingUniqueUUID: ListingUniqueUUID,
    @Dispatcher(Dispatcher.Type.Default)
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Read once when the instance is constructed, so a remote config change reaches only new
     * instances; when true, every layout branch uses its AutoFeed variant with the UUID and the
     * position map.
     */
    private val pubUseFullyDynamicPosition: Boolean =
        RemoteConfig.repository.get(PubRemoteConfigs.PubUseFullyDynamicPosition)

    /**
     * Returns a cold flow whose searchResults and searchRequestModel stay fixed for its lifetime.
     * A non-null listingType overwrites the shared currentListingType on every emission, while
     * null keeps the type stored earlier, including one set through another instance.
     */
    fun listingFlow(
        searchResults: SearchResults,
        searchRequestModel: SearchRequestModel,
        listingType: ListingType? = null,
        showPub: Boolean
    ): Flow<Listing> {
        // The kotlinx combine operator emits only after both flows have produced a first value,
        // then again on each later change of either; distinctUntilChanged stops a repeated equal
        // set from rebuilding the listing.
        return combine(
            adObreRiaUseCase.getAdObreRia().distinctUntilChanged(),
            renveLioLocalRepository.getSavedAdIds().distinctUntilChanged()
        ) { obreRia, savedAdIds ->
            listingType?.let {
                currentListingType = it
            }
            // This resolves to the member suspend combine below, not the flow operator; the UUID
            // is fetched on each emission, so a new UUID is picked up only when one of the two
            // flows emits.
            combine(
                searchResults,
                searchRequestModel,
                showPub,
                obreRia,
                savedAdIds,
                listingUniqueUUID.getCurrentUUID()
            )
        }.flowOn(dispatcher)
    }

    /**
     * Pub is disabled, so the flattened ads come from a listing built with showPub false.
     */
    fun swipeListingFlow(
        searchResults: SearchResults,
        searchRequestModel: SearchRequestModel
    ): Flow<List<Ad>> {
        return listingFlow(searchResults, searchRequestModel, showPub = false)
            .map {
                getAds(it)
            }
    }

    /**
     * The total comes from the original searchResults rather than being counted from the listing,
     * so it can differ from the number of SeenAd entries.
     */
    fun swipeListingFlowWithSeenAds(
        searchResults: SearchResults,
        searchRequestModel: SearchRequestModel
    ): Flow<SeenAdsListing> {
        return listingFlow(searchResults, searchRequestModel, showPub = false)
            .map {
                SeenAdsListing(getSeenAdListing(it), searchResults.totalAds)
            }
    }

    /**
     * Assembles one Listing on the dispatcher and calls exactly one layout method, whose return
     * value becomes the result of withContext.
     */
    @VisibleForTesting
    internal suspend fun combine(
        searchResults: SearchResults,
        searchRequestModel: SearchRequestModel,
        showPub: Boolean,
        obreRia: Set<String>,
        savedAdIds: Set<String>,
        uniqueUUID: UUID,
    ): Listing {
        return withContext(dispatcher) {
            // The builder is given currentListingType as read here, the same field read below for
            // the column count and the branch choice.
            val builder = listingBuilderFactory.create(
                searchResults = searchResults,
                searchRequest = searchRequestModel,
                listingType = currentListingType,
                showPub = showPub,
                adObreRia = obreRia,
                savedAdIds = savedAdIds
            )

            // A null categoryId falls back to the All category string, for this lookup and the
            // position lookup alike.
            val sponsoredVehicleAdMap = getSponsoredAdMap(
                libertyPageType = LibertyPageType.PAGE_SEARCH,
                categoryId = searchRequestModel.categoryId ?: CategoryId.All.toString()
            )
            // Shifts each position key up by one, e.g. {0 to A, 4 to B} becomes {1 to A, 5 to B}.
            val sponsoredAdMap: Map<Int,Ad.SponsoredAd.AdSource> = sponsoredVehicleAdMap.entries.associate { it.key + 1 to it.value }

            // Positions are requested over LISTING_RANGE and get the same one-step key shift, so
            // both maps share one indexing when handed to the AutoFeed methods.
            val adPositionMap: Map<Int, Int> = getAdPositionLbcType(
                libertyPageType = LibertyPageType.PAGE_SEARCH,
                categoryId = searchRequestModel.categoryId ?: CategoryId.All.toString(),
                range = LISTING_RANGE
            ).entries.associate { it.key + 1 to it.value }

            // List mode is forced by the stored type or by the request category, so a stored
            // mosaic type is ignored for categories in listingOnlyCategories.
            val isListingOnlyAvailable = currentListingType == ListingType.LIST ||
                    isListingOnlyCategory(searchRequestModel)
            val isTablet = pubListingResourcesProvider.isTablet()
            val isOrientationPortrait = pubListingResourcesProvider.isOrientationPortrait()

            // The width uses the same three inputs as the branch below, e.g. a phone in mosaic
            // landscape gets 3 columns and phoneMosaicLandscape.
            builder.columnCount = columnCount(searchRequestModel, currentListingType)
            // The fixed-position variants receive only the sponsored map; the AutoFeed variants
            // also get the UUID and the position map.
            when {
                // Phone, Listing
                !isTablet && isListingOnlyAvailable -> {
                    if (pubUseFullyDynamicPosition)
                        builder.phoneListingAutoFeed(uniqueUUID,sponsoredAdMap, adPositionMap)
                    else
                        builder.phoneListing(sponsoredAdMap)
                }
                // Phone, Mosaic mode, Portrait
                !isTablet && !isListingOnlyAvailable && isOrientationPortrait -> {
                    if (pubUseFullyDynamicPosition)
                        builder.phoneMosaicPortraitAutoFeed(uniqueUUID, sponsoredAdMap, adPositionMap)
                    else
                        builder.phoneMosaicPortrait(sponsoredAdMap)
                }
                // Phone, Mosaic mode, In landscape
                !isTablet && !isListingOnlyAvailable && !isOrientationPortrait -> {
                    if (pubUseFullyDynamicPosition)
                        builder.phoneMosaicLandscapeAutoFeed(uniqueUUID,sponsoredAdMap, adPositionMap)
                    else
                        builder.phoneMosaicLandscape(sponsoredAdMap)
                }
                // Tablet
                // Tablet, Listing
                isTablet && isListingOnlyAvailable -> {
                    if (pubUseFullyDynamicPosition)
                        builder.tabletListingAutoFeed(uniqueUUID,sponsoredAdMap, adPositionMap)
                    else
                        builder.tabletListing(sponsoredAdMap)
                }
                // Tablet, Mosaic mode, Portrait
                isTablet && !isListingOnlyAvailable && isOrientationPortrait -> {
                    if (pubUseFullyDynamicPosition)
                        builder.tabletMosaicPortraitAutoFeed(uniqueUUID,sponsoredAdMap, adPositionMap)
                    else
                        builder.tabletMosaicPortrait(sponsoredAdMap)
                }
                // Tablet, Mosaic mode, Landscape
                isTablet && !isListingOnlyAvailable && !isOrientationPortrait -> {
                    if (pubUseFullyDynamicPosition)
                        builder.tabletMosaicLandscapeAutoFeed(uniqueUUID,sponsoredAdMap, adPositionMap)
                    else
                        builder.tabletMosaicLandscape(sponsoredAdMap)
                }
                else -> // By default, phone listing
                    if (pubUseFullyDynamicPosition)
                        builder.phoneListingAutoFeed(uniqueUUID,sponsoredAdMap, adPositionMap)
                    else
                        builder.phoneListing(sponsoredAdMap)
            }
        }
    }

    /**
     * Maps the layout to a grid width: 1 in list mode on any device, 2 for phone mosaic portrait,
     * 3 for phone mosaic landscape and 4 for tablet mosaic in either orientation. Device and
     * orientation are read at call time, so the result can change after a rotation.
     */
    fun columnCount(
        searchRequestModel: SearchRequestModel,
        listingType: ListingType
    ): Int {
        val isListingOnlyAvailable = listingType == ListingType.LIST ||
                isListingOnlyCategory(searchRequestModel)
        val isTablet = pubListingResourcesProvider.isTablet()
        val isOrientationPortrait = pubListingResourcesProvider.isOrientationPortrait()
        return when {
            // Phone, Listing
            !isTablet && isListingOnlyAvailable -> 1

            // Phone, Mosaic mode, Portrait
            !isTablet && !isListingOnlyAvailable && isOrientationPortrait -> 2
            // Phone, Mosaic mode, In landscape
            !isTablet && !isListingOnlyAvailable && !isOrientationPortrait -> 3

            // Tablet
            // Tablet, Listing
            isTablet && isListingOnlyAvailable -> 1
            // Tablet, Mosaic mode, Portrait
            isTablet && !isListingOnlyAvailable && isOrientationPortrait -> 4
            // Tablet, Mosaic mode, Landscape
            isTablet && !isListingOnlyAvailable && !isOrientationPortrait -> 4
            else -> 1
        }
    }

    /**
     * Verticals that force list mode whatever listing type is stored.
     */
    private val listingOnlyCategories = arrayOf(
        ListingVertical.Vehicle, ListingVertical.Emploi,
        ListingVertical.Immobilier, ListingVertical.Vacances
    )

    // This categories should only have the list mode available
    fun isListingOnlyCategory(searchRequestModel: SearchRequestModel): Boolean =
        listingOnlyCategories.contains(ListingVerticalMapper.fromCategoryId(searchRequestModel.categoryId))

    companion object {
        // We store the current listing type and initialize it with `ListingType.LIST` as default.
        // It allows us to keep the same listing type during all the search session.
        // This listing type is not initialized when `listingFlow` is called
        // because the function is recalled each time seen or saved ads are updated.
        @VisibleForTesting
        internal var currentListingType: ListingType = ListingType.LIST

        // Flattens blocks in order: an Ad block yields its ad, a Carousel yields all its ads, and
        // any other block yields nothing, so a listing without ad blocks gives an empty list.
        fun getAds(listing: Listing): List<Ad> {
            return listing.blocks.flatMap { block ->
                when (block) {
                    is Listing.Block.Ad -> listOf(block.ad)
                    is Listing.Block.Carousel -> block.ads.map { it.ad }
                    else -> emptyList()
                }
            }
        }

        // Unlike getAds, ads inside carousels are skipped; each SeenAd pairs a single block's ad
        // with that block's isSeen flag.
        fun getSeenAdListing(listing: Listing): List<SeenAd> {
            return listing.blocks.filterIsInstance<Listing.Block.Ad>().map { SeenAd(it.ad, it.isSeen) }
        }
    }
}
