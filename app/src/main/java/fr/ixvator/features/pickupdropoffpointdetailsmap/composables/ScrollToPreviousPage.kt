/*
 * Animates back one page; on page 0 the pager stays put.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap.composables

import androidx.compose.foundation.pager.PagerState

internal suspend fun PagerState.scrollToPreviousPage() {
    if (currentPage > 0) animateScrollToPage(currentPage - 1)
}
