/*
 * Finds map coordinates for chat messages in one of two ways: by parsing a maps.google.com loc:
 * link out of the message text, or by reading the latitude and longitude attributes of a
 * structured message. The string overload first checks the whole text with hasGoogleMapLatLng,
 * then splits it at the link root and parses the numbers that follow. Both overloads log a number
 * that fails to parse and return null.
 */
package com.oblera.domain.messaging.ui.actions

import com.google.android.gms.maps.model.LatLng
import com.oblera.domain.messaging.model.message.Message

import timber.log.Timber

class MessagingLatLngUtil : LatLngUtil {

    override fun extractGoogleMapsLatLng(message: String): LatLng? =
        message.takeIf { hasGoogleMapLatLng(it) }?.split(GOOGLE_MAP_ROOT_REGEX.toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()?.let { data ->
            if (data.size > 1) {
                data[1].split(COMA_LITERAL.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().let { latLogString ->
                    if (latLogString.size > 1) {
                        try {
                            // Only the first two comma parts are used, and only the leading number
                            // of the longitude part is read, so trailing text after it is ignored.
                            LatLng(latLogString[0].toDouble(), ("^$ONE_NUMBER".toRegex().find(latLogString[1])?.value ?: latLogString[1]).toDouble())
                        } catch (e: NumberFormatException) {
                            Timber.e(e, "extractGoogleMapsLatLng(..) latLogString: %s", *latLogString)
                            null
                        }
                    } else null
                }
            } else null
        }

    override fun extractGoogleMapsLatLng(message: Message): LatLng? {
        val messageTypeAttributes = message.typeAttributes ?: return null
        // Both keys must be present, so a single missing key gives null rather than a partial
        // position.
        return if (messageTypeAttributes.containsKey("latitude") && messageTypeAttributes.containsKey("longitude")) {
            try {
                LatLng(messageTypeAttributes["latitude"]!!.toDouble(), messageTypeAttributes["longitude"]!!.toDouble())
            } catch (e: NumberFormatException) {
                Timber.e(e, "extractGoogleMapsLatLng... messageTypeAttributes: %s", message.typeAttributes)
                null
            }
        } else {
            null
        }
    }

    override fun hasGoogleMapLatLng(message: String): Boolean =
        if (message.isNotEmpty()) {
            // Newlines are removed because . in the pattern does not match them, so a link inside
            // a multi-line message would otherwise never match.
            message.replace("\n", "").matches(GOOGLE_MAPS_LINK_REGEX.toRegex())
        } else false

    override fun extractTitleFromMessage(message: Message?): String? = message?.typeAttributes?.get("name")

    override fun extractAddressFromMessage(message: Message?): String? = message?.typeAttributes?.get("address")

    companion object {
        // Valid examples:
        // https://maps.google.com/maps?q=loc:55.71005783859204,5.434456578638157
        // http://maps.google.com/maps?q=loc:55.71005783859204,5.434456578638157.
        private const val ONE_NUMBER = """(-)?\d+(\.\d+)?"""
        // Two numbers joined by one comma with no space, each with an optional minus and an
        // optional fraction; plus signs and exponents do not match.
        private const val LAT_LNG_LITERAL_REGEX = """$ONE_NUMBER,$ONE_NUMBER"""
        private const val GOOGLE_MAPS_LINK_REGEX = """.*(https?)://maps\.google\.com/maps\?q=loc:$LAT_LNG_LITERAL_REGEX.*"""
        private const val GOOGLE_MAP_ROOT_REGEX = """(https?)://maps\.google\.com/maps\?q=loc:"""

        private const val COMA_LITERAL = ","
    }
}
