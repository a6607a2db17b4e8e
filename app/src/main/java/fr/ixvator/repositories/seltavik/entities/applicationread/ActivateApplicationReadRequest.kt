/*
 * Request body for marking an application read, serialized with snake_case keys for the tenant
 * user id and a numeric list id.
 */
package fr.ixvator.repositories.seltavik.entities.applicationread

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ActivateApplicationReadRequest(
    @SerialName("prospective_tenant_user_id")
    val prospectiveTenantUserId: String,
    @SerialName("list_id")
    val listId: Long,
)
