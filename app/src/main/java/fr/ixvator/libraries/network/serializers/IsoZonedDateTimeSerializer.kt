/*
 * Encodes ZonedDateTime as an ISO offset date-time string, such as one ending in +02:00, which
 * keeps the offset but drops any region zone ID. deserialize passes the string to
 * ZonedDateTime.parse with its default ISO zoned format and lets parse errors propagate. getDate,
 * which deserialize does not call, parses with the offset format and returns the current time when
 * parsing fails.
 */
package fr.ixvator.libraries.network.serializers

import androidx.annotation.VisibleForTesting

import fr.ixvator.logger.logger

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A serializer of [ZonedDateTime] with support of ISO strings.
 * @see [DateTimeFormatter.ISO_OFFSET_DATE_TIME]
 */
object IsoZonedDateTimeSerializer : KSerializer<ZonedDateTime> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ZonedDateTime", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ZonedDateTime) {
        encoder.encodeString(value.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
    }

    override fun deserialize(decoder: Decoder): ZonedDateTime {
        return ZonedDateTime.parse(decoder.decodeString())
    }

    @VisibleForTesting
    internal fun getDate(string: String?): ZonedDateTime {
        return try {
            ZonedDateTime.parse(
                string,
                DateTimeFormatter.ISO_OFFSET_DATE_TIME
            )
        } catch (exception: Exception) {
            // don't crash the client, fall back to the current date
            logger.e(exception)
            // A null or malformed string both end up here; the exception is only logged, never
            // rethrown.
            ZonedDateTime.now()
        }
    }
}
