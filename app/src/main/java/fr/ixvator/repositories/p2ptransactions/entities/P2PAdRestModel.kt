/*
 * Gson maps each JSON key named in @SerializedName to its property: the "category" key fills
 * categoryId, and price is read as a whole Int.
 */
package fr.ixvator.repositories.p2ptransactions.entities

import com.google.gson.annotations.SerializedName

data class P2PAdRestModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("category")
    val categoryId: Int,
    @SerializedName("price")
    val price: Int,
    @SerializedName("image_thumb_url")
    val imageThumbUrl: String,
    @SerializedName("image_small_url")
    val imageSmallUrl: String
)
