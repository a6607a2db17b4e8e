package fr.ixvator.repositories.ad.phonenumber

import kotlinx.serialization.Serializable

/**
 * Reply to a phone number request; [Data.status] is "OK" when [Data.phoneNumber] holds the number.
 */
@Serializable
data class BriteRaResponse(
    val data: Data? = null,
) {
    @Serializable
    data class Data(
        val status: String? = null,
        val phoneNumber: String? = null,
    )
}
