/*
 * Builds a snapshot flow from the pager state through a StateGetter picked by variant, and hands
 * each emitted value to an IntFlowCollector that holds the scroll state.
 */
package adview.profile.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.collectPagerFlow(
    pagerState: PagerState,
    scrollState: MutableIntState,
    variant: Int,
) {
    // StateGetter variant that pairs with each collector variant
    val getterKind = when (variant) {
        0 -> 0
        1 -> 6
        else -> 7
    }
    // snapshotFlow never completes on its own, so this call suspends until the calling coroutine
    // is cancelled.
    snapshotFlow(StateGetter(pagerState, getterKind))
        .collect(IntFlowCollector(scrollState, variant))
}
