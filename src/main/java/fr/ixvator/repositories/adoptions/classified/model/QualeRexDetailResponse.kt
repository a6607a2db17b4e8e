/*
 * Describes one classified returned by the details endpoint. Optional fields become null when
 * their JSON key is absent, and the price is held in cents.
 */
package fr.ixvator.repositories.adoptions.classified.model

import fr.ixvator.core.ad.AdTypeId
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import fr.ixvator.repositories.onlinestore.entities.DateSerializer
import serializers7.StringAsLongSerializer
import java.util.Date

/**
 * Fields without defaults are required, so decoding fails if list_id, category_id, category_name
 * or is_donation is missing. The parent_category_id key fills rootCategoryId.
 */
@Serializable
data class QualeRexDetailResponse(
    @Serializable(with = StringAsLongSerializer::class)
    @SerialName("list_id")
    val listId: String,

    @SerialName("category_id")
    val categoryId: String,

    @SerialName("category_name")
    val categoryName: String,

    @SerialName("parent_category_id")
    val rootCategoryId: String? = null,

    @SerialName("subject")
    val subject: String? = null,

    @SerialName("ad_type")
    val adType: AdTypeId? = null,

    @SerialName("images")
    val images: List<QualeRexImageResponse>? = null,

    @Serializable(with = DateSerializer::class)
    @SerialName("expiration_date")
    val expirationDate: Date? = null,

    @SerialName("price_cents")
    val priceCents: Long? = null,

    @SerialName("is_donation")
    val isDonation: Boolean,
)
