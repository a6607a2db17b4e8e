/*
 * Tracking context for a map zoom, using the zoom direction's value as the action.
 */
package app.maptracking

import app.search.SearchContext
import gesture.ZoomDirection

data class OnMapZoomed(val zoomAction: ZoomDirection) : SearchContext(
    element = ELEMENT,
    label = ELEMENT,
    category = "event_cta",
    action = zoomAction.value
) {

    companion object {
        private const val ELEMENT = "zoom"
    }

}
