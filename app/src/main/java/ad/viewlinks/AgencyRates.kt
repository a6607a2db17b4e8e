/*
 * Holds the agency rates URL that AdViewActionsViewModel queues on actionEvents.
 */
package ad.viewlinks

data class AgencyRates(
    val url: String
) : AdRegionContinuation()
