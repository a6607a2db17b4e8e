/*
 * Converts ShippingDispute to and from three elements: a required opened flag, a required creation
 * date-time and an optional nullable Int named response_delay_for_investigation. deserialize
 * collects elements in any order, records each in a bitmask and requires the first two bits.
 * serialize writes all three in descriptor order, delegating the date to ZonedDateTimeSerializer.
 */
package serializers2

import fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.ShippingDispute
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException
import serializers7.ZonedDateTimeSerializer
import java.time.ZonedDateTime

@OptIn(InternalSerializationApi::class)
object ShippingDisputeSerializer : kotlinx.serialization.internal.GeneratedSerializer<ShippingDispute> {
  /**
   * Only the third element is marked optional (true); the size 3 must match the addElement calls.
   */
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.ShippingDispute",
          this, 3).apply {
      addElement("is_opened", false)
      addElement("creation_date", false)
      addElement("response_delay_for_investigation", true)
  }
  
  /**
   * The Int serializer is wrapped in nullable, matching the nullable decode and encode of element
   * 2.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      Boolean.serializer(),
      ZonedDateTimeSerializer,
      Int.serializer().nullable
      )
  
  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): ShippingDispute {
    val dec = decoder.beginStructure(descriptor)
    // Bits 0x1, 0x2 and 0x4 map to is_opened, creation_date and the delay. Only 0x3 is required.
    var bitMask0 = 0
    var local0: Boolean = false
    var local1: ZonedDateTime? = null
    var local2: Int? = null
    loop@ while (true) {
      when (val i = dec.decodeElementIndex(descriptor)) {
        kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break@loop
        
        0 -> {
          local0 = dec.decodeBooleanElement(descriptor, i)
          bitMask0 = bitMask0 or 0x1
        }
        
        1 -> {
          local1 = dec.decodeSerializableElement(descriptor, i,
              ZonedDateTimeSerializer, local1)
          bitMask0 = bitMask0 or 0x2
        }
        
        // The delay may decode to null for an explicit null, and it stays null when the key is
        // missing.
        2 -> {
          local2 = dec.decodeNullableSerializableElement(descriptor, i,
              Int.serializer(),
              local2)
          bitMask0 = bitMask0 or 0x4
        }
        
        else -> throw UnknownFieldException(i)
      }
    }
    // For example, input with only is_opened and the delay gives mask 0x5, and 0x5 and 0x3 = 0x1,
    // which throws for the missing creation_date.
    dec.endStructure(descriptor)
    // elements 0 and 1 are required
    if ((bitMask0 and 0x3) != 0x3) throwMissingFieldException(bitMask0, 0x3, descriptor)
    // local1 is forced with !! only after the mask confirms creation_date was decoded. local0 is a
    // Boolean and local2 may be null.
    return ShippingDispute(
        local0, local1!!, local2
        )
  }
  
  /**
   * Writes the elements in index order; the delay is emitted even when null.
   */
  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: ShippingDispute) {
    val output = encoder.beginStructure(descriptor)
    output.encodeSerializableElement(descriptor, 0,
        Boolean.serializer(), value.isOpened)
    output.encodeSerializableElement(descriptor, 1,
        ZonedDateTimeSerializer,
        value.creationDate)
    // The nullable wrapper lets a null delay pass to the encoder as an explicit null.
    output.encodeNullableSerializableElement(descriptor, 2,
        Int.serializer().nullable,
        value.responseDelayForInvestigation)
    output.endStructure(descriptor)
  }
}
