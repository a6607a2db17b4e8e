/*
 * Provides a ListingBuilder for tests that ignores its inputs and emits random blocks. Both
 * methods return a one-value flow of 0 to 99 blocks from nextBlock, using the unseeded default
 * Random, so results differ per call.
 */
package fr.ixvator.libraries.listingfactory.testFixtures

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.listingfactory.ListingBuilder
import fr.ixvator.libraries.listingfactory.model.ClassifiedAdsListing
import fr.ixvator.libraries.listingmanager.Block
import fr.ixvator.libraries.listingmanager.Layout
import kotlin.random.Random
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.jetbrains.annotations.TestOnly

@TestOnly
object NoopListingBuilder : ListingBuilder {
    override fun getDefaultListingFlow(
        listing: ClassifiedAdsListing
    ): Flow<List<Block>> =
        flowOf(
            List(Random.nextInt(0, 100)) { Random.nextBlock() }
        )

    /**
     * The listing, layout and device arguments are ignored.
     */
    override fun getSearchListingFlow(
        listing: ClassifiedAdsListing,
        layout: Layout,
        needPub: Boolean,
        useVertical: Boolean,
        isTablet: Boolean,
        isOrientationPortrait: Boolean,
        searchRequestModel: SearchRequestModel
    ): Flow<List<Block>> {
        // The list is built when this method is called, not when the flow is collected.
        return flowOf(
            List(Random.nextInt(0, 100)) { Random.nextBlock() }
        )
    }
}
