/*
 * Serializable body pairing a prospective tenant user id with a list id under snake_case JSON
 * keys.
 */
package fr.ixvator.repositories.seltavik.entities.favorite

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FavoriteRequest(
    @SerialName("prospective_tenant_user_id")
    val prospectiveTenantUserId: String,
    @SerialName("list_id")
    val listId: Long,
)
