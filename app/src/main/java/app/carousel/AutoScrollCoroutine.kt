/*
 * Auto-advances a pager in a loop: each round waits delayMillis, animates to the next page
 * (wrapping from last to first), then lets loopMode decide whether to stop; INFINITE runs until
 * the coroutine is cancelled.
 */
package app.carousel

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.delay

suspend fun PagerState.autoScroll(
    delayMillis: Long, animationSpec: AnimationSpec<Float>, loopMode: LoopMode
) {
    var keepScrolling = true
    while (keepScrolling) {
        delay(delayMillis)
        // After the last page the carousel wraps around to the first one
        val nextPage = if (currentPage == pageCount - 1) 0 else currentPage + 1
        animateScrollToPage(nextPage, animationSpec = animationSpec)
        when (loopMode) {
            LoopMode.INFINITE -> Unit
            LoopMode.ONE_LOOP_STOP_LAST_PAGE -> if (currentPage == pageCount - 1) keepScrolling = false
            // From page 0 of 3 pages, this visits 1, 2 and 0, then stops.
            LoopMode.ONE_LOOP_STOP_FIRST_PAGE -> if (currentPage == 0) keepScrolling = false
        }
    }
}
