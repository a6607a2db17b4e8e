/*
 * Exposes a String property while writing it as a Long, turning the number back into decimal text
 * when reading.
 */
package serializers7

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object StringAsLongSerializer : KSerializer<String> {
  override final val descriptor: SerialDescriptor =
      PrimitiveSerialDescriptor("StringAsLongSerializer", PrimitiveKind.LONG)

  override fun deserialize(decoder: Decoder): String {
    val long: Long = decoder.decodeLong()
    return long.toString()
  }

  override fun serialize(encoder: Encoder, value: String) {
    // Throws NumberFormatException for empty, non-numeric or out-of-range strings; leading zeros
    // are lost, so "007" comes back as "7".
    val longValue = value.toLong()
    encoder.encodeLong(longValue)
  }
}
