/*
 * Defines the two-way contract between the saved-searches screen and its presenter. The screen
 * forwards user actions and lifecycle calls to Presenter, and the presenter answers by calling
 * View to update the list, the selection, the empty placeholder and the messages.
 */
package fr.ixvator.feature.bookmarks.ui.savedsearch

import fr.ixvator.repositories.savedsearch.entities.SavedSearch
import fr.ixvator.repositories.search.SearchRequestModel

interface SavedSearchContract {

    /**
     * Calls the presenter makes on the screen; SavedSearchesPresenter makes them only while a View
     * is attached.
     */
    interface View {
        fun showItems(savedSearches: List<SavedSearch>)
        /**
         * Inserts at a list index: the presenter passes 0 for a newly created search and the
         * earlier index when re-inserting one.
         */
        fun addItem(position: Int, savedSearch: SavedSearch)

        fun refreshItem(savedSearch: SavedSearch)

        fun removeItem(savedSearch: SavedSearch)

        fun selectSavedSearch(savedSearch: SavedSearch)

        fun unSelectSavedSearch(savedSearch: SavedSearch)

        /**
         * The presenter calls this after every selection change while the selection is non-empty,
         * so it must tolerate an action mode that is already running.
         */
        fun startActionModeIfNeeded()

        fun finishActionModeIfNeeded()

        fun showNoSavedSearches()

        fun hideNoSavedSearches()

        fun closePageWithSearchResult(searchRequestModel: SearchRequestModel)

        fun scrollToItem(position: Int)

        /**
         * Receives the same position and item that Presenter.onReInsertSavedSearch takes.
         */
        fun showDeleteSnackBar(position: Int, savedSearch: SavedSearch)

        fun updateEditedItem(savedSearch: SavedSearch)

        fun showSearchSaved()

        fun closePageWithLoginResult()

        fun showFetchSavedSearchError()

        fun showSaveSearchErrorMessage()

        fun showApiUnauthorized()

        fun showApiLimitReachedMessage()

        fun showApiConflictMessage()

        fun setRefreshing(refreshing: Boolean)

        fun clearItems()
    }

    interface Presenter {
        fun attach(view: View)

        fun detach()

        /**
         * Cancels pending requests; detach only drops the view reference and leaves requests
         * running.
         */
        fun unSubscribe()

        fun onCreateSavedSearchClicked()

        fun onCreateFirstSavedSearchClicked()

        fun onSavedSearchClicked(position: Int, savedSearch: SavedSearch)

        fun onEditSavedSearchClicked(savedSearch: SavedSearch)

        /**
         * numberOfSavedSearches is the count before removal, so 1 means the list becomes empty.
         */
        fun onDeleteSavedSearchClicked(position: Int, savedSearch: SavedSearch, numberOfSavedSearches: Int)

        fun onSavedSearchNotificationClicked(position: Int, savedSearch: SavedSearch)

        fun onSavedSearchLongClicked(position: Int, savedSearch: SavedSearch)

        fun onRemoveSavedSearchClicked()

        fun onEndSelection()

        fun onReInsertSavedSearch(position: Int, savedSearch: SavedSearch)

        fun onDeletionModeStarted()

        fun onReconnectClicked()

        fun onRefresh()

        fun onSavedSearchEdited(searchRequestModel: SearchRequestModel, searchRequestName: String, isPushEnabled: Boolean, isMailEnabled: Boolean, savedSearch: SavedSearch)

        fun onNewSavedSearch(searchRequestModel: SearchRequestModel, searchRequestName: String, isPushEnabled: Boolean, isMailEnabled: Boolean)

        fun fetchSavedSearches()
    }

}
