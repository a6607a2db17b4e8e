/*
 * Immutable value carrying one OnlineStore; data class equality compares that store.
 */
package adview.tortenia

import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

data class NavigateToTorteNia(
    val onlineStore: OnlineStore
)
