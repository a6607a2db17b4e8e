package fr.ixvator.features.pickupdropoffpointdetailsmap.composables

import androidx.compose.foundation.pager.PagerState

/**
 * This implementation provides the current page of the pager state.
 *
 * @see PagerState
 */
internal class CurrentPageProvider(
    private val pagerState: PagerState
) : () -> Int {
    /**
     * Reads currentPage on each call, so callers always get the live value rather than a snapshot.
     */
    override fun invoke() = pagerState.currentPage
}
