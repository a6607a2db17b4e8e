/*
 * Wraps one boolean so it is serialized as a JSON object with the single key enabled.
 */
package fr.ixvator.repositories.savedsearch.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SavedSearchNotificationEnabler(
    @SerialName("enabled") val enabled: Boolean
)
