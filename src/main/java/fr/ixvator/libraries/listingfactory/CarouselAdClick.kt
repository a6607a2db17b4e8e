/*
 * Forwards a carousel ad click to the search-listing carousel callback, with the block and the ad
 * index. Other interaction types, or a null callback, drop the click. When the callback is
 * present, a non-carousel block throws IllegalArgumentException.
 */
package fr.ixvator.libraries.listingfactory

import fr.ixvator.libraries.listingmanager.Block

class CarouselAdClick(
    private val interactions: ListingFactoryGenerator.Interactions,
    private val block: Block,
) : (Int) -> Unit {

    override fun invoke(adIndex: Int) {
        (interactions as? ListingFactoryGenerator.Interactions.SearchListing)
            ?.onCarouselAdClicked?.invoke(
                // Only carousel blocks can report a carousel ad click
                requireNotNull(block as? Block.Carousel) {
                    "Required value was ${block::class.qualifiedName} instead of ${Block.Carousel::class.qualifiedName}"
                },
                adIndex,
            )
    }
}
