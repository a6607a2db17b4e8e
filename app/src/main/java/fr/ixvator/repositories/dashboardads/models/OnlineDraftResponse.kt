/*
 * Describes one online ad draft as decoded by kotlinx.serialization, mapping the JSON's snake_case
 * keys onto Kotlin properties.
 */
package fr.ixvator.repositories.dashboardads.models

import fr.ixvator.repositories.commonmodels.search.response.Images
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a payload missing any of these keys still
 * decodes and leaves that property null; dates stay as raw strings, and price arrives both as
 * price and as price_cents.
 */
@Serializable
data class OnlineDraftResponse(
    @SerialName("draft_id")
    val draftId: String? = null,
    @SerialName("category_id")
    val categoryId: String? = null,
    @SerialName("category_name")
    val categoryName: String? = null,
    @SerialName("ad_type")
    val adType: String? = null,
    @SerialName("subject")
    val subject: String? = null,
    @SerialName("price")
    val price: Long? = null,
    @SerialName("price_cents")
    val priceInCents: Long? = null,
    @SerialName("image")
    val image: Images? = null,
    @SerialName("last_updated_at")
    val lastUpdatedAt: String? = null,
    @SerialName("expiration_date")
    val expirationDate: String? = null
)
