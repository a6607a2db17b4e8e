/*
 * Converts `ZonedDateTime` values to and from one string pattern for the messaging network layer
 * with kotlinx.serialization. `serialize` formats with the pattern; `deserialize` hands the
 * decoded string to `getDate`. `getDate` logs any parse failure instead of throwing it.
 */
package fr.ixvator.libraries.messaging.network.serializer

import androidx.annotation.VisibleForTesting
import fr.ixvator.logger.logger
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializer(forClass = ZonedDateTime::class)
internal object MessagingZonedDateTimeSerializer : KSerializer<ZonedDateTime> {

    /**
     * Declared as a primitive STRING so formats encode the value as plain text.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ZonedDateTime", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ZonedDateTime) {
        // The `Z` letter writes the offset without a colon, such as +0200, so output matches the
        // pattern `getDate` parses.
        val formattedDate = value.format(
            DateTimeFormatter.ofPattern(
                "yyyy-MM-dd'T'HH:mm:ssZ",
                Locale.getDefault()
            )
        )
        encoder.encodeString(formattedDate)
    }

    override fun deserialize(decoder: Decoder): ZonedDateTime =
        getDate(decoder.decodeString())

    @VisibleForTesting
    internal fun getDate(date: String?): ZonedDateTime = try {
        ZonedDateTime.parse(
            date,
            DateTimeFormatter.ofPattern(
                "yyyy-MM-dd'T'HH:mm:ssZ",
                Locale.getDefault()
            )
        )
    } catch (exception: Exception) {
        // The failure is wrapped so the logged error keeps the original exception as its cause.
        logger.r(MessagingZonedDateTimeSerializerException(exception))
        // Unparsable dates fall back to the current time
        ZonedDateTime.now()
    }
}
