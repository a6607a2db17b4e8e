/*
 * Marker value carrying a saved search; toString labels it Search(savedSearch=...).
 */
package app.savedsearch2

import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchUiModel

data class SearchAction(val savedSearch: SavedSearchUiModel) : Marker {
    override fun toString(): String = "Search(savedSearch=$savedSearch)"
}
