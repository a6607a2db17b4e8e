/*
 * Marker that SavedSearchSyncContent sends through onAction for the email notification callback,
 * wrapping the saved search.
 */
package app.savedsearch2

import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchUiModel

data class NotificationEmailClickedAction(val savedSearch: SavedSearchUiModel) : Marker {
    override fun toString(): String = "NotificationEmailClicked(savedSearch=$savedSearch)"
}
