package app.ui.compose19

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the scroll coroutine scope and scroll state together, so placement can trigger scrolling.
 */
class TabRowState(
    val coroutineScope: CoroutineScope,
    val scrollState: ScrollState
) {
    // Index of the tab the row was last scrolled to
    var lastSelectedTab: Int? = null
}
