/*
 * Serializable body for creating an escrow account; both parts are optional and default to null.
 */
package fr.ixvator.repositories.escrow.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CreateEscrowAccountRequestBody(
    @SerialName("business")
    val business: Business? = null,
    @SerialName("individual")
    val individual: Individual? = null,
)
