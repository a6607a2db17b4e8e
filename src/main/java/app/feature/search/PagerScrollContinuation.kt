/*
 * Scrolls a pager to a page picked by a case number fixed at construction. invoke may first
 * replace the stored page from its argument, then invokeSuspend dispatches: cases 0–4 and 10–11
 * animate to the page, 5–8 jump to it, 9 scrolls to the mapped item with forced remeasure, and
 * others animate relative to the current page.
 */
package app.feature.search

import app.checks.failPrecondition
import app.ui.PagerState

internal class PagerScrollContinuation(
    private val pager: PagerState,
    private var pageIndex: Int,
    private val resumeCase: Int,
) {
    // Variant 12 takes its page offset from the argument passed to invoke.
    constructor(pager: PagerState) : this(pager, 0, 12)

    suspend fun invoke(argument: Any?) {
        if (resumeCase == 12) {
            // A non-Number argument throws ClassCastException; case 12 falls to the else branch,
            // so argument 2 on current page 3 animates to page 5.
            pageIndex = (argument as Number).toInt()
        }
        invokeSuspend()
    }

    suspend fun invokeSuspend() {
        when (resumeCase) {
            0,
            1,
            2,
            3,
            4,
                -> pager.animateScrollToPage(pageIndex)
            5, 6, 7, 8 -> pager.scrollToPage(pageIndex)
            9 -> {
                pager.layoutAwaiter.awaitLayout()
                val fraction = 0.0
                if (fraction !in -0.5..0.5) {
                    failPrecondition("pageOffsetFraction 0.0 is not within the range -0.5 to 0.5")
                }
                pager.scrollToItem(
                    index = pager.indexOf(pageIndex),
                    pageOffsetFraction = 0f,
                    forceRemeasure = true,
                )
            }
            10,
            11,
            -> pager.animateScrollToPage(pageIndex)
            else -> pager.animateScrollToPage(pager.currentPage() + pageIndex)
        }
    }
}
