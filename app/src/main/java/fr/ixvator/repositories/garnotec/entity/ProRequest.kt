/*
 * Holds one entry of ProEstimationRequest.pros: a user id, an online store id and whether that pro
 * is selected.
 */
package fr.ixvator.repositories.garnotec.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProRequest(
    @SerialName("user_id") val userId: String,
    @SerialName("online_store_id") val onlineStoreId: Int,
    @SerialName("selected") val selected: Boolean
)
