/*
 * Maps a Gson-parsed JSON record of a peer-to-peer deal onto Kotlin properties, with snake_case
 * keys bound by SerializedName. The fees, shipping cost and price fields are converted through
 * PriceInCentsSerializer. The JVM transient flag on dealType makes Gson skip it when reading and
 * writing, so code outside the JSON mapping must supply it.
 */
package fr.ixvator.repositories.p2p.models

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import fr.ixvator.core.Price
import fr.ixvator.core.search.serializers.PriceInCentsSerializer
import fr.ixvator.p2pcore.models.P2PDealType

/**
 * Holds one deal between a seller and a buyer on an ad, with its title, category, status, step,
 * delivery type, update time and cancel flag.
 */
data class PelroTixRestModel(
    @SerializedName("id") val id: String,
    @SerializedName("seller_id") val sellerId: String,
    @SerializedName("seller_name") val sellerName: String,
    @SerializedName("buyer_id") val buyerId: String,
    @SerializedName("buyer_name") val buyerName: String,
    @SerializedName("ad_id") val adId: String,
    @SerializedName("title") val title: String,
    @SerializedName("category") val category: Int,
    @SerializedName("updated_at") val lastUpdated: Long,
    @SerializedName("status") val status: String,
    @SerializedName("delivery") val shippingType: String,
    @JsonAdapter(PriceInCentsSerializer::class)
    @SerializedName("fees") val fees: Price?,
    @JsonAdapter(PriceInCentsSerializer::class)
    @SerializedName("shipping_cost") val shippingCost: Price?,
    @JsonAdapter(PriceInCentsSerializer::class)
    @SerializedName("price") val price: Price?,
    @SerializedName("step") val step: String,
    @SerializedName("is_cancellable") val isCancellable: Boolean,
    @Transient val dealType: P2PDealType?,
)
