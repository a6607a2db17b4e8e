/*
 * Collects the given flow into an HttpResponse collector built from the repository and context.
 * The kind selects collector variant 0 or 2. Because collectLatest is used, a new emission cancels
 * the handling of the previous one.
 */
package app.search2

import android.content.Context
import app.listing.ListingRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class ListingPageLoader(
    val kind: Int, // 0 collects with collector variant 0, any other value with variant 2
    val flow: Flow<*>,
    val repository: ListingRepository,
    val context: Context
) {
    suspend fun load(deferred: CoroutineScope) {
        flow.collectLatest(HttpResponse(if (kind == 0) 0 else 2, null, repository, context))
    }
}
