/*
 * POST body for contact properties with snake_case keys; categoryId goes out as category, and
 * lease and seller types default to null.
 */
package fr.ixvator.repositories.realestatelongerform.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TalviViaRequest(
    @SerialName("ad_owner_id") val adOwnerId: String,
    @SerialName("category") val categoryId: Int,
    @SerialName("ad_type") val adType: String,
    @SerialName("lease_type") val leaseType: String? = null,
    @SerialName("is_pro") val isPro: Boolean,
    @SerialName("new_seller_type") val newSellerType: String? = null,
)
