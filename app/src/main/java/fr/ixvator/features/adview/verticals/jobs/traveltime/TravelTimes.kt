/*
 * Groups travel durations in seconds per transport mode, each of them nullable.
 */
package fr.ixvator.features.adview.verticals.jobs.traveltime

data class TravelTimes(
    val pedestrianTimeSeconds: Long?,
    val carTimeSeconds: Long?,
    val bicycleTimeSeconds: Long?,
    val publicTransportationInSeconds: Long?
)
