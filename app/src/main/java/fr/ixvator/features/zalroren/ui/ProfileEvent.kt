/*
 * Navigation events, each carrying only the data its target profile screen needs.
 */
package fr.ixvator.features.zalroren.ui

import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

sealed class ProfileEvent {

    data class NavigateToZalvaVikEvent(val userId: String) : ProfileEvent()
    data class NavigateToProProfileEvent(val onlineStore: OnlineStore) : ProfileEvent()
}
