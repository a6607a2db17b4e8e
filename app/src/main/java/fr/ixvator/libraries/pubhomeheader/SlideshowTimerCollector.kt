package fr.ixvator.libraries.pubhomeheader

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Create a collector on the slideshow timer that will
 * switch to the next page, wrapping around after the
 * last one, each time the timer ticks.
 *
 * @property state The pager state which contains the next page to display.
 */
internal class SlideshowTimerCollector(
    private val state: PagerState,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Wraps to page 0 after the last page, e.g. page 4 of 5 goes to (4 + 1) % 5 = 0. A
        // pageCount of zero would throw.
        state.animateScrollToPage((state.currentPage + 1) % state.pageCount)
    }
}
