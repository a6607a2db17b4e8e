/*
 * Turns a position click into a carousel ad click, and both kind values take the same path. The
 * click is ignored unless the interactions are SearchListingInteractions.
 */
package app.listing.content

import app.listing8.Carousel
import app.listing8.ListItem

class ListingItemCallbackAdapter(
    val interactions: ListingActions,
    val item: ListItem?,
    val kind: Int,
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        when (kind) {
            0 -> castAndCall(position)
            else -> castAndCall(position)
        }
    }

    // Only search listings handle carousel clicks; the item must then be a carousel
    private fun castAndCall(position: Int) {
        val searchInteractions = interactions as? SearchListingInteractions ?: return
        val onCarouselAdClicked = searchInteractions.onCarouselAdClicked
        val carousel = item
        // A null or non-carousel item throws IllegalArgumentException, and the message names the
        // actual class or null.
        require(carousel is Carousel) {
            "Required value was ${carousel?.let { it::class.simpleName }} instead of ${Carousel::class.simpleName}"
        }
        onCarouselAdClicked(carousel, position)
    }
}
