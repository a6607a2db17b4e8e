/*
 * Logs the ad view, stores the ad id and fires the refresh trigger. It then runs four travel-time
 * lookups concurrently in the given scope and publishes their results together.
 */
package ad.service

import kotlinx.coroutines.CoroutineScope
import app.transport2.TransportMode

internal suspend fun loadTravelTimes(
    viewModel: TravelTimesViewModel,
    adId: String,
    scope: CoroutineScope,
) {
    viewModel.tracker.sendMessage(viewModel.adViewDynamicStore.ad, adId)

    viewModel.adId.value = adId
    // Setting a LiveData value always notifies observers, so this empty list works purely as a
    // signal.
    viewModel.refreshTrigger.value = emptyList<Nothing>()

    val pedestrianTimeSeconds = fetchTravelTimeAsync(
        viewModel, adId, TransportMode.PEDESTRIAN, scope
    )
    val bicycleTimeSeconds = fetchTravelTimeAsync(
        viewModel, adId, TransportMode.BICYCLE, scope
    )
    val carTimeSeconds = fetchTravelTimeAsync(
        viewModel, adId, TransportMode.CAR, scope
    )
    val publicTransportation = fetchTravelTimeAsync(
        viewModel, adId, TransportMode.PUBLIC_TRANSPORTATION, scope
    )

    // Arguments follow the constructor order, so car comes before bicycle. If a lookup failed, its
    // await rethrows here and travelTimes is left unchanged.
    viewModel.travelTimes.value = TravelTimes(
        pedestrianTimeSeconds.await(),
        carTimeSeconds.await(),
        bicycleTimeSeconds.await(),
        publicTransportation.await()
    )
}
