/*
 * Defines the bookmarks screen contract: the presenter reacts to view attachment, tab switches and
 * subscription, and the view opens saved-search creation or edition.
 */
package fr.ixvator.feature.bookmarks.ui.activity

import fr.ixvator.repositories.search.SearchRequestModel

/**
 * ------------------------------------------------------------------------------------------------------
 * Tabs :
 *  - Mes annonces sauvegardées
 * - Mes recherches automatiques
 * ------------------------------------------------------------------------------------------------------
 **/

interface BookmarksContract {

    interface Presenter {
        fun attach(view: View)
        fun detach()
        fun onSavedSearchesTabSelected()
        fun onRenveLioTabSelected()
        fun subscribe()
        fun unSubscribe()
    }

    /**
     * Both methods take the same values as the CreateSavedSearch and EditSavedSearch navigation
     * events.
     */
    interface View {
        fun showSavedSearchCreation(searchRequestModel: SearchRequestModel)
        fun showSavedSearchEdition(searchRequestModel: SearchRequestModel, savedSearchId: String)
    }
}
