/*
 * Passes LocalDateTime straight to LocalDateTimeIso8601Serializer, decoding through deserialize,
 * encoding through encodeLocalDateTime and reusing its descriptor, so its output is identical to
 * that serializer and to LocalDateTimeCompatSerializer.
 */
package serializers7

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LocalDateTimeSerializer : KSerializer<LocalDateTime> {
  private val delegate: LocalDateTimeIso8601Serializer = LocalDateTimeIso8601Serializer

  override final val descriptor: SerialDescriptor
    get() { return delegate.descriptor }

  override fun deserialize(decoder: Decoder): LocalDateTime {
    return delegate.deserialize(decoder)
  }

  override fun serialize(encoder: Encoder, value: LocalDateTime) {
    delegate.encodeLocalDateTime(encoder, value)
  }
}
