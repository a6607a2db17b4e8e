/*
 * Defines parcelable deep-link payloads for an ad's premium feature, as a sealed set so that code
 * matching on them must cover every case.
 */
package fr.ixvator.libraries.deeplinkcore

import fr.ixvator.entities.enumeration.ChampagneCommand
import kotlinx.parcelize.Parcelize

/**
 * Interface for the Champagne feature deeplinks
 */
sealed interface PremiumDeepLinks : DeepLink {
    @Parcelize
    data class Champagne(
        val link: String,
        val adId: String,
        val command: ChampagneCommand
    ) : PremiumDeepLinks

    /**
     * Same fields as Champagne; only the type tells the two destinations apart.
     */
    @Parcelize
    data class NewAdOptions(
        val link: String,
        val adId: String,
        val command: ChampagneCommand
    ) : PremiumDeepLinks
}
