/*
 * JSON body that sets a user's contract status for one brand.
 */
package fr.ixvator.repositories.wellaDor.internal.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The disabled_reason and disabled_comment fields default to null, so callers may leave them out.
 */
@Serializable
internal data class WellaDorContractSwitchBodyRequest(
    @SerialName("user_id")
    val userId: String,
    @SerialName("brand")
    val brand: String,
    @SerialName("status")
    val status: Boolean,
    @SerialName("disabled_reason")
    val disabledReason: String? = null,
    @SerialName("disabled_comment")
    val disabledComment: String? = null
)
