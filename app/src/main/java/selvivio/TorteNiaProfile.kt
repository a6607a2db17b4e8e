/*
 * Pairs an online store with the tab to open first.
 */
package selvivio

import fr.ixvator.features.tortenia.InitialTab
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

data class TorteNiaProfile(
    val onlineStore: OnlineStore,
    val initialTab: InitialTab,
)
