/*
 * Animates the pager forward to the page after its current one.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap.composables

import androidx.compose.foundation.pager.PagerState

internal suspend fun PagerState.scrollToNextPage() {
    animateScrollToPage(currentPage + 1)
}
