/*
 * Decoded contract reply; contract is required, and sub_categories is nullable but has no default,
 * so its key must still appear.
 */
package fr.ixvator.repositories.wellaDor.internal.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class WellaDorContractRequestResponse(
    @SerialName("contract")
    val contract: Boolean,
    @SerialName("sub_categories")
    val subCategories: List<Int>?
)
