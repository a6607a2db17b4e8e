/*
 * Tells a GridLayoutManager how many columns each adapter position takes. Header positions come
 * first and span the full column count, then each listing block uses its own span, and any later
 * position falls back to full width. headers and listing are mutable and must match the adapter's
 * current items.
 */
package fr.ixvator.features.searchresultmainlisting

import androidx.recyclerview.widget.GridLayoutManager
import fr.ixvator.listingmodel.Listing
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.listingmodel.ListingVertical
import fr.ixvator.search.Headers

class SearchResultsSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {

    var headers: List<Headers> = emptyList()
    var listing: Listing = Listing(listOf(), 1, ListingType.LIST, ListingVertical.Default)

    init {
        // With caching on, computed span indices are reused, so after headers or listing change
        // the cache has to be invalidated.
        isSpanIndexCacheEnabled = true
    }

    override fun getSpanSize(position: Int): Int {
        // For example, with 2 headers position 3 maps to block index 1, and positions 0 and 1 stay
        // in the header branch.
        val blocksPosition = position - headers.size
        return when {
            position in 0 until headers.size -> {
                listing.columnCount
            }
            blocksPosition in 0 until listing.blocks.size -> {
                listing.blocks.getOrNull(blocksPosition)?.span ?: 1
            }
            else -> {
                listing.columnCount
            }
        }
    }
}
