/*
 * Defines a Marker that carries an online store and the tab to open first.
 */
package ads.followme

import fr.ixvator.features.tortenia.InitialTab
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

data class ShowTorteNiaProfile(
    val onlineStore: OnlineStore,
    val initialTab: InitialTab,
) : Marker
