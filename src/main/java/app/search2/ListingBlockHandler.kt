/*
 * Casts two untyped arguments to the types the chosen callback needs and forwards them to the
 * SearchResultsListener. A wrong argument type throws ClassCastException.
 */
package app.search2

import app.listing8.AdItem
import app.listing8.Carousel
import app.listingblocks.CarouselListingBlock
import app.listingblocks.ListingBlock
import app.listingmapper.toListingItem

// The variant selects which listener callback the two arguments are forwarded to.
class ListingBlockHandler(private val handler: SearchResultsListener, private val variant: Int) {
    operator fun invoke(first: Any, second: Any) {
        when (variant) {
            0 -> {
                val block = first as ListingBlock
                // The cast only checks the type: it throws if the value is not an Int, and the
                // position itself is never used.
                second as Int
                val item = block.toListingItem()
                // If the block does not map to an AdItem, this throws IllegalArgumentException
                // naming the actual item class.
                require(item is AdItem) {
                    "Required value was ${item::class.simpleName} instead of ${AdItem::class.simpleName}"
                }
                handler.onAdBlockAction(item)
            }

            1 -> handler.onFilterToggled(first as String, second as Boolean)
            else -> {
                // Throws if the mapped item is not a Carousel or the index is outside its ads
                // list; otherwise the chosen ad is forwarded with the carousel's listing index.
                val carousel = (first as CarouselListingBlock).toListingItem() as Carousel
                handler.onItemAction(carousel.ads[second as Int], carousel.listingIndex)
            }
        }
    }
}
