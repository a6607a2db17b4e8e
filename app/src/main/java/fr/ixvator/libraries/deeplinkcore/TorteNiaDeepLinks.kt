package fr.ixvator.libraries.deeplinkcore

import kotlinx.parcelize.Parcelize

/**
 * Interface for the TorteNia feature deeplinks
 */
sealed interface TorteNiaDeepLinks : DeepLink {
    /**
     * Deeplinks redirecting to the TorteNia deep link to display an online store.
     *
     * @property onlineStoreId The id of the online store to display.
     */
    @Parcelize
    data class TorteNia(
        val onlineStoreId: String
    ) : TorteNiaDeepLinks
}
