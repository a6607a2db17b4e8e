/*
 * Converts a ZonedDateTime to and from a JSON string in one fixed pattern, read with the default
 * locale both ways. Decoding goes through getDate, so a malformed string never fails decoding and
 * becomes the current moment instead.
 */
package fr.ixvator.libraries.network.serializers

import androidx.annotation.VisibleForTesting
import fr.ixvator.logger.logger
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import fr.ixvator.libraries.messaging.network.serializer.MessagingZonedDateTimeSerializerException

public object ZonedDateTimeSerializer : KSerializer<ZonedDateTime> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ZonedDateTime", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ZonedDateTime) =
        encoder.encodeString(
            value.format(
                DateTimeFormatter.ofPattern(
                    DATE_FORMAT,
                    Locale.getDefault()
                )
            )
        )

    override fun deserialize(decoder: Decoder): ZonedDateTime =
        getDate(decoder.decodeString())

    // Falls back to the current time when the value can't be parsed
    @VisibleForTesting
    internal fun getDate(value: String?): ZonedDateTime = try {
        ZonedDateTime.parse(
            value,
            DateTimeFormatter.ofPattern(
                DATE_FORMAT,
                Locale.getDefault()
            )
        )
    } catch (e: Exception) {
        // The parse error is reported before the fallback, so a bad date can still be found even
        // though decoding succeeds.
        logger.r(MessagingZonedDateTimeSerializerException(e))
        ZonedDateTime.now()
    }

    /**
     * Z writes and reads the offset as digits without a colon, such as +0100, and no zone id, so a
     * decoded value keeps its offset but not its region.
     */
    public const val DATE_FORMAT: String = "yyyy-MM-dd'T'HH:mm:ssZ"
}
