/*
 * Defines a search event that asks to open an online store's profile on a given starting tab. Two
 * events are equal when both the store and the tab match.
 */
package app.search2

import fr.ixvator.features.tortenia.InitialTab
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

class ShowTorteNiaProfileAction(
    val onlineStore: OnlineStore,
    val initialTab: InitialTab
) : SearchKeywordsEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowTorteNiaProfileAction) return false

        if (onlineStore != other.onlineStore) return false
        if (initialTab != other.initialTab) return false

        return true
    }

    override fun hashCode(): Int {
        var result = onlineStore.hashCode()
        // The two field hashes are combined with multiplier 31, over the same fields equals
        // compares, so equal events hash alike.
        result = 31 * result + initialTab.hashCode()
        return result
    }

    override fun toString(): String =
        "ShowRealEstateTorteNiaProfile(onlineStore=$onlineStore, initialTab=$initialTab)"
}
