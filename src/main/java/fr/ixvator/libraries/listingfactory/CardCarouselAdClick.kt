/*
 * Forwards a carousel ad index to its callback, and throws IllegalArgumentException with a message
 * pointing to Interactions.SearchListing when no callback was supplied.
 */
package fr.ixvator.libraries.listingfactory

import fr.ixvator.libraries.listingfactory.ListingFactoryGenerator.Interactions

class CardCarouselAdClick(
    private val onCarouselAdClicked: ((Int) -> Unit)?
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        requireNotNull(onCarouselAdClicked) {
            "onCarouselAdClicked is null, did you used ${Interactions.SearchListing::class.qualifiedName} ?"
        }
        onCarouselAdClicked.invoke(index)
    }
}
