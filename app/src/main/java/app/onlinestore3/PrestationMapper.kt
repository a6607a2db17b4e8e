/*
 * Converts a prestation from the online store response into the use-case prestation, throwing
 * IllegalArgumentException if its id or display name is null.
 */
package app.onlinestore3

import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

fun toPrestation(
    response: OnlineStoreResponse.BusinessActivity.Prestation,
): OnlineStore.BusinessActivity.Prestation {
  return OnlineStore.BusinessActivity.Prestation(
      id = requireNotNull(response.id),
      displayName = requireNotNull(response.displayName),
  )
}
