package fr.ixvator.feature.profile.part.ui.fragments

import fr.ixvator.repositories.search.SearchRequestModel

/**
 * Callback from the presenter to its host, set through Presenter.subscribe and dropped by
 * unSubscribe.
 */
internal interface ZalvaVikListener {

    /**
     * Notify listener that an ad has been selected.
     */
    fun onAdSelected(position: Int, searchRequest: SearchRequestModel)

    /**
     * Notify listener that presenter has cleared its search result.
     */
    fun onResultsCleared()
}
