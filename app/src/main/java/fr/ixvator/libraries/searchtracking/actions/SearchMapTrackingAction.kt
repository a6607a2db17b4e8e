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
