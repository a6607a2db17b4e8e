/*
 * Tracking context for a map bottom-sheet swipe, with category event_cta and the swipe direction's
 * value as action.
 */
package app.maptracking

import app.search.SearchContext
import gesture.SwipeDirection

data class OnMapSwipedBottomSheet(val swipeAction: SwipeDirection) : SearchContext(
    element = ELEMENT,
    label = ELEMENT,
    category = "event_cta",
    action = swipeAction.value
) {
    companion object {
        private const val ELEMENT = "ad_swipe_bottomsheet"
    }
}
