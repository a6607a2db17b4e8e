/*
 * Serializes the LeadTypeResponse enum by forwarding descriptor lookup, decoding and encoding to
 * one FallbackEnumSerializer, which wraps LeadTypeResponse's generated serializer and is handed
 * LeadTypeResponse.UNKNOWN as fallback.
 */
package fr.ixvator.repositories.contactcenter.entities

import fr.ixvator.repositories.contactcenter.entities.ScoreResponse.LeadTypeResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers7.FallbackEnumSerializer

public object LeadTypeResponseSerializer : KSerializer<LeadTypeResponse> {
  internal val fallbackSerializer: FallbackEnumSerializer<LeadTypeResponse> =
      FallbackEnumSerializer(serializer = LeadTypeResponse.serializer(), fallback =
      LeadTypeResponse.UNKNOWN)

  /**
   * The schema comes from the wrapped enum serializer, not from the fallback wrapper itself.
   */
  override val descriptor: SerialDescriptor
    get() = fallbackSerializer.serializer.descriptor

  override fun deserialize(decoder: Decoder): LeadTypeResponse =
      fallbackSerializer.deserialize(decoder=decoder)

  override fun serialize(encoder: Encoder, value: LeadTypeResponse) {
    fallbackSerializer.serialize(encoder=encoder, value=value)
  }
}
