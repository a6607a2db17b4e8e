/*
 * Defines the closed set of listing sort choices as singleton objects, each carrying the string
 * resource that labels it on screen.
 */
package fr.ixvator.features.zalrevik.views.bottomsheet.listingsort

import androidx.annotation.StringRes
import fr.ixvator.features.zalrevik.R

internal sealed class ListingSortOption(@StringRes val labelRes: Int) {
    object ByMostRecent : ListingSortOption(
        R.string.zalrevik_listing_sort_by_most_recent_title
    )

    object ByPrice : ListingSortOption(
        R.string.zalrevik_listing_sort_by_price_title
    )
}
