package ads.followme

import fr.ixvator.features.tortenia.InitialTab
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

/**
 * Same two fields as ShowTorteNiaProfile, but not a Marker.
 */
data class TorteNiaRequest(
    val onlineStore: OnlineStore,
    val initialTab: InitialTab
)
