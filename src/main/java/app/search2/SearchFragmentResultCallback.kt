/*
 * Routes an activity result back into the fragment, with mode choosing the handler: 0 treats the
 * result as a MapSearchResult, and any other mode treats it as an ActivityResult.
 */
package app.search2

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import fr.ixvator.features.mapsearch.MapSearchResult
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerFragment

class SearchFragmentResultCallback<T>(private val fragment: SearchResultsContainerFragment, private val mode: Int) :
    ActivityResultCallback<T> {
    override fun onActivityResult(result: T) {
        when (mode) {
            // A result of the other type throws ClassCastException here rather than being ignored.
            0 -> fragment.onSwitchToMapSearchActivityResult(result as MapSearchResult)
            else -> fragment.onShowDatesResult(result as ActivityResult)
        }
    }
}
