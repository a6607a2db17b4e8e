package fr.ixvator.libraries.listingfactory

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.listingfactory.model.ClassifiedAdsListing
import fr.ixvator.libraries.listingmanager.Block
import fr.ixvator.libraries.listingmanager.Layout
import kotlinx.coroutines.flow.Flow

/**
 * Constructs listing data structures.
 *
 * This interface abstracts the logic for transforming raw data into a [Flow] of renderable listing items.
 *
 */
interface ListingBuilder {

    /**
     * Generates a [Flow] representing the default listing.
     *
     * @param listing The listing of classified ads to build blocks from.
     * @return A [Flow] emitting a list of [Block].
     */
    fun getDefaultListingFlow(
        listing: ClassifiedAdsListing
    ): Flow<List<Block>>


    /**
     * Generates a [Flow] for the search result listing view.
     *
     * The generated list depends on the given layout and may include embedded advertisements.
     */
    fun getSearchListingFlow(
        listing: ClassifiedAdsListing,
        layout: Layout,
        needPub: Boolean,
        useVertical: Boolean,
        isTablet: Boolean,
        isOrientationPortrait: Boolean,
        searchRequestModel: SearchRequestModel,
    ): Flow<List<Block>>
}
