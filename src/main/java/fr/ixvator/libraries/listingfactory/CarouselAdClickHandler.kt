/*
 * Passes a clicked carousel index, with its block, to the search listing's carousel callback;
 * other interaction kinds or a null callback drop the click.
 */
package fr.ixvator.libraries.listingfactory

import fr.ixvator.libraries.listingmanager.Block

/**
 * A class to handle click on item of carousel.
 */
internal class CarouselAdClickHandler(
    private val interactions: ListingFactoryGenerator.Interactions,
    private val block: Block,
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        if (interactions is ListingFactoryGenerator.Interactions.SearchListing) {
            interactions.onCarouselAdClicked?.run {
                // The check runs only when a callback exists, so non-carousel blocks otherwise
                // pass silently.
                require(block is Block.Carousel) {
                    "Required value was ${block::class.qualifiedName} instead of ${Block.Carousel::class.qualifiedName}"
                }
                invoke(block, index)
            }
        }
    }

}
