/*
 * Converts LocalDate values to and from day/month/year text with one shared formatter, so encoding
 * and decoding always use the same pattern.
 */
package app.transport.serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@OptIn(InternalSerializationApi::class)
class LocalDateSerializer : KSerializer<LocalDate> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("java.time.LocalDate")

    /**
     * Parsing throws DateTimeParseException when the text doesn't fit the pattern; for example, an
     * ISO form with dashes fails.
     */
    override fun deserialize(decoder: Decoder): LocalDate = LocalDate.parse(decoder.decodeString(), DATE_FORMAT)
    override fun serialize(encoder: Encoder, value: LocalDate) = encoder.encodeString(value.format(DATE_FORMAT))

    companion object {
        private val DATE_FORMAT = DateTimeFormatter.ofPattern("dd/MM/yyyy")
    }
}
