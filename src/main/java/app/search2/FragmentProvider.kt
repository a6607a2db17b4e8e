/*
 * Supplies a fixed SearchResultsContainerFragment as a no-argument function; every mode branch
 * returns the same fragment it was given, so mode never changes the result.
 */
package app.search2

import fr.ixvator.features.searchresultcontainer.SearchResultsContainerFragment

class FragmentProvider(
    private val fragment: SearchResultsContainerFragment,
    private val mode: Int
) : () -> SearchResultsContainerFragment {
    override fun invoke(): SearchResultsContainerFragment {
        return when (mode) {
            0 -> fragment
            1 -> fragment
            else -> fragment
        }
    }
}
