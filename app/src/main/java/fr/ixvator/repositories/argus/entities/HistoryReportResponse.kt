/*
 * Holds a history report response decoded with kotlinx.serialization, mapping snake_case JSON keys
 * to three optional strings.
 */
package fr.ixvator.repositories.argus.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a JSON object that lacks any of these keys still decodes.
 */
@Serializable
data class HistoryReportResponse(
    @SerialName("public_url") val publicUrl: String? = null,
    @SerialName("private_url") val privateUrl: String? = null,
    @SerialName("reference") val reference: String? = null,
)
