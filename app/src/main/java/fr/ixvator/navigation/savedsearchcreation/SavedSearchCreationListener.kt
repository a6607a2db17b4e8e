package fr.ixvator.navigation.savedsearchcreation

/**
 * Interface of the SavedSearchCreation's Listener to be notified about a SavedSearchCreation
 * actions triggered by the user.
 *
 */
interface SavedSearchCreationListener {

    /**
     * Called when a saved search has been successfully created.
     */
    fun onShowSavedSearchSuccessfullyCreated()
}
