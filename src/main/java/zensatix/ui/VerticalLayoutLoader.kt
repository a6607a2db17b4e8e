/*
 * Loads a vertical listing for a query as a grid of the given column count and writes it to a
 * Compose state, whose readers then recompose.
 */
package zensatix.ui

import androidx.compose.runtime.MutableState
import fr.ixvator.libraries.listingmanager.Layout
import fr.ixvator.libraries.listingmanager.Vertical
import kotlinx.coroutines.CoroutineScope
import listing.ListingContentLoader
import app.listing.content.ListingContentRenderer2

class VerticalLayoutLoader(
    private val repository: ListingContentRenderer2,
    private val query: String,
    private val columns: Int,
    private val outputState: MutableState<Vertical>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val grid = Layout.Grid(columns)
        // The cast throws ClassCastException unless the repository is also a ListingContentLoader.
        outputState.value = (repository as ListingContentLoader).loadVertical(query, grid)
    }
}
