/*
 * Map search action that pairs an OnlineStore with an InitialTab value.
 */
package app.mapsearch

import fr.ixvator.features.tortenia.InitialTab
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

data class ShowRealEstateTorteNiaProfile(
    val onlineStore: OnlineStore,
    val initialTab: InitialTab,
) : MapSearchAction()
