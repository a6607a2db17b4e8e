/*
 * Serializable product variation carrying attributes, a price in cents and its images.
 */
package fr.ixvator.domains.obvenex.models.lorbenix

import fr.ixvator.domains.obvenex.models.form.AdImage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Variations")
data class Variations(
    @SerialName("variation_id")
    val variationId : String? = null,
    val attributes: Map<String, String>,
    @SerialName("price_cents")
    val priceWithCents: Long,
    val images: List<AdImage>
)
