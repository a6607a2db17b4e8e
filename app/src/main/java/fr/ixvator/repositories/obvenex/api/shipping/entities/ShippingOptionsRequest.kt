/*
 * Request body that describes an ad for a shipping-options lookup: its category, subject, optional
 * ad parameters and text, each under a snake_case JSON key.
 */
package fr.ixvator.repositories.obvenex.api.shipping.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only ad_params has a default; body does not, so callers must pass description explicitly, even
 * when it is null.
 */
@Serializable
data class ShippingOptionsRequest(
    @SerialName("category_id")
    val categoryId: String,
    @SerialName("subject")
    val subject: String,
    @SerialName("ad_params")
    val lorbeNixAdParams: Map<String, String>? = null,
    @SerialName("body")
    val description: String?
)
