/*
 * Converts PickupOpeningHours to and from a structure of seven required string elements, monday
 * through sunday. The descriptor fixes each element's name and index. childSerializers,
 * deserialize and serialize all use that same index order, so the three must change together.
 * deserialize accepts the elements in any order the decoder reports them and records each one seen
 * as a bit in a mask. It rejects the input unless all seven bits are set. serialize writes all
 * seven elements in index order.
 */
package serializers2

import fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.PickupOpeningHours
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object PickupOpeningHoursSerializer : kotlinx.serialization.internal.GeneratedSerializer<PickupOpeningHours> {
  /**
   * The serial name is the entity's full class name. The 7 passed to the constructor must equal
   * the number of addElement calls below, and false marks every element as required.
   */
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.PickupOpeningHours",
          this, 7).apply {
      addElement("monday", false)
      addElement("tuesday", false)
      addElement("wednesday", false)
      addElement("thursday", false)
      addElement("friday", false)
      addElement("saturday", false)
      addElement("sunday", false)
  }
  
  /**
   * Element serializers listed by index. Position n must describe element n of the descriptor, so
   * reordering the descriptor requires reordering this array too.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(),
      String.serializer(),
      String.serializer(),
      String.serializer(),
      String.serializer(),
      String.serializer(),
      String.serializer()
      )
  
  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): PickupOpeningHours {
    val dec = decoder.beginStructure(descriptor)
    // Bit n is set once element n is decoded. The seven elements use bits 0x1 through 0x40, so a
    // complete object gives 0x7F (127).
    var bitMask0 = 0
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    var local4: String? = null
    var local5: String? = null
    var local6: String? = null
    // Loop until the decoder returns DECODE_DONE. If an index is seen twice, the later string
    // overwrites its local and the bit simply stays set.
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
        
        3 -> {
          local3 = dec.decodeStringElement(descriptor, i)
          bitMask0 = bitMask0 or 0x8
        }
        
        4 -> {
          local4 = dec.decodeStringElement(descriptor, i)
          bitMask0 = bitMask0 or 0x10
        }
        
        5 -> {
          local5 = dec.decodeStringElement(descriptor, i)
          bitMask0 = bitMask0 or 0x20
        }
        
        6 -> {
          local6 = dec.decodeStringElement(descriptor, i)
          bitMask0 = bitMask0 or 0x40
        }
        
        else -> throw UnknownFieldException(i)
      }
    }
    // The structure is closed before the mask is checked, so a missing field is reported only
    // after the whole object has been consumed.
    dec.endStructure(descriptor)
    // every element is required
    if ((bitMask0 and 0x7F) != 0x7F) throwMissingFieldException(bitMask0, 0x7F, descriptor)
    // Each !! holds because the mask check passed only if all seven locals were assigned. For
    // example, input lacking sunday leaves the mask at 0x3F instead of 0x7F and throws before
    // reaching this line.
    return PickupOpeningHours(
        local0!!, local1!!, local2!!, local3!!, local4!!, local5!!, local6!!
        )
  }
  
  /**
   * All seven elements are written with the same indices that deserialize expects; none is
   * skipped.
   */
  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: PickupOpeningHours) {
    val output = encoder.beginStructure(descriptor)
    output.encodeSerializableElement(descriptor, 0,
        String.serializer(), value.monday)
    output.encodeSerializableElement(descriptor, 1,
        String.serializer(), value.tuesday)
    output.encodeSerializableElement(descriptor, 2,
        String.serializer(), value.wednesday)
    output.encodeSerializableElement(descriptor, 3,
        String.serializer(), value.thursday)
    output.encodeSerializableElement(descriptor, 4,
        String.serializer(), value.friday)
    output.encodeSerializableElement(descriptor, 5,
        String.serializer(), value.saturday)
    output.encodeSerializableElement(descriptor, 6,
        String.serializer(), value.sunday)
    output.endStructure(descriptor)
  }
}
