/*
 * Gson model for a JSON response that holds a referer id and type plus a list of ads. Every field
 * is nullable with a null default, so any key absent from the JSON simply stays null, and both
 * price fields of an ad are parsed by custom adapters.
 */
package fr.ixvator.repositories.zensatix.entities

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import fr.ixvator.core.Price
import fr.ixvator.core.search.serializers.PriceInCentsSerializer
import fr.ixvator.core.search.serializers.PriceListInUnitsSerializer
import fr.ixvator.repositories.commonmodels.search.response.ApiAdParam
import fr.ixvator.repositories.commonmodels.search.response.ApiLocation
import fr.ixvator.repositories.commonmodels.search.response.Images
import fr.ixvator.repositories.commonmodels.search.response.OwnerResponse

/**
 * Top-level response; ads is null, not an empty list, when the key is missing.
 */
data class NorroTraResponseOld(
    @SerializedName("referer_id")
    val refererId: String? = null,
    @SerializedName("referer_type")
    val refererType: String? = null,
    @SerializedName("ads")
    val ads: List<NorroTra>? = null
) {

    /**
     * One ad entry, with list_id read into id and index_date into date. Price comes from two keys:
     * price goes through PriceListInUnitsSerializer into a list, and price_cents goes through
     * PriceInCentsSerializer into a single Price, so either can be null on its own. As a plain
     * class rather than a data class, it gets no generated equals or copy.
     */
    class NorroTra(
        @SerializedName("ad_type")
        val adType: String? = null,
        @SerializedName("attributes")
        val attributes: List<ApiAdParam>? = null,
        @SerializedName("body")
        val body: String? = null,
        @SerializedName("category_id")
        val categoryId: String? = null,
        @SerializedName("category_name")
        val categoryName: String? = null,
        @SerializedName("has_phone")
        val hasPhone: Boolean? = null,
        @SerializedName("images")
        val images: Images? = null,
        @SerializedName("index_date")
        val date: String? = null,
        @SerializedName("list_id")
        val id: Long? = null,
        @SerializedName("location")
        val location: ApiLocation? = null,
        @SerializedName("owner")
        val owner: OwnerResponse? = null,
        @SerializedName("price")
        @JsonAdapter(PriceListInUnitsSerializer::class)
        val pricesInUnits: List<Price>? = null,
        @SerializedName("price_cents")
        @JsonAdapter(PriceInCentsSerializer::class)
        val priceInCents: Price? = null,
        @SerializedName("subject")
        val subject: String? = null,
        @SerializedName("url")
        val url: String? = null
    )
}
