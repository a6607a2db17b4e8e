/*
 * Marker that SavedSearchSyncContent sends through onAction for the phone notification callback,
 * wrapping the saved search.
 */
package app.savedsearch2

import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchUiModel

data class NotificationPhoneClickedAction(val savedSearch: SavedSearchUiModel) : Marker {
    override fun toString(): String = "NotificationPhoneClicked(savedSearch=$savedSearch)"
}
