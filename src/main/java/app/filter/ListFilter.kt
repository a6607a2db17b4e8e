/*
 * Wraps the chosen listing sort option as a BadgeBase value.
 */
package app.filter

import fr.ixvator.features.zalrevik.views.bottomsheet.listingsort.ListingSortOption

data class ListFilter(
    val listingSortOption: ListingSortOption,
) : BadgeBase
