/*
 * Serializes MessageStyle by wrapping the enum's own serializer in FallbackEnumSerializer and
 * forwarding descriptor, deserialize and serialize to that wrapper.
 */
package app.messaging.serialization

import fr.ixvator.repositories.messaging.entities.api.MessageStyle
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers7.FallbackEnumSerializer

public object MessageStyleSerializer : KSerializer<MessageStyle> {
  // Values that cannot be decoded fall back to TERTIARY
  public val defaultingSerializer = FallbackEnumSerializer(MessageStyle.generatedSerializer(),
      fallbackValue = MessageStyle.TERTIARY)

  /**
   * Declared as a getter, so the descriptor is read from the wrapped serializer on each access
   * rather than stored here.
   */
  override val descriptor: SerialDescriptor
    get() = defaultingSerializer.serializer.descriptor

  override fun deserialize(decoder: Decoder): MessageStyle = defaultingSerializer.deserialize(decoder)

  override fun serialize(encoder: Encoder, `value`: MessageStyle) {
      defaultingSerializer.serialize(encoder,value)
  }
}
