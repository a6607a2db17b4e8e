package adview.booking

/**
 * A one-off effect of the ad view: a navigation to start.
 */
sealed interface AdViewEffect
