/*
 * Supplies the pieces that listing loading needs and turns a listing into a live flow.
 * getColumnCount derives the per-row item count from the listing type, the request's category and
 * two flag values. ListingLoadCoroutine reads both that count and the shared defaultListingType.
 * buildListingFlow combines a listing source with the current seen ids and saved ad ids. Every
 * emitted Listing therefore has each ad's favorite and seen marks recomputed from those sets.
 */
package search.listing

import app.ads3.TaggedHandler
import app.category3.AdItem
import app.category3.CarouselAdItem
import app.category3.CarouselItem
import app.category3.CategoryBase
import app.category3.Listing
import app.category3.ShippingWidgetItem
import app.category3.AdCategory
import app.di2.IndexedSource
import app.listing7.CategoryListingResolver
import app.navigator.NavigatorProvider
import app.prerequisite.PrerequisiteProvider
import markers2.NoneAction
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.listingmodel.ListingConfiguration
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.search.model.SearchResults
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class ListingUseCase @Inject constructor(
    val featureFlags: TaggedHandler,
    val listingBuilderFactory: IndexedSource,
    private val listingController: PrerequisiteProvider,
    private val getSavedAdIdsLocalCacheUseCase: SavedAdIdsLocalCache,
    private val listingUniqueUUID: SessionUuidHolder,
    private val configStore: AdFormCoordinator,
    private val dispatcher: CoroutineDispatcher,
    val searchRepository: ServiceHolder
) {
    /**
     * List-style content always gets 1. Otherwise a true isEnabled gives 4, and with it false, the
     * provider's value picks 2 when true or 3 when false. For example, a grid type, a category
     * outside the four listed and both flags false give 3.
     */
    fun getColumnCount(searchRequestModel: SearchRequestModel, listingType: ListingType): Int {
        val isRecyclerView: Boolean
        val columnsNumber: Int
        isRecyclerView = listingType != ListingType.LIST
        // A LIST type counts as list content whatever the category.
        val isIntendedForList = if (isRecyclerView) CategoryListingResolver.categoryOf(searchRequestModel.categoryId) in
            arrayOf(
                AdCategory.Vehicle, AdCategory.Emploi,
                AdCategory.Immobilier, AdCategory.Vacances
            ) else true
        val isTabletDisplayEnabled = featureFlags.isEnabled()
        val isTabletPortrait = (featureFlags.second as NavigatorProvider).get() as Boolean
        columnsNumber =
            if ((!isTabletDisplayEnabled && isIntendedForList) || (isTabletDisplayEnabled && isIntendedForList)) {
                1
            } else if (!isTabletDisplayEnabled && !isIntendedForList && isTabletPortrait) {
                2
            } else if (!isTabletDisplayEnabled && !isIntendedForList && !isTabletPortrait) {
                3
            } else if (isTabletDisplayEnabled && !isIntendedForList && isTabletPortrait || (
                        isTabletDisplayEnabled && !isIntendedForList && !isTabletPortrait)
            ) {
                4
            } else {
                1
            }
        return columnsNumber
    }

    /**
     * The returned flow emits only after each combined source has emitted at least once. It then
     * re-emits whenever the listing, the seen ids or the saved ids change.
     */
    fun buildListingFlow(
        searchResults: SearchResults,
        listingConfiguration: ListingConfiguration
    ): Flow<Listing> {
        // The rating-card option decides which upstream flow is passed to SwitchingFlowCollector;
        // without it an EmptyFlow built with NoneAction is used.
        val flow: Flow<Any?> = if (listingConfiguration.withRatingCard) {
            Qf0.t_2.n(configStore.first)
        } else {
            EmptyFlow(1, NoneAction)
        }
        // Marks every ad of the listing as seen and/or favorite from the current id sets.
        val flow2 = combine(
            SwitchingFlowCollector(
                flow, listingConfiguration, this, searchResults, 1
            ),
            listingController.first,
            Qf0.t_2.n(getSavedAdIdsLocalCacheUseCase.savedAdIds.value)
        )
        { listing: Listing, nextSeenIds: Set<String?>, nextSavedAdIds: Set<String?> ->
            val blocks = listing.blocks
            val mutableAdItems = ArrayList<CategoryBase>()
            for (item in blocks) {
                // Blocks are rebuilt rather than changed in place. Ads nested inside carousels and
                // shipping widgets get the same two marks as top-level ads.
                val updatedBlock: CategoryBase = when (val block = item) {
                    is AdItem -> {
                        block.copy(
                            ad = block.ad.copy(
                                isFavorite = block.ad.adId in nextSavedAdIds
                            ), isSeen = block.ad.adId in nextSeenIds
                        )
                    }

                    is CarouselItem -> {
                        val mutableCarouselAdItems = ArrayList<CarouselAdItem?>()
                        for (carouselAdItem in block.ads) {
                            // Despite its name this holds the ad object, not its id.
                            val adId = carouselAdItem.ad
                            mutableCarouselAdItems.add(
                                CarouselAdItem(
                                    adId.copy(
                                        isFavorite = adId.adId in nextSavedAdIds
                                    ),
                                    adId.adId in nextSeenIds,
                                    carouselAdItem.swipeIndex
                                )
                            )
                        }
                        // Keeps every carousel field except the ad list, which is replaced by the
                        // remarked copies; each keeps its swipeIndex.
                        CarouselItem(
                            block.listingIndex,
                            block.span,
                            block.uniqueId,
                            block.torteNiaId,
                            block.torteNiaLogoURI,
                            block.torteNiaName,
                            mutableCarouselAdItems
                        )
                    }

                    is ShippingWidgetItem -> {
                        val mutableWidgetAdItems = ArrayList<AdItem>()
                        for (adItem in block.ads) {
                            mutableWidgetAdItems.add(
                                adItem.copy(
                                    ad = adItem.ad.copy(
                                        isFavorite = adItem.ad.adId in nextSavedAdIds
                                    ), isSeen = adItem.ad.adId in nextSeenIds
                                )
                            )
                        }
                        ShippingWidgetItem(
                            block.listingIndex,
                            block.span,
                            block.uniqueId,
                            mutableWidgetAdItems,
                            block.adCount
                        )
                    }

                    else -> item
                }
                mutableAdItems.add(updatedBlock)
            }
            // Only the block list changes; column count, type and vertical are copied from the
            // incoming listing.
            Listing(
                mutableAdItems,
                listing.columnCount,
                listing.listingType,
                listing.listingVertical
            )
        }
        // Moves the combining work and its upstream collection onto the injected dispatcher.
        return flow2.flowOn(dispatcher)
    }

    companion object {
        /**
         * Shared by all instances and read by ListingLoadCoroutine, so changing it affects every
         * later column count and layout.
         */
        var defaultListingType: ListingType = ListingType.LIST
    }
}
