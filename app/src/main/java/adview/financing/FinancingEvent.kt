package adview.financing

/**
 * An event of the financing section of the ad view.
 */
sealed interface FinancingEvent
