/*
 * Scrolls a pager to one fixed page with animation; because animateScrollToPage suspends, each
 * call launches it in the supplied scope and returns at once.
 */
package fr.ixvator.features.proorders.ui.compose

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ScrollToTabAction(
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch { pagerState.animateScrollToPage(index) }
    }
}
