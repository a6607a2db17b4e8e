/*
 * Converts ZonedDateTime to and from text with a fixed pattern whose offset has no colon, such as
 * +0100. Decoding swallows parse errors, prints the stack trace and returns the current time
 * instead of failing, so bad input never stops deserialisation.
 */
package serializers7

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LenientZonedDateTimeSerializer : KSerializer<ZonedDateTime> {
  override final val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ZonedDateTime", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): ZonedDateTime {
    val str = decoder.decodeString()

    try {
      // The formatter is rebuilt on every call with the default locale; text with a colon offset,
      // a literal Z or fractional seconds does not match and takes the fallback path.
      val date = ZonedDateTime.parse(
        str,
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
      )
      return date
    } catch (e: Exception) {
      e.printStackTrace()
    }
    // Unparseable input falls back to the current time.
    return ZonedDateTime.now()
  }

  override fun serialize(encoder: Encoder, value: ZonedDateTime) {
    val str = value.format(
      DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()))
    encoder.encodeString(str)
  }
}
