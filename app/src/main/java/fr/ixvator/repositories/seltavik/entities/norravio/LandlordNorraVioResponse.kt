/*
 * Maps the JSON body listing an ad's prospective tenants onto Kotlin types with
 * kotlinx.serialization, where each @SerialName ties a snake_case key to a property. The response
 * nests one AdInfo, a list of ProspectiveTenant entries and one LandlordInfo. Every property is
 * nullable and defaults to null, so a missing key or an explicit JSON null decodes to null instead
 * of failing. Callers must therefore null-check every value. The count arrives as its own field
 * and is not derived from the list size.
 */
package fr.ixvator.repositories.seltavik.entities.norravio

import serializers7.ZonedDateTimeSerializer
import fr.ixvator.core.Price
import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.CentsPriceSerializer

/**
 * class representing the response to the request to get the application of prospective tenants
 * for a specific ad
 *
 * @param adInfo representing the information about the ad
 * @param norraVio list of the prospective tenants
 * @param norraVioCount the total number of prospective tenants
 * @param landlordInfo the landlord information
 *
 */
@Serializable
data class LandlordNorraVioResponse(
    @SerialName("ad_info")
    val adInfo: AdInfo? = null,

    @SerialName("prospective_tenants")
    val norraVio: List<ProspectiveTenant>? = null,

    @SerialName("prospective_tenants_count")
    val norraVioCount: Int? = null,

    @SerialName("landlord_information")
    val landlordInfo: LandlordInfo? = null
) {
    /**
     * The price key goes through CentsPriceSerializer to become a Price, not through the default
     * serializer. The other fields map straight from their keys.
     */
    @Serializable
    data class AdInfo(
        @SerialName("list_id")
        val listId: Long? = null,

        @SerialName("category_id")
        val categoryId: String? = null,

        @SerialName("subject")
        val subject: String? = null,

        @SerialName("price")
        @Serializable(with = CentsPriceSerializer::class)
        val price: Price? = null,

        @SerialName("url")
        val url: String? = null,

        @SerialName("thumb_url")
        val thumbUrl: String? = null
    )

    /**
     * The application_read key lands in hasBeenSeen, so the names differ. Both dates are parsed by
     * ZonedDateTimeSerializer. Each Boolean can be true, false or null, and null means the key was
     * absent.
     */
    @Serializable
    data class ProspectiveTenant(
        @SerialName("prospective_tenant_user_id")
        val prospectiveTenantUserId: String? = null,

        @SerialName("prospective_tenant_user_name")
        val prospectiveTenantName: String? = null,

        @SerialName("prospective_tenant_user_pseudo")
        val prospectiveTenantPseudo: String? = null,

        @SerialName("application_date")
        @Serializable(with = ZonedDateTimeSerializer::class)
        val applicationDate: ZonedDateTime? = null,

        @SerialName("conversation_id")
        val conversationId: String? = null,

        @SerialName("application_read")
        val hasBeenSeen: Boolean? = null,

        @SerialName("has_shared_rental_profile")
        val hasSharedRentalProfile: Boolean? = null,

        @SerialName("is_favorite")
        val isFavorite: Boolean? = null,

        @SerialName("user_registration_date")
        @Serializable(with = ZonedDateTimeSerializer::class)
        val userRegistrationDate: ZonedDateTime? = null,

        @SerialName("has_shared_document")
        val hasSharedDocument: Boolean? = null,

        @SerialName("enabled_features")
        val enabledFeatures: List<EnabledFeature>? = null
    )

    /**
     * Holds only the kyc_status key. It stays null when landlord_information omits that key.
     */
    @Serializable
    data class LandlordInfo(
        @SerialName("kyc_status")
        val kycStatus: KycStatus? = null
    )
}
