/*
 * Holds the fields of an ad as decoded from a search response. Each property defaults to null or
 * false, so a missing JSON key leaves that default in place. Nested types carry the structured
 * parts, and Status maps lowercase wire strings to enum constants. Subclasses inherit these
 * mutable properties.
 */
package fr.ixvator.repositories.commonmodels.search.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers7.StringAsLongSerializer

@Serializable
abstract class AbstractApiAd {

    /**
     * The wire value is decoded through StringAsLongSerializer instead of the default String
     * serializer, though the property stays a String.
     */
    @SerialName("list_id")
    @Serializable(with = StringAsLongSerializer::class)
    var listId: String? = null

    @SerialName("category_id")
    var categoryId: String? = null

    @SerialName("category_name")
    var categoryName: String? = null

    @SerialName("index_date")
    var indexDate: String? = null

    var subject: String? = null

    @SerialName("expiration_date")
    var expirationDate: String? = null

    var body: String? = null

    var url: String? = null

    @SerialName("has_phone")
    var hasPhone: Boolean = false

    @SerialName("ad_type")
    var adType: String? = null

    var images: Images? = null

    var owner: OwnerResponse? = null

    var location: ApiLocation? = null

    var attributes: List<ApiAdParam?>? = null

    @SerialName("vacation_calendar")
    var vacationCalendar: VacationCalendar? = null

    var status: Status? = null

    /**
     * The Kotlin name differs from the JSON key, so code must refer to variantId.
     */
    @SerialName("matching_variation_id")
    var variantId: String? = null

    var brand: String? = null

    var entitlements: List<String>? = null

    var counters: Counters? = null

    /**
     * With no SerialName, the expected JSON key is literally "isFeatured".
     */
    var isFeatured: Boolean = false

    @SerialName("extended_attributes")
    var extendedAttributes: ApiAdExtendedParam? = null

    /**
     * Only some fields are printed, and the vacation calendar is reported only by whether it is
     * present.
     */
    override fun toString(): String {
        return "ApiAd{" +
            "listId=" + listId +
            ", categoryId=" + categoryId +
            ", categoryName=" + categoryName +
            ", indexDate=" + indexDate +
            ", expirationDate=" + expirationDate +
            ", subject=" + subject +
            ", url=" + url +
            ", hasPhone=" + hasPhone +
            ", hasCalendar=" + (vacationCalendar != null) +
            ", adType=" + adType +
            ", images=" + images +
            ", owner=" + owner +
            ", status=" + status +
            ", location=" + location +
            ", isFeatured=" + isFeatured +
            '}'.toString()
    }

    @Serializable
    enum class Status {
        @SerialName("active")
        ACTIVE,
        @SerialName("inactive")
        INACTIVE,
        @SerialName("paused")
        PAUSED,
        @SerialName("refused")
        REFUSED,
        @SerialName("deleted")
        DELETED,
        /**
         * The wire value has no underscore. With default Json settings, any status string not
         * listed here fails decoding.
         */
        @SerialName("outofstock")
        OUT_OF_STOCK,
    }
}
