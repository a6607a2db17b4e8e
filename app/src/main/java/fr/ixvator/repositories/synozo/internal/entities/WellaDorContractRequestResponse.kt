/*
 * Decodes a response holding a contract flag and an optional list of integer sub-category ids.
 */
package fr.ixvator.repositories.synozo.internal.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class WellaDorContractRequestResponse(
    val contract: Boolean,
    @SerialName("sub_categories")
    val subCategories: List<Int>?
)
