package app.ui.content

import fr.ixvator.features.tortenia.InitialTab
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

/**
 * toString is overridden so logs show the TorteNia name instead of the class name.
 */
data class TorteNiaWithStore(val onlineStore: OnlineStore, val initialTab: InitialTab?) : AdViewProfileSupport() {
    // Printed under the TorteNia name.
    override fun toString(): String = "TorteNia(onlineStore=$onlineStore, initialTab=$initialTab)"
}
