/*
 * Gson model for one ad's pricing, holding its id, category and option prices, any of which may be
 * null.
 */
package fr.ixvator.repositories.adoptions.entity

import com.google.gson.annotations.SerializedName

data class AdOptionDetails(
    @SerializedName("ad_id")
    val adId: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("options")
    val options: List<AdOptionResponse>?
)
