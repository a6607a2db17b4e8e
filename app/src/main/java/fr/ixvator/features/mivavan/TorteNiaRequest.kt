/*
 * Pairs an online store with an initial tab in one data value.
 */
package fr.ixvator.features.mivavan

import fr.ixvator.features.tortenia.InitialTab
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

data class TorteNiaRequest(
    val onlineStore: OnlineStore,
    val initialTab: InitialTab
)
