/*
 * Maps one JSON object, whose keys are capitalised, onto Info through kotlinx.serialization, with
 * each SerialName giving the exact JSON key for its property. Price and DeletionTime are decoded
 * by their own serializers rather than the default ones. Params holds nested key and value pairs.
 */
package fr.ixvator.repositories.dashboardproadsrepository.entities

import fr.ixvator.core.Price
import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.DecimalPriceSerializer
import serializers7.ZonedDateTimeSerializer

/**
 * Every property except categoryId has a default, so a missing key decodes to null, or to an empty
 * list for params; a missing CategoryId makes decoding fail.
 */
@Serializable
data class Info(
    @SerialName(value = "Title")
    val title: String? = null,
    @SerialName(value = "Category")
    val category: String? = null,
    @SerialName(value = "Price")
    @Serializable(with = DecimalPriceSerializer::class)
    val price: Price? = null,
    @SerialName(value = "PriceEstimate")
    val priceEstimate: Int? = null,
    @SerialName(value = "SellDelayEstimate")
    val sellDelayEstimate: Int? = null,
    @SerialName(value = "ImageSmall")
    val imageSmall: String? = null,
    @SerialName(value = "ImageThumb")
    val imageThumb: String? = null,
    @SerialName(value = "CustomRef")
    val customRef: String? = null,
    @SerialName(value = "Options")
    val options: OptionsResponse? = null,
    @SerialName(value = "City")
    val city: String? = null,
    @SerialName(value = "URL")
    val url: String? = null,
    @SerialName(value = "CategoryId")
    val categoryId: String,
    @SerialName(value = "Zipcode")
    val zipcode: String? = null,
    @SerialName(value = "HasDelivery")
    val hasDelivery: Boolean? = null,
    @SerialName(value = "RegionName")
    val regionName: String? = null,
    @SerialName(value = "Stock")
    val stock: Int? = null,
    @SerialName(value = "DeletionTime")
    @Serializable(with = ZonedDateTimeSerializer::class)
    val deletionTime: ZonedDateTime? = null,
    @SerialName(value = "Params")
    val params: List<Param> = emptyList()
) {

    /**
     * Unlike the outer keys, these keys are lowercase, and either side may be absent and decode to
     * null.
     */
    @Serializable
    data class Param(
        @SerialName(value = "key")
        val key: String? = null,
        @SerialName(value = "value")
        val value: String? = null
    )
}
