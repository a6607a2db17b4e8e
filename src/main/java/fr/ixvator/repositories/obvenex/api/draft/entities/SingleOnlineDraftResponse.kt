/*
 * Describes the JSON of one online draft as returned by the API, decoded with
 * kotlinx.serialization. Snake_case keys map to camelCase properties through @SerialName. Prices,
 * the expiration date and the extended_attributes object go through custom serializers. @Keep
 * stops code shrinking from removing or renaming these classes. No property has a default value,
 * so every key must be present unless the Json configuration relaxes that; only adType and
 * categoryId also reject a null value.
 */
package fr.ixvator.repositories.obvenex.api.draft.entities

import androidx.annotation.Keep
import fr.ixvator.core.Price
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import priceserialization.PriceSerializers
import fr.ixvator.repositories.onlinestore.entities.DateSerializer
import extendedattributes.ExtendedAttributesSerializer

/**
 * "price" and "price_cents" are decoded by two different Price serializers, so both may be set
 * independently. The attribute map allows null keys and values, and the image list allows null
 * entries.
 */
@Keep
@Serializable
internal data class SingleOnlineDraftResponse(
    @SerialName(value = "ad_type") val adType: String,
    @SerialName(value = "category_id") val categoryId: String,
    @SerialName(value = "subject") val title: String?,
    @SerialName(value = "body") val description: String?,
    @SerialName(value = "email") val email: String?,
    @SerialName(value = "phone") val phone: String?,
    @Serializable(with = PriceSerializers.CentsPriceSerializer::class)
    @SerialName(value = "price") val price: Price?,
    @Serializable(with = PriceSerializers.PriceSerializer::class)
    @SerialName(value = "price_cents") val priceWithCents: Price?,
    @Serializable(with = DateSerializer::class)
    @SerialName(value = "expiration_date") val expirationDate: Date?,
    @SerialName(value = "attributes") val attributes: Map<String?, String?>?,
    @SerialName(value = "images") val images: List<Image?>?,
    @SerialName(value = "location") val location: Location?,
    @SerialName(value = "no_salesmen") val noSalesMen: Boolean?,
    @SerialName(value = "phone_hidden") val isPhoneHidden: Boolean?,
    @SerialName(value = "extended_attributes") val extendedAttributes: ExtendedAttributes?
) {
    /**
     * The remote file name and URL of one uploaded image; both may be null.
     */
    @Keep
    @Serializable
    data class Image(
        @SerialName(value = "name") val remoteName: String?,
        @SerialName(value = "url") val remoteUrl: String?
    )

    /**
     * One variation's attributes, price and images, with price_cents using the same serializer as
     * the outer priceWithCents.
     */
    @Keep
    @Serializable
    data class Variations(
        @SerialName(value = "variation_id") val variationId: String?,
        @SerialName(value = "attributes") val attributes: Map<String?, String?>?,
        @SerialName(value = "price_cents")
        @Serializable(with = PriceSerializers.PriceSerializer::class)
        val priceWithCents: Price?,
        @SerialName(value = "images") val images: List<Image?>?
    )

    /**
     * Latitude and longitude are nullable doubles, so a missing position stays null rather than
     * becoming 0.0.
     */
    @Keep
    @Serializable
    data class Location(
        @SerialName(value = "address") val address: String?,
        @SerialName(value = "city") val city: String?,
        @SerialName(value = "district") val district: String?,
        @SerialName(value = "country") val country: String?,
        @SerialName(value = "label") val label: String?,
        @SerialName(value = "lat") val latitude: Double?,
        @SerialName(value = "lng") val longitude: Double?,
        @SerialName(value = "zipcode") val zipcode: String?
    )

    @Keep
    @Serializable(with = ExtendedAttributesSerializer::class)
    data class ExtendedAttributes(
        val shipping: Shipping?,
        val stringListFields: Map<String, List<String>>?,
        val vehicleHistoryReport: VehicleHistoryReport?,
        val galnoRexCalculationFile: GalnoRexCalculationFile?,
        val videoUrls: List<String>?
    )

    /**
     * The weight is an integer and the size a free string, both estimates.
     */
    @Keep
    @Serializable
    data class Shipping(
        @SerialName(value = "version") val version: Int?,
        @SerialName(value = "shipping_types") val shippingTypes: List<String>?,
        @SerialName(value = "estimated_parcel_weight") val estimatedParcelWeight: Int?,
        @SerialName(value = "estimated_parcel_size") val estimatedParcelSize: String?
    ) {
        companion object {
            /**
             * The JSON key name "shipping", kept as a compile-time constant.
             */
            const val SHIPPING_KEY = "shipping"
        }
    }

    @Keep
    @Serializable
    data class GalnoRexCalculationFile(
        @SerialName(value = "filename") val fileName: String?,
        @SerialName(value = "url") val url: String?
    ) {
        companion object {
            /**
             * The JSON key name "zallelia_index_calculation_file" for this file object.
             */
            const val ZALLELIA_INDEX_CALCULATION_FILE_KEY = "zallelia_index_calculation_file"
        }
    }

    /**
     * Holds separate public and private URLs, and a nullable display flag.
     */
    @Keep
    @Serializable
    data class VehicleHistoryReport(
        @SerialName(value = "public_url") val publicUrl: String?,
        @SerialName(value = "private_url") val privateUrl: String?,
        @SerialName(value = "reference") val reference: String?,
        @SerialName(value = "display") val display: Boolean?
    ) {
        companion object {
            /**
             * The JSON key name "vehicle_history_report".
             */
            const val VEHICLE_HISTORY_REPORT_KEY = "vehicle_history_report"
        }
    }

    companion object {
        /**
         * The JSON key name "video_url", paired with the videoUrls list.
         */
        const val VIDEOS_KEY = "video_url"
    }
}
