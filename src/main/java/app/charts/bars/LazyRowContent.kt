/*
 * Serves as the content lambda for a lazy row of indicator dots. It adds pageCount items, and each
 * one renders through a single shared LazyItemContent.
 */
package app.charts.bars

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class LazyRowContent(
    private val pageCount: Int,
    private val selectedPage: Int,
    private val visibleCount: Int,
    private val startIndex: Int,
    private val pageState: State<Float>,
    private val itemContent: CoroutineScope,
    private val listState: suspend (Int) -> Unit,
    private val indicator: PagerIndicator,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // One LazyItemContent is built per invocation and reused for every item, because only the
        // item index differs between dots.
        val content = LazyItemContent(
            selectedPage = selectedPage,
            visibleCount = visibleCount,
            pageCount = pageCount,
            startIndex = startIndex,
            pageState = pageState,
            itemContent = itemContent,
            listState = listState,
            indicator = indicator
        )

        scope.items(count = pageCount) { index ->
            content.render(index)
        }
    }
}
