/*
 * Acts as the LazyRow content lambda, emitting one LazyItemContent per page. Every item shares the
 * same current index, closures and offset state, so a change in the pager reaches all bars
 * together.
 */
package ads2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import indicator.IndicatorStyle

/**
 * Content of the indicator row: one progress bar for each of the [pageCount] pages.
 */
class LazyRowContent(
    val pageCount: Int,
    val currentIndex: Int,
    val offsetForPage: (Int) -> Float,
    val style: IndicatorStyle,
    val shouldCancelProgress: () -> Boolean,
    val durationMillis: Long,
    val offsetState: State<Float>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Items are identified only by their position, so bar index i always stands for page i.
        scope.items(pageCount) { index ->
            LazyItemContent(
                index = index,
                currentIndex = currentIndex,
                offsetForPage = offsetForPage,
                style = style,
                shouldCancel = shouldCancelProgress,
                durationMillis = durationMillis,
                offsetState = offsetState,
            )
        }
    }
}
