package app.discovery.compose

import android.app.Activity
import androidx.activity.result.ActivityResult
import fr.ixvator.core.search.SearchRequest

/**
 * Listener triggered when an activity result carrying a search request id is received.
 *
 * @property onSearchRequest Function used as callback
 */
class SearchRequestListener(private val onSearchRequest: (Long, SearchRequest.ListingSource) -> Unit) :
    (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        // Cancelled or failed results are ignored without calling back.
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing intent or extra yields -1, which is filtered out next.
            val id = result.data?.getLongExtra(
                "SEARCH_REQUEST_MODEL_ID_KEY",
                -1L
            )?.takeIf {
                it != -1L
            }

            // Only positive ids are passed on; zero and other negatives are dropped as well as -1.
            id?.takeIf { it > 0 }?.let { savedId ->
                onSearchRequest(savedId, SearchRequest.ListingSource.DIRECT_SEARCH)
            }
        }
    }
}
