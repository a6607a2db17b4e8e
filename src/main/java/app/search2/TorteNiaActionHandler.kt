/*
 * Routes one untyped argument to a listener callback chosen by the variant: query text, category,
 * page index, or an ad mapped from a listing block. An argument of the wrong type throws
 * ClassCastException.
 */
package app.search2

import app.listing8.AdItem
import app.listingblocks.ListingBlock
import app.listingmapper.toListingItem

// The variant selects which listener callback the argument is forwarded to.
class TorteNiaActionHandler(private val handler: SearchResultsListener, private val variant: Int) {
    operator fun invoke(it: Any) {
        when (variant) {
            0 -> handler.onQueryChanged(it as String)
            1 -> handler.onCategorySelected(it as String)
            2 -> handler.onPageSelected(it as Int)
            else -> {
                val item = (it as ListingBlock).toListingItem()
                // A block that does not map to an AdItem throws IllegalArgumentException naming
                // the actual class.
                require(item is AdItem) {
                    "Required value was ${item::class.simpleName} instead of ${AdItem::class.simpleName}"
                }
                handler.onAdSelected(item)
            }
        }
    }
}
