package fr.ixvator.features.selfpromotion.tracker

/**
 * Appended to an event name to form the click event name.
 */
internal const val CLICK_EVENT_SUFFIX = "_click"
/**
 * Appended to an event name to form the close event name.
 */
internal const val CLOSE_EVENT_SUFFIX = "_close"
