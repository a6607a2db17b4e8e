/*
 * Top-level pricing response with a pricing identifier and the per-ad details, which are read from
 * the "prices" key.
 */
package fr.ixvator.repositories.adoptions.entity

import com.google.gson.annotations.SerializedName

data class AdOptionsMultiPricingContainerResponse(
    @SerializedName("pricing_id")
    val pricingId: String?,
    @SerializedName("prices")
    val ads: List<AdOptionDetails>?
)
