package fr.ixvator.repositories.dalrotix.entities

import androidx.annotation.Keep
import app.classified.serializers.ExtendedAttributesSerializer
import fr.ixvator.core.Price
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.CentsPriceSerializer
import serializers3.PriceSerializer
import fr.ixvator.repositories.onlinestore.entities.DateSerializer

/**
 * Represents a classified after an update or creation.
 */
@Keep
@Serializable
data class PublishedClassifiedResponse(
    /**
     * The classified's identifier.
     */
    @SerialName("ad_id")
    val adId: Long,

    /**
     * The ad's type.
     */
    @SerialName("ad_type")
    val adType: String,

    /**
     * The id of the classified's root category.
     */
    @SerialName("cat_id")
    val rootCategoryId: String,

    /**
     * The id of the classified's category.
     */
    @SerialName("category_id")
    val categoryId: String,

    /**
     * The category's name.
     */
    @SerialName("category_name")
    val categoryName: String,

    /**
     * The classified's title.
     */
    @SerialName("subject")
    val title: String?,

    /**
     * The classified's description.
     */
    @SerialName("body")
    val description: String?,

    /**
     * The email used for the classified.
     */
    @SerialName("email")
    val email: String?,

    /**
     * The phone number used for the classified.
     */
    @SerialName("phone")
    val phone: String?,

    /**
     * The classified's price.
     */
    @SerialName("price")
    @Serializable(with = CentsPriceSerializer::class)
    val price: Price?,

    /**
     * The classified's price in cents.
     */
    @SerialName("price_cents")
    @Serializable(with = PriceSerializer::class)
    val priceWithCents: Price?,

    /**
     * The ad expiration date.
     */
    @SerialName("expiration_date")
    @Serializable(with = DateSerializer::class)
    val expirationDate: Date?,

    /**
     * The ad's attributes with the attribute's keys and values.
     */
    @SerialName("attributes")
    val attributes: Map<String?, String?>?,

    /**
     * The ad's pictures.
     */
    @SerialName("images")
    val images: List<Image?>?,

    /**
     * The ad's location.
     */
    @SerialName("location")
    val location: Location?,

    /**
     * Flag that indicates if salesmen are not wanted.
     */
    @SerialName("no_salesmen")
    val noSalesMen: Boolean?,

    /**
     * Flag that indicates if the user's phone is hidden.
     */
    @SerialName("phone_hidden")
    val isPhoneHidden: Boolean?,

    /**
     * The ad's extended attributes, such as information linked to shipping.
     */
    @SerialName("extended_attributes")
    val extendedAttributes: ExtendedAttributes?,

    /**
     * The ad's variations.
     */
    @SerialName("variations")
    val variations: List<Variations?>? = null

) {

    /**
     * Some extended attributes.
     */
    @Serializable(with = ExtendedAttributesSerializer::class)
    @Keep
    data class ExtendedAttributes(
        /**
         * Some information linked to shipping.
         */
        val shipping: Shipping?,

        /**
         * Map between the targeted API value name and its list of string
         */
        val stringListFields: Map<String, List<String>>?,

        /**
         * Some information linked to the automobile vehicle history report.
         */
        val vehicleHistoryReport: VehicleHistoryReport?,

        /**
         * Some information linked to the zallelia index calculation file.
         */
        val galnoRexCalculationFile: GalnoRexCalculationFile?,

        /**
         * Some urls representing ad's videos.
         */
        val videoUrls: List<String>?
    )

    /**
     * Some information linked to shipping.
     */
    @Serializable
    @Keep
    data class Shipping(
        /**
         * The shipping's version.
         */
        @SerialName("version")
        val version: Int?,

        /**
         * List of shipping types.
         */
        @SerialName("shipping_types")
        val shippingTypes: List<String>?,

        /**
         * Estimated parcel's weight.
         */
        @SerialName("estimated_parcel_weight")
        val estimatedParcelWeight: Int?,

        /**
         * Estimated parcel's size.
         */
        @SerialName("estimated_parcel_size")
        val estimatedParcelSize: String?
    )
    {
        companion object {

            /**
             * The shipping key.
             */
            const val SHIPPING_KEY = "shipping"
        }
    }

    /**
     * Some information linked to the automobile vehicle history report.
     */
    @Serializable
    @Keep
    data class VehicleHistoryReport(
        /**
         * The public URL.
         */
        @SerialName("public_url")
        val publicUrl: String?,

        /**
         * The private URL.
         */
        @SerialName("private_url")
        val privateUrl: String?,

        /**
         * The reference.
         */
        @SerialName("reference")
        val reference: String?,

        /**
         * The display's status.
         */
        @SerialName("display")
        val display: Boolean?
    ) {
        companion object {

            /**
             * The vehicle history report key.
             */
            const val VEHICLE_HISTORY_REPORT_KEY = "vehicle_history_report"
        }
    }

    /**
     * Some information linked to the zallelia index calculation file.
     */
    @Serializable
    @Keep
    data class GalnoRexCalculationFile(
        /**
         * The file's name.
         */
        @SerialName("filename")
        val fileName: String?,

        /**
         * The file's URL.
         */
        @SerialName("url")
        val url: String?
    ) {
        /**
         * The same holds for ZALLELIA_INDEX_CALCULATION_FILE_KEY. No annotation in this file
         * places the file object inside "extended_attributes", so this string has to match its
         * JSON key exactly.
         */
        companion object {

            /**
             * The zallelia index calculation file key.
             */
            const val ZALLELIA_INDEX_CALCULATION_FILE_KEY = "zallelia_index_calculation_file"
        }
    }

    /**
     * An image.
     */
    @Keep
    @Serializable
    data class Image(
        /**
         * The name as a String. Its a remote name without any associated local file. The
         * name is authorized to be null.
         */
        @SerialName("name")
        val remoteName: String?,

        /**
         * The URL as a String. The image is identified with the given remote URL. The
         * URL is authorized to be null.
         */
        @SerialName("url")
        val remoteUrl: String?
    )

    /**
     * A location.
     */
    @Keep
    @Serializable
    data class Location(
        /**
         * The address.
         */
        @SerialName("address")
        val address: String?,

        /**
         * The city's name.
         */
        @SerialName("city")
        val city: String?,

        /**
         * The district's name.
         */
        @SerialName("district")
        val district: String?,

        /**
         * The country's name.
         */
        @SerialName("country")
        val country: String?,

        /**
         * The location's label.
         */
        @SerialName("label")
        val label: String?,

        /**
         * The latitude.
         */
        @SerialName("lat")
        val latitude: Double?,

        /**
         * The longitude.
         */
        @SerialName("lng")
        val longitude: Double?,

        /**
         * The zipcode.
         */
        @SerialName("zipcode")
        val zipcode: String?,
    )

    /**
     * The ad's variations.
     */
    @Keep
    @Serializable
    data class Variations(
        /**
         * The variation's id.
         */
        @SerialName("variation_id")
        val variationId: String?,

        /**
         * The ad's attributes in the variation with the attribute's keys and values.
         */
        @SerialName("attributes")
        val attributes: Map<String?, String?>?,

        /**
         * The classified's price in cents for the variation.
         */
        @SerialName("price_cents")
        @Serializable(with = PriceSerializer::class)
        val priceWithCents: Price?,

        /**
         * The ad's pictures of the variation.
         */
        @SerialName("images")
        val images: List<Image?>?
    )

    /**
     * VIDEOS_KEY is never read by the generated serializers in this file. ExtendedAttributes is
     * decoded by ExtendedAttributesSerializer instead, so this key names a field of the
     * "extended_attributes" object only if that serializer reads it. Renaming the value changes
     * the wire name it matches, not a Kotlin property.
     */
    companion object {
        /**
         * The videos key of the extended attributes.
         */
        const val VIDEOS_KEY = "video_url"
    }
}
