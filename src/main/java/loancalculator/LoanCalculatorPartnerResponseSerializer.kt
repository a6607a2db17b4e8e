/*
 * Serializer for LoanCalculatorPartnerResponse with the fields partner_name and interest_rate.
 * Decoding reads elements in whatever order the decoder yields them into locals and records in a
 * bit mask which ones arrived. It then passes the mask, the values and a trailing null to the
 * class constructor. Encoding defers to the class's own write method between beginStructure and
 * endStructure.
 */
package loancalculator

import fr.ixvator.repositories.realestate.entities.loancalculator.LoanCalculatorPartnerResponse
import fr.ixvator.repositories.realestate.entities.loancalculator.PartnerNameResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object LoanCalculatorPartnerResponseSerializer : GeneratedSerializer<LoanCalculatorPartnerResponse> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.realestate.entities.loancalculator.LoanCalculatorPartnerResponse", this, 2).apply {
    // The true flag marks partner_name as optional, so it may be absent from input, while
    // interest_rate is declared required.
    addElement("partner_name", true)
    addElement("interest_rate", false)
  }

  /**
   * The order matches the element indices: index 0 uses the nullable partner name serializer and
   * index 1 the Float serializer.
   */
  override fun childSerializers(): Array<KSerializer<*>> = 
      arrayOf(PartnerNameResponseSerializer.nullable, Float.serializer())

  override fun deserialize(decoder: Decoder): LoanCalculatorPartnerResponse {
    // Bit 0 means partner_name was read and bit 1 means interest_rate was read. For example, input
    // holding only interest_rate yields 0b10.
    var bitMask0 = 0
    var local0: fr.ixvator.repositories.realestate.entities.loancalculator.PartnerNameResponse? = null
    var local1 = 0.0f
    val composite = decoder.beginStructure(descriptor)
    var loop = true
    while (loop) {
      when (val element = composite.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> loop = false
        0 -> {
          local0 = composite.decodeNullableSerializableElement(descriptor, 0, PartnerNameResponseSerializer, local0)
          bitMask0 = bitMask0 or 0b1
        }
        1 -> {
          local1 = composite.decodeFloatElement(descriptor, 1)
          bitMask0 = bitMask0 or 0b10
        }
        else -> throw UnknownFieldException(element)
      }
    }
    composite.endStructure(descriptor)
    // Absent fields reach the constructor as null for local0 and 0.0f for local1, with their mask
    // bits clear.
    return LoanCalculatorPartnerResponse(bitMask0, local0, local1, null)
  }

  override fun serialize(encoder: Encoder, value: LoanCalculatorPartnerResponse) {
    val composite = encoder.beginStructure(descriptor)
    LoanCalculatorPartnerResponse.`write$Self$RealEstateRepository_release`(value, composite, descriptor)
    composite.endStructure(descriptor)
  }
}
