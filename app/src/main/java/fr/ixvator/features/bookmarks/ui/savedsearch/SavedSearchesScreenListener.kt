package fr.ixvator.features.bookmarks.ui.savedsearch

/**
 * Lists the callbacks a saved searches screen raises for a single item: open, email, phone and
 * general notification taps, edit, delete, and showing the edit sheet.
 */
interface SavedSearchesScreenListener {
    fun onItemClicked(savedSearch: SavedSearchUiModel)
    fun onNotificationEmailClicked(savedSearch: SavedSearchUiModel)
    fun onNotificationPhoneClicked(savedSearch: SavedSearchUiModel)
    fun onNotificationClicked(savedSearch: SavedSearchUiModel)
    fun onEditClicked(savedSearch: SavedSearchUiModel)
    fun onDeleteClicked(savedSearch: SavedSearchUiModel)
    fun showEditBottomSheet(savedSearch: SavedSearchUiModel)
}
