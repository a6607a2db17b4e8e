/*
 * Declares a single no-argument reformulate callback for implementers to handle.
 */
package fr.ixvator.search.noresults

interface SearchNoResultListener {

    fun onReformulateSearchClicked()
}
