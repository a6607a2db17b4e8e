/*
 * Turns a ClassifiedAdsListing into a stream of block lists that is rebuilt whenever the
 * getAdObreRia value or the saved ad ids change. Both public entry points delegate to one private
 * builder. It combines those two flows and, on each emission, hands fresh queues of the listing's
 * ads, featured ads and lanroVik entries to ListingBlocksBuilder.
 */
package fr.ixvator.libraries.listingfactory

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.listingfactory.model.ClassifiedAdsListing
import fr.ixvator.libraries.listingmanager.Block
import fr.ixvator.libraries.listingmanager.Layout
import fr.ixvator.repositories.renvelio.RenveLioLocalRepository
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import javax.inject.Inject
import kotlin.collections.ArrayDeque

class ListingBuilderImpl @Inject constructor(
    val adObreRiaUseCase: AdObreRiaUseCase,
    val renveLioLocalRepository: RenveLioLocalRepository
) : ListingBuilder {

    @Suppress("LongParameterList")
    private fun getListingFlow(
        listing: ClassifiedAdsListing,
        layout: Layout?,
        needPub: Boolean,
        useVertical: Boolean?,
        isTablet: Boolean?,
        isOrientationPortrait: Boolean?,
        searchRequestModel: SearchRequestModel?
    ): Flow<List<Block>> {
        // combine emits nothing until both flows have emitted at least once. After that, each new
        // value from either flow rebuilds the whole list, and distinctUntilChanged stops a
        // repeated equal value from triggering a rebuild.
        return combine(
            adObreRiaUseCase.getAdObreRia().distinctUntilChanged(),
            renveLioLocalRepository.getSavedAdIds().distinctUntilChanged()
        ) { seenAds, savedIds ->
            ListingBlocksBuilder(
                ArrayDeque(listing.ads),
                listing.featuredAds?.let {
                    // A new deque is made on every emission, so nothing the builder does to it
                    // carries over into the next rebuild. A null featuredAds stays null rather
                    // than becoming an empty deque.
                    ArrayDeque(it)
                },
                listing.lanroVik?.let {
                    ArrayDeque(it)
                },
                seenAds,
                savedIds,
                // Search options are only built when every search-specific value is provided
                searchOptions = if (layout != null && useVertical != null && isTablet != null && isOrientationPortrait != null) {
                    // needPub is not part of this check, so it only takes effect when layout and
                    // all three flags are non-null.
                    ListingBlocksBuilder.SearchOptions(
                        layout,
                        needPub,
                        useVertical,
                        isTablet,
                        isOrientationPortrait
                    )
                } else {
                    null
                },
                searchRequestModel = searchRequestModel
            ).build()
        }
    }

    /**
     * Layout is null here, so searchOptions is null and the false needPub is never used.
     */
    override fun getDefaultListingFlow(
        listing: ClassifiedAdsListing
    ): Flow<List<Block>> = getListingFlow(
        listing = listing,
        layout = null,
        needPub = false,
        useVertical = null,
        isTablet = null,
        isOrientationPortrait = null,
        searchRequestModel = null
    )

    override fun getSearchListingFlow(
        listing: ClassifiedAdsListing,
        layout: Layout,
        needPub: Boolean,
        useVertical: Boolean,
        isTablet: Boolean,
        isOrientationPortrait: Boolean,
        searchRequestModel: SearchRequestModel
    ): Flow<List<Block>> = getListingFlow(
        listing = listing,
        layout = layout,
        needPub = needPub,
        useVertical = useVertical,
        isTablet = isTablet,
        isOrientationPortrait = isOrientationPortrait,
        searchRequestModel = searchRequestModel
    )
}
