package app.filter

import app.sort.ListingSortOption

/**
 * Wraps the chosen listing sort option as a MoreOptionsSource.
 */
data class ListSort(
    val listingSortOption: ListingSortOption,
) : MoreOptionsSource
