package fr.ixvator.repositories.valtavo.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The body that deletes the link between the tenant and a landlord for one ad. */
@Serializable
data class DeleteTenantLandlordLinkRequest(
    @SerialName("landlord_user_id")
    val landlordUserId: String,
    @SerialName("list_id")
    val listId: Long,
    @SerialName("origin_delete")
    val originDelete: String,
)
