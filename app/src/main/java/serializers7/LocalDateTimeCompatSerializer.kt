/*
 * Forwards LocalDateTime to LocalDateTimeIso8601Serializer, decoding through its deserialize and
 * encoding through encodeLocalDateTime, which that serializer's own serialize also calls, so the
 * wire form is the same UTC instant text under its descriptor.
 */
package serializers7

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LocalDateTimeCompatSerializer : KSerializer<LocalDateTime> {
  private val delegate: LocalDateTimeIso8601Serializer = LocalDateTimeIso8601Serializer

  final override val descriptor: SerialDescriptor
    get() { return delegate.descriptor }

  override fun deserialize(decoder: Decoder): LocalDateTime {
    return delegate.deserialize(decoder)
  }

  override fun serialize(encoder: Encoder, value: LocalDateTime) {
    delegate.encodeLocalDateTime(encoder, value)
  }
}
