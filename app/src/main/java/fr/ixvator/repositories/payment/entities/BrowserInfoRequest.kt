package fr.ixvator.repositories.payment.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Browser info request.
 *
 * @property eptHeader The string containing all header values from the HTTP request of the cardholder.
 * @property userAgent The browser’s user agent.
 * @property colorDepth The color depth of the cardholder device.
 * @property javaEnabled Indicates whether cardholder browser is using Java.
 * @property javaScriptEnabled Indicates whether cardholder browser is using JavaScript.
 * @property screenHeight The screen height of the cardholder device in pixels.
 * @property screenWidth The screen width of the cardholder device in pixels.
 * @property language Cardholder device’s language.
 * @property timeZoneOffset The offset of the cardholder device in minutes.
 * @property deviceChannel The device type of the cardholder device.
 */
@Serializable
internal data class BrowserInfoRequest(
    @SerialName("eptHeader")
    val eptHeader: String? = null,
    @SerialName("userAgent")
    val userAgent: String? = null,
    @SerialName("colorDepth")
    val colorDepth: Int? = null,
    @SerialName("javaEnabled")
    val javaEnabled: Boolean? = null,
    @SerialName("javaScriptEnabled")
    val javaScriptEnabled: Boolean? = null,
    @SerialName("screenHeight")
    val screenHeight: Int? = null,
    @SerialName("screenWidth")
    val screenWidth: Int? = null,
    @SerialName("language")
    val language: String? = null,
    @SerialName("timeZoneOffset")
    val timeZoneOffset: Int? = null,
    @SerialName("deviceChannel")
    val deviceChannel: String? = null
)
