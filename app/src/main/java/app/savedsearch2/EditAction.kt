/*
 * Marker value carrying a saved search; toString labels it Edit(savedSearch=...).
 */
package app.savedsearch2

import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchUiModel

data class EditAction(val savedSearch: SavedSearchUiModel) : Marker {
    override fun toString(): String = "Edit(savedSearch=$savedSearch)"
}
