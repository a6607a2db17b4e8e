/*
 * Decodes one sponsored ad entry: a required id and type, plus details that default to null when
 * the key is absent.
 */
package fr.ixvator.repositories.libertixrepository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SponsoredAdSetting(
    @SerialName("settingsId")
    val settingsId: String,
    @SerialName("type")
    val type: String,
    @SerialName("settings")
    val settings: SponsoredAdDetails? = null,
)
