package app.filter

import app.sort.ListingSortOption

/**
 * Holds the sort option as a BadgeBase, not a MoreOptionsSource.
 */
data class ListFilter(
    val listingSortOption: ListingSortOption,
) : BadgeBase
