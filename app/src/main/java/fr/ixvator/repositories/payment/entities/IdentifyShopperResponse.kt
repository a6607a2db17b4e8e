/*
 * Models a JSON payload as kotlinx.serialization data classes, mapping snake_case keys to Kotlin
 * properties. The same four identifier keys can be read at the top level or nested under
 * data.additional_data.
 */
package fr.ixvator.repositories.payment.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload that omits any of these keys still decodes,
 * leaving that value null.
 */
@Serializable
data class IdentifyShopperResponse(
    @SerialName("acs_reference_number")
    val acsReferenceNumber: String? = null,

    @SerialName("acs_signed_content")
    val acsSignedContent: String? = null,

    @SerialName("acs_trans_id")
    val acsTransID: String? = null,

    @SerialName("server_trans_id")
    val serverTransID: String? = null,

    @SerialName("data")
    val identifyShopperData: IdentifyShopperData? = null
) {

    /**
     * Holds the object under the data key. Its additional_data may also be missing and then
     * defaults to null.
     */
    @Serializable
    data class IdentifyShopperData(
        @SerialName("additional_data")
        val additionalData: IdentifyShopperAdditionalData? = null
    ) {

        /**
         * Uses the same serial names as the top-level fields, so the nested copies decode from
         * identical JSON keys.
         */
        @Serializable
        data class IdentifyShopperAdditionalData(
            @SerialName("acs_reference_number")
            val acsReferenceNumber: String? = null,

            @SerialName("acs_signed_content")
            val acsSignedContent: String? = null,

            @SerialName("acs_trans_id")
            val acsTransID: String? = null,

            @SerialName("server_trans_id")
            val serverTransID: String? = null
        )
    }
}
