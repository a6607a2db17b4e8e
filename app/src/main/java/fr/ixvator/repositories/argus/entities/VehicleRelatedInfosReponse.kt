/*
 * Decodes a nested response down to an optional technical sheet URL, where each level falls back
 * to null when missing.
 */
package fr.ixvator.repositories.argus.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VehicleRelatedInfosReponse(
    val data: Data? = null
) {
    @Serializable
    data class Data(
        @SerialName(value = "technical_sheet")
        val technicalSheet: TechnicalSheet? = null
    ) {
        /**
         * Reading the URL needs data?.technicalSheet?.url, because any level can be null.
         */
        @Serializable
        data class TechnicalSheet(val url: String? = null)
    }
}
