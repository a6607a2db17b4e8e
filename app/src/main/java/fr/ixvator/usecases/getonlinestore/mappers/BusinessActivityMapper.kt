/*
 * Maps a repository business activity, with its optional activity zone and prestation list, to the
 * use-case model, handing the zone's location to toLocation.
 */
package fr.ixvator.usecases.getonlinestore.mappers

import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

/**
 * Null prestation entries are dropped and a null list becomes empty, but a prestation lacking id
 * or displayName still throws through toPrestation.
 */
internal fun OnlineStoreResponse.BusinessActivity.toBusinessActivity() = OnlineStore.BusinessActivity(
    activityZone = activityZone?.toActivityZone(),
    prestations = prestations
        ?.filterNotNull()
        ?.map { prestation -> prestation.toPrestation() }
        .orEmpty()
)

internal fun OnlineStoreResponse.BusinessActivity.Prestation.toPrestation() = OnlineStore.BusinessActivity.Prestation(
    id = requireNotNull(id),
    displayName = requireNotNull(displayName)
)

internal fun OnlineStoreResponse.BusinessActivity.ActivityZone.toActivityZone() =
    OnlineStore.BusinessActivity.ActivityZone(
        radius = radius,
        location = location?.toLocation()
    )
