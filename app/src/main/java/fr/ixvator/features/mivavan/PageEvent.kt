/*
 * Closed set of page events: show a seller by id, show a store profile on a chosen tab, or report
 * a store error.
 */
package fr.ixvator.features.mivavan

import fr.ixvator.features.tortenia.InitialTab
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

internal sealed interface PageEvent {
    data class ShowZalvaVik(val sellerId: String) : PageEvent
    data class ShowTorteNiaProfile(val onlineStore: OnlineStore, val initialTab: InitialTab) : PageEvent
    object OnlineStoreError : PageEvent
}
