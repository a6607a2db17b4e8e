/*
 * Decodes an escrow account holder's status. Every field defaults to null, so a payload that omits
 * any key still decodes.
 */
package fr.ixvator.repositories.escrow.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountHolderStatusResponse(
    val status: StatusResponse? = null,
    val payout_allowed: Boolean? = null,
    @SerialName("tier_number") val tierNumber: Int? = null
) {
    /**
     * Each constant is matched by its lowercase wire name, not by its Kotlin name.
     */
    @Serializable
    enum class StatusResponse {
        @SerialName("active")
        ACTIVE,
        @SerialName("inactive")
        INACTIVE,
        @SerialName("suspended")
        SUSPENDED,
        @SerialName("closed")
        CLOSED,
    }
}
