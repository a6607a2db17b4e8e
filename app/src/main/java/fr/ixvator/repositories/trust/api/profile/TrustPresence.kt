/*
 * Carries presence state; no property has a default, so under default Json settings each key must
 * be present, though it may hold null.
 */
package fr.ixvator.repositories.trust.api.profile

import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import fr.ixvator.repositories.onlinestore.entities.DateSerializer

@Serializable
data class TrustPresence(
    @SerialName("status") val status: Status?,
    @SerialName("presenceText") val presenceText: String?,
    @SerialName("lastActivity")
    @Serializable(with = DateSerializer::class)
    val lastActivity: Date?,
    @SerialName("enabled") val enabled: Boolean?
) {
    /**
     * Accepts only the exact strings ONLINE and OFFLINE.
     */
    @Serializable
    enum class Status {
        @SerialName("ONLINE") ONLINE,
        @SerialName("OFFLINE") OFFLINE
    }
}
