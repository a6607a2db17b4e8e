/*
 * Wraps a PagerState as a function that returns its current page on each call.
 */
package fr.ixvator.features.dashboardads.ui

import androidx.compose.foundation.pager.PagerState

internal class CurrentPageProvider(private val pagerState: PagerState) : () -> Int {
    override fun invoke(): Int = pagerState.currentPage
}
