/*
 * Gson model of one ad in a discovery response; every field is nullable, so an absent key can be
 * held as null rather than failing.
 */
package fr.ixvator.repositories.talnerex.models

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import fr.ixvator.core.Price
import fr.ixvator.core.search.serializers.PriceInCentsSerializer
import fr.ixvator.core.search.serializers.PriceListInUnitsSerializer
import fr.ixvator.repositories.commonmodels.search.response.ApiAdParam
import fr.ixvator.repositories.commonmodels.search.response.ApiLocation
import fr.ixvator.repositories.commonmodels.search.response.Images

/**
 * The price arrives twice: price is decoded as a list through PriceListInUnitsSerializer and
 * price_cents as a single Price through PriceInCentsSerializer, both replacing Gson's default
 * handling.
 */
internal class DiscoveryApiAdModel(
    @SerializedName("list_id") val id: String?,
    @SerializedName("category_id") val categoryId: String?,
    @SerializedName("subject") val title: String?,
    @JsonAdapter(PriceListInUnitsSerializer::class)
    @SerializedName("price") val prices: List<Price>?,
    @JsonAdapter(PriceInCentsSerializer::class)
    @SerializedName("price_cents") val priceWithCents: Price?,
    @SerializedName("location") val location: ApiLocation?,
    @SerializedName("images") val images: Images?,
    @SerializedName("attributes") val attributes: List<ApiAdParam>?
)
