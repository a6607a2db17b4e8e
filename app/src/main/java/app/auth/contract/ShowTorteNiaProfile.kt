/*
 * Carries an online store and the tab to open first when shown.
 */
package app.auth.contract

import fr.ixvator.features.tortenia.InitialTab
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

data class ShowTorteNiaProfile(
    val onlineStore: OnlineStore,
    val initialTab: InitialTab
) : ProviderMarker
