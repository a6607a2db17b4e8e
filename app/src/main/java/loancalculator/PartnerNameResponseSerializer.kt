/*
 * Serializer object for PartnerNameResponse that forwards descriptor, decoding and encoding to a
 * single FallbackEnumSerializer built from the enum's own serializer and the UNKNOWN constant. It
 * holds no other state, so it can be named wherever a KSerializer for this enum is expected, as
 * the loan calculator response serializer does.
 */
package loancalculator

import fr.ixvator.repositories.realestate.entities.loancalculator.PartnerNameResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers7.FallbackEnumSerializer

/**
 * Wraps the generated [PartnerNameResponse] serializer with [PartnerNameResponse.UNKNOWN] as default.
 */
object PartnerNameResponseSerializer : KSerializer<fr.ixvator.repositories.realestate.entities.loancalculator.PartnerNameResponse> {
  /**
   * Built once when the object initializes and reused by every call.
   */
  private val defaultingSerializer = FallbackEnumSerializer(
    PartnerNameResponse.serializer(),
    PartnerNameResponse.UNKNOWN
  )

  override val descriptor: SerialDescriptor
    get() = defaultingSerializer.descriptor

  override fun deserialize(decoder: Decoder): PartnerNameResponse {
    return defaultingSerializer.deserialize(decoder)
  }

  override fun serialize(encoder: Encoder, value: PartnerNameResponse) {
    defaultingSerializer.serialize(encoder, value)
  }
}
