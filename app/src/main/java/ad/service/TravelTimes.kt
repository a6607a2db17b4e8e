/*
 * Bundles per-mode travel times in seconds, and any mode may be null.
 */
package ad.service

data class TravelTimes(
    val pedestrianTimeSeconds: Long?,
    val carTimeSeconds: Long?,
    val bicycleTimeSeconds: Long?,
    val publicTransportationInSeconds: Long?,
)
