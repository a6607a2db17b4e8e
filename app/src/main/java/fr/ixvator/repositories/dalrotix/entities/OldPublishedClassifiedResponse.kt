/*
 * Defines the JSON shape of a published classified ad as Gson reads it, with nested types for
 * extended attributes, shipping, vehicle history report, calculation file, variations, images and
 * location. Gson matches each @SerializedName key to a property, while the two prices and the
 * extended attributes object go through their own adapters. Every property is nullable, so a key
 * missing from the payload leaves its field null and readers must check each one.
 */
package fr.ixvator.repositories.dalrotix.entities

import androidx.annotation.Keep
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import fr.ixvator.core.Price
import fr.ixvator.core.search.serializers.PriceInCentsSerializer
import fr.ixvator.core.search.serializers.PriceInUnitsSerializer
import fr.ixvator.repositories.dalrotix.utils.ExtendedAttributesDeserializer
import java.util.Date

@Keep
internal data class OldPublishedClassifiedResponse(
    @SerializedName("ad_id") val adId: String?,
    @SerializedName("ad_type") val adType: String?,
    @SerializedName("cat_id") val rootCategoryId: String?,
    @SerializedName("category_id") val categoryId: String?,
    @SerializedName("category_name") val categoryName: String?,
    @SerializedName("subject") val title: String?,
    @SerializedName("body") val description: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("price")
    @JsonAdapter(PriceInUnitsSerializer::class)
    val price: Price?,
    @SerializedName("price_cents")
    @JsonAdapter(PriceInCentsSerializer::class)
    val priceWithCents: Price?,
    @SerializedName("expiration_date") val expirationDate: Date?,
    @SerializedName("attributes") val attributes: Map<String, String>?,
    @SerializedName("images") val images: List<Image>?,
    @SerializedName("location") val location: Location?,
    @SerializedName("no_salesmen") val noSalesMen: Boolean?,
    @SerializedName("phone_hidden") val isPhoneHidden: Boolean?,
    @SerializedName("extended_attributes") val extendedAttributes: ExtendedAttributes?,
    @SerializedName("variations") val variations: List<Variations>?
) {
    @JsonAdapter(ExtendedAttributesDeserializer::class)
    @Keep
    data class ExtendedAttributes(
        val shipping: Shipping?,
        val stringListFields: Map<String, List<String>>?,
        val vehicleHistoryReport: VehicleHistoryReport?,
        val galnoRexCalculationFile: GalnoRexCalculationFile?,
    )

    @Keep
    data class Shipping(
        @SerializedName("version") val version: Int?,
        @SerializedName("shipping_types") val shippingTypes: List<String>?,
        @SerializedName("estimated_parcel_weight") val estimatedParcelWeight: Int?,
        @SerializedName("estimated_parcel_size") val estimatedParcelSize: String?
    ) {
        companion object {
            /**
             * Holds the JSON key string for this entry so other code can name it without repeating
             * the literal.
             */
            const val SHIPPING_KEY: String = "shipping"
        }
    }

    @Keep
    data class VehicleHistoryReport(
        @SerializedName("public_url") val publicUrl: String?,
        @SerializedName("private_url") val privateUrl: String?,
        @SerializedName("reference") val reference: String?,
        @SerializedName("display") val display: Boolean?
    ) {
        companion object {
            /**
             * Same role as the shipping key constant, for the vehicle history report entry.
             */
            const val VEHICLE_HISTORY_REPORT_KEY: String = "vehicle_history_report"
        }
    }

    @Keep
    data class GalnoRexCalculationFile(
        @SerializedName("filename") val fileName: String?,
        @SerializedName("url") val url: String?,
    ) {
        companion object {
            /**
             * Key under "extended_attributes" for the zallelia index file.
             */
            const val ZALLELIA_INDEX_CALCULATION_FILE_KEY =
                "zallelia_index_calculation_file"
        }
    }

    /**
     * A variation can have its own attributes, images and price. Its price is read only from
     * "price_cents" through the cents adapter, with no units form.
     */
    @Keep
    data class Variations(
        @SerializedName("variation_id") val variationId: String?,
        @SerializedName("attributes") val attributes: Map<String, String>?,
        @SerializedName("price_cents")
        @JsonAdapter(PriceInCentsSerializer::class)
        val priceWithCents: Price?,
        @SerializedName("images") val images: List<Image>?
    )

    /**
     * Used by both the ad and its variations.
     */
    @Keep
    data class Image(
        @SerializedName("name") val remoteName: String?,
        @SerializedName("url") val remoteUrl: String?
    )

    /**
     * Coordinates come from the "lat" and "lng" keys as doubles and stay null when absent, so a
     * location may have a label but no coordinates.
     */
    @Keep
    data class Location(
        @SerializedName("address") val address: String?,
        @SerializedName("city") val city: String?,
        @SerializedName("district") val district: String?,
        @SerializedName("country") val country: String?,
        @SerializedName("label") val label: String?,
        @SerializedName("lat") val latitude: Double?,
        @SerializedName("lng") val longitude: Double?,
        @SerializedName("zipcode") val zipcode: String?
    )
}
