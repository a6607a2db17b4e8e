package app.ui.compose19

import Nf0.B_2
import f0.z0_2

/**
 * Holds the scroll coroutine scope and scroll state together, so placement can trigger scrolling.
 */
class TabRowState(
    val coroutineScope: B_2,
    val scrollState: z0_2
) {
    // Index of the tab the row was last scrolled to
    var lastSelectedTab: Int? = null
}
