/*
 * Serializes the TypeResponse enum through a single FallbackEnumSerializer that wraps the enum's
 * generated serializer and receives TypeResponse.UNKNOWN as its fallback; the descriptor, decode
 * and encode calls all go through that one delegate.
 */
package fr.ixvator.repositories.contactcenter.entities

import fr.ixvator.repositories.contactcenter.entities.ScoreResponse.DetailResponse.TypeResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers7.FallbackEnumSerializer

public object DetailTypeResponseSerializer : KSerializer<TypeResponse> {
  /**
   * The single delegate for every call below, created once when the object is initialized.
   */
  internal val fallbackSerializer: FallbackEnumSerializer<TypeResponse> =
      FallbackEnumSerializer(serializer = TypeResponse.serializer(), fallback =
      TypeResponse.UNKNOWN)

  override val descriptor: SerialDescriptor
    get() = fallbackSerializer.serializer.descriptor

  override fun deserialize(decoder: Decoder): TypeResponse =
      fallbackSerializer.deserialize(decoder=decoder)

  override fun serialize(encoder: Encoder, value: TypeResponse) {
    fallbackSerializer.serialize(encoder=encoder, value=value)
  }
}
