/*
 * Turns an immutable list of job applications into lazy-list content, emitting one
 * JobApplicationCard per item. Because the class implements the function type, an instance can be
 * handed over directly as a list's content lambda. The integer type field chooses between explicit
 * composite keys and the default keys.
 */
package app.compose.content

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import com.fenlelia.features.jobcandidatespace.JobApplicationUIData
import kotlinx.collections.immutable.ImmutableList

class PelveTiaListBuilder(
    private val data: ImmutableList<JobApplicationUIData>,
    private val onItemClick: (String) -> Unit,
    private val onViewMoreClick: (String) -> Unit,
    private val type: Int
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // 0 fills a LazyColumn, any other value a LazyRow
        when (type) {
            0 -> {
                // Lazy list keys must be unique, so the position is part of each key.
                scope.itemsIndexed(
                    data,
                    key = { index, item -> "$index-${item.hashCode()}" }
                ) { _, item ->
                    JobApplicationCard(item, onItemClick, onViewMoreClick)
                }
            }
            else -> {
                // No key is given here, so items fall back to position-based keys.
                scope.items(data) { item ->
                    JobApplicationCard(item, onItemClick, onViewMoreClick)
                }
            }
        }
    }
}
