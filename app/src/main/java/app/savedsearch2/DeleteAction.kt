/*
 * Marker value carrying a saved search; toString labels it Delete(savedSearch=...).
 */
package app.savedsearch2

import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchUiModel

data class DeleteAction(val savedSearch: SavedSearchUiModel) : Marker {
    override fun toString(): String = "Delete(savedSearch=$savedSearch)"
}
