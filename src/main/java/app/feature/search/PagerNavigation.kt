/*
 * Moves a Compose PagerState to a page picked by a fixed case index. Each branch of run waits for
 * one animated scroll, either to a fixed page or one step from the current page, or for a
 * default-priority scroll.
 */
package app.feature.search

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import app.ads.ui2.PlatformProbe
import app.domain.verification.ReviewType

internal class PagerNavigation(private val caseIndex: Int, private val pager: PagerState) {
    // Each case index is a separate page-navigation action on the same pager.
    suspend fun run(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> pager.animateScrollToPage(ReviewType.REVIEWS.ordinal)
            1 -> pager.animateScrollToPage(0)
            2 -> pager.animateScrollToPage(1)
            // Steps back only when the current page is above zero, so page 0 stays put; from page
            // 2 it animates to page 1.
            3 -> pager.currentPage.takeIf { it > 0 }?.let { pager.animateScrollToPage(it - 1) }
            4 -> pager.animateScrollToPage(pager.currentPage + 1)
            5 -> pager.animateScrollToPage(0)
            6 -> pager.animateScrollToPage(1)
            7 -> if (pager.currentPage - 1 >= 0) pager.animateScrollToPage(pager.currentPage - 1)
            // Moves forward only while the next index is below pageCount; with 3 pages, nothing
            // happens on page 2.
            8 -> if (pager.currentPage + 1 < pager.pageCount) pager.animateScrollToPage(pager.currentPage + 1)
            else -> pager.scroll(MutatePriority.Default, PlatformProbe(2, 4, null))
        }
    }
}
