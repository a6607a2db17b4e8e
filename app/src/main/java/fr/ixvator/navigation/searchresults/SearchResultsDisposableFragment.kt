package fr.ixvator.navigation.searchresults

/**
 * An interface to dispose the fragment.
 */
interface SearchResultsDisposableFragment {

    /**
     * Called by the owner to release the fragment; implementations decide what is freed.
     */
    fun dispose()
}
