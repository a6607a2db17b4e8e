/*
 * Writes ZonedDateTime as ISO offset date-time text and reads it back with ZonedDateTime.parse,
 * whose default ISO zoned format also accepts a bracketed zone id. Unlike the lenient variant,
 * malformed text is not caught.
 */
package serializers7

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ZonedDateTimeSerializer : KSerializer<ZonedDateTime> {
  override final val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ZonedDateTime", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): ZonedDateTime {
    // Throws DateTimeParseException on malformed input; there is no fallback value.
    val time: ZonedDateTime = ZonedDateTime.parse(decoder.decodeString())
    return time
  }

  override fun serialize(encoder: Encoder, value: ZonedDateTime) {
    // No region zone id is written, so a value in a named zone decodes as a fixed offset that
    // marks the same instant.
    val s = value.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    encoder.encodeString(s)
  }
}
