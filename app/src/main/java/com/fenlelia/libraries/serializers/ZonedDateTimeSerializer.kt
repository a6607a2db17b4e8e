/*
 * Converts a ZonedDateTime to and from text whose pattern ends in a numeric offset, using the
 * default locale. Both directions build a new formatter from DATE_FORMAT on each call. Decoding
 * never throws: getDate reports any parse error to the logger, wrapped in
 * MessagingZonedDateTimeSerializerException, and returns the current time instead.
 */
package com.fenlelia.libraries.serializers

import androidx.annotation.VisibleForTesting
import com.fenlelia.libraries.logger.logger
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ZonedDateTimeSerializer: KSerializer<ZonedDateTime> {
    /**
     * Z writes the offset as hours and minutes without a colon, such as +0100. There are no
     * fractional seconds.
     */
    private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"

    override val descriptor = PrimitiveSerialDescriptor("ZonedDateTime", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ZonedDateTime) =
        encoder.encodeString(value.format(DateTimeFormatter.ofPattern(DATE_FORMAT, Locale.getDefault())))

    override fun deserialize(decoder: Decoder): ZonedDateTime =
        getDate(decoder.decodeString())

    // Falls back to the current time when the value can't be parsed
    @VisibleForTesting
    internal fun getDate(value: String?): ZonedDateTime {
        return try {
            // A null value makes parse throw, just as text off the pattern does. Both cases land
            // in the catch below rather than escaping.
            ZonedDateTime.parse(value, DateTimeFormatter.ofPattern(DATE_FORMAT, Locale.getDefault()))
        } catch (error: Exception) {
            logger.report(MessagingZonedDateTimeSerializerException(error))
            // The fallback is the current time in the system default zone, so a bad value can't be
            // told apart from a real one after decoding.
            ZonedDateTime.now()
        }
    }
}
