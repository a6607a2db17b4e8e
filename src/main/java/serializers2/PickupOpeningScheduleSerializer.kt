/*
 * Converts PickupOpeningSchedule to and from three required string elements: days, hours and
 * phrasing. deserialize collects the elements in any order, sets one mask bit per element seen,
 * and refuses the object unless all three bits are present. serialize emits the three elements in
 * descriptor order. The descriptor, childSerializers and both methods share the same index
 * numbering.
 */
package serializers2

import fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.PickupOpeningSchedule
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object PickupOpeningScheduleSerializer : kotlinx.serialization.internal.GeneratedSerializer<PickupOpeningSchedule> {
  /**
   * The size 3 must match the three addElement calls. false marks each element as required.
   */
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.PickupOpeningSchedule",
          this, 3).apply {
      addElement("days", false)
      addElement("hours", false)
      addElement("phrasing", false)
  }
  
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(),
      String.serializer(),
      String.serializer()
      )
  
  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): PickupOpeningSchedule {
    val dec = decoder.beginStructure(descriptor)
    // Bits 0x1, 0x2 and 0x4 track days, hours and phrasing. The full mask is 0x7.
    var bitMask0 = 0
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    loop@ while (true) {
      when (val i = dec.decodeElementIndex(descriptor)) {
        kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break@loop
        
        0 -> {
          local0 = dec.decodeStringElement(descriptor, i)
          bitMask0 = bitMask0 or 0x1
        }
        
        1 -> {
          local1 = dec.decodeStringElement(descriptor, i)
          bitMask0 = bitMask0 or 0x2
        }
        
        2 -> {
          local2 = dec.decodeStringElement(descriptor, i)
          bitMask0 = bitMask0 or 0x4
        }
        
        else -> throw UnknownFieldException(i)
      }
    }
    // After the structure ends, a mask such as 0x5 (hours missing) fails the 0x7 test and throws a
    // missing-field error naming the absent element.
    dec.endStructure(descriptor)
    // every element is required
    if ((bitMask0 and 0x7) != 0x7) throwMissingFieldException(bitMask0, 0x7, descriptor)
    // The !! operators cannot fail once the mask equals 0x7, because each bit is set only next to
    // the assignment of its local.
    return PickupOpeningSchedule(
        local0!!, local1!!, local2!!
        )
  }
  
  /**
   * Writes days, hours and phrasing in index order, matching the descriptor.
   */
  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: PickupOpeningSchedule) {
    val output = encoder.beginStructure(descriptor)
    output.encodeSerializableElement(descriptor, 0,
        String.serializer(), value.days)
    output.encodeSerializableElement(descriptor, 1,
        String.serializer(), value.hours)
    output.encodeSerializableElement(descriptor, 2,
        String.serializer(), value.phrasing)
    output.endStructure(descriptor)
  }
}
