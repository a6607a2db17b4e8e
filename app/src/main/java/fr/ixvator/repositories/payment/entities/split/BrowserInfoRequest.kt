/*
 * Serializable request body of browser and screen properties, each sent under a JSON key equal to
 * its property name; every field is nullable yet has no default, so callers must pass all seven.
 */
package fr.ixvator.repositories.payment.entities.split

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class BrowserInfoRequest(
    @SerialName("colorDepth") val colorDepth: Int?,
    @SerialName("javaEnabled") val javaEnabled: Boolean?,
    @SerialName("javaScriptEnabled") val javaScriptEnabled: Boolean?,
    @SerialName("language") val language: String?,
    @SerialName("screenHeight") val screenHeight: Int?,
    @SerialName("screenWidth") val screenWidth: Int?,
    @SerialName("timeZoneOffset") val timeZoneOffset: Int?,
)
