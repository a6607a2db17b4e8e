/*
 * Marker value carrying a saved search; toString labels it ShowEditBottomSheet(savedSearch=...).
 */
package app.savedsearch2

import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchUiModel

data class ShowEditBottomSheetAction(val savedSearch: SavedSearchUiModel) : Marker {
    override fun toString(): String = "ShowEditBottomSheet(savedSearch=$savedSearch)"
}
