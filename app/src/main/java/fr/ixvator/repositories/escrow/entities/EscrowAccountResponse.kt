/*
 * Decoded reply pairing an escrow account identifier with a user identifier.
 */
package fr.ixvator.repositories.escrow.entities

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Kept intact when code shrinking runs.
 */
@Keep
@Serializable
data class EscrowAccountResponse(
    @SerialName("escrow_account_id")
    val escrowAccountId: String? = null,
    @SerialName("user_id")
    val userId: String? = null,
)
