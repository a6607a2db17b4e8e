/*
 * Holds one menu entry's label and its sort type, null for non-sorting entries.
 */
package fr.ixvator.features.searchresultcontainer.compose

import fr.ixvator.core.search.SortType

data class MenuItem(
    val label: String,
    val sortType: SortType?,
)
