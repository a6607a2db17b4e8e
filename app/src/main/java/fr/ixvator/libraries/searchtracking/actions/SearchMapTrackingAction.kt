package fr.ixvator.libraries.searchtracking.actions

/**
 * Values sent under the action value key for map interactions; the strings are what the tracking
 * side receives, so renaming one changes the reported event.
 */
const val ACTION_VALUE_REFRESH_UNACTIVATED = "refresh_map_unactivated"

const val ACTION_VALUE_REFRESH_ACTIVATED = "refresh_map_activated"

const val ACTION_VALUE_REFRESH = "refresh_map"

const val ACTION_VALUE_ZOOM_IN = "zoom_in"

const val ACTION_VALUE_ZOOM_OUT = "zoom_out"

const val ACTION_VALUE_BOTTOM_SHEET_SWIPE_UP = "swipe_up"

const val ACTION_VALUE_BOTTOM_SHEET_SWIPE_DOWN = "swipe_down"

/**
 * Map actions whose [Refresh.value] is sent as the event's action value. Zoom and bottom sheet
 * swipes are the `gesture.ZoomDirection` and `gesture.SwipeDirection` values.
 */
sealed interface SearchMapTrackingAction {

    /** A refresh of the map results: by hand, or the automatic refresh switched on or off. */
    enum class Refresh(val value: String) : SearchMapTrackingAction {
        Manual(ACTION_VALUE_REFRESH),
        Activated(ACTION_VALUE_REFRESH_ACTIVATED),
        Unactivated(ACTION_VALUE_REFRESH_UNACTIVATED),
    }
}
