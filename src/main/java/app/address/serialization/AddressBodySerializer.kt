/*
 * Converts AddressBody to and from a structured format with kotlinx.serialization. deserialize
 * reads elements in the order the decoder reports them, records each one it reads as a bit in a
 * mask, and passes that mask with the values to AddressBody's constructor. serialize leaves the
 * field writing to AddressBody itself. The descriptor, the when branches and childSerializers must
 * all use the same index for each element.
 */
package app.address.serialization

import fr.ixvator.repositories.address.api.AddressBody
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@InternalSerializationApi
@OptIn(ExperimentalSerializationApi::class)
public object AddressBodySerializer : kotlinx.serialization.internal.GeneratedSerializer<AddressBody> {
  /**
   * Element indexes follow the order of the addElement calls, so name is 0 and type is 6; the
   * false flag marks every element as not optional.
   */
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("fr.ixvator.repositories.address.api.AddressBody", this, 7).apply {
          addElement("name", false)
          addElement("note", false)
          addElement("address_input", false)
          addElement("default", false)
          addElement("owner_firstname", false)
          addElement("owner_lastname", false)
          addElement("type", false)
        }

  override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }

  override fun deserialize(decoder: Decoder): AddressBody {
      val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
      // bit mask of the elements that were read
      var seen = 0
      var name: String? = null
      var note: String? = null
      var addressInput: String? = null
      // Stays false when default is absent; bit 0x8 of seen then stays clear, which records that
      // it was never read.
      var isDefault: Boolean = false
      var ownerFirstname: String? = null
      var ownerLastname: String? = null
      var type: String? = null
      var _doReadLoop: Boolean = true
      do {
        // Returns the next element's index, or -1 once there are no more elements; a repeated key
        // runs its branch again, so the last value wins and setting its bit again changes nothing.
        val index: Int = compositeDecoder.decodeElementIndex(descriptor)
        when(index) {
          0 -> {
            // Nullable elements pass the current value as the previous one and accept an explicit
            // null.
            name = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), name)
            // Index i sets bit 1 shl i, so owner_firstname at index 4 sets 0x10 (16), and a body
            // with all seven elements ends with seen equal to 0x7F (127).
            seen = seen or 0x1
          }
          1 -> {
            note = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), note)
            seen = seen or 0x2
          }
          2 -> {
            // address_input, owner_firstname and owner_lastname are read as non-null strings,
            // matching their plain serializers in childSerializers.
            addressInput = compositeDecoder.decodeStringElement(descriptor, 2)
            seen = seen or 0x4
          }
          3 -> {
            isDefault = compositeDecoder.decodeBooleanElement(descriptor, 3)
            seen = seen or 0x8
          }
          4 -> {
            ownerFirstname = compositeDecoder.decodeStringElement(descriptor, 4)
            seen = seen or 0x10
          }
          5 -> {
            ownerLastname = compositeDecoder.decodeStringElement(descriptor, 5)
            seen = seen or 0x20
          }
          6 -> {
            type = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), type)
            seen = seen or 0x40
          }
          -1 -> {
            _doReadLoop = false
          }
          else -> {
            // Any other index, such as one a decoder reports for a key the descriptor lacks, stops
            // decoding with this exception.
            throw UnknownFieldException(index = index)
          }
        }
      } while(_doReadLoop)
      compositeDecoder.endStructure(descriptor)
      return AddressBody(seen, name, note, addressInput, isDefault, ownerFirstname,
          ownerLastname, type, null)
    }

  override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
    // Positions match descriptor indexes: nullable String at 0, 1 and 6, plain String at 2, 4 and
    // 5, and Boolean at 3.
    return arrayOf<KSerializer<*>>(stringSerializer.nullable, stringSerializer.nullable, stringSerializer, Boolean.serializer(), stringSerializer, stringSerializer, stringSerializer.nullable)
    }

  override fun serialize(encoder: Encoder, value: AddressBody) {
      val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
      // Field writing is handed to AddressBody and must happen between beginStructure and
      // endStructure on the same encoder.
      AddressBody.`write$Self$AddressRepository`(value, compositeEncoder, descriptor)
      compositeEncoder.endStructure(descriptor)
    }
}
