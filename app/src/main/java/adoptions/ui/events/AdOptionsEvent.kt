package adoptions.ui.events

/**
 * An event of the ad options screen.
 */
sealed interface AdOptionsEvent
