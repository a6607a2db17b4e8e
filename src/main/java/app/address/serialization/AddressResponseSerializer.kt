/*
 * Converts AddressResponse to and from a structured format with kotlinx.serialization across
 * seventeen elements. deserialize loops over the element indexes reported by the decoder, stores
 * each value and ORs its bit into a mask, then passes the mask and all the values to
 * AddressResponse's constructor. serialize hands field writing to AddressResponse itself.
 * Descriptor order, the when branches, the bit values and childSerializers all use the same index
 * for each element, so adding or moving one element means changing all four.
 */
package app.address.serialization

import fr.ixvator.repositories.address.api.AddressResponse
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
public object AddressResponseSerializer : kotlinx.serialization.internal.GeneratedSerializer<AddressResponse> {
  /**
   * Only address_id, user_id and zip_code are added as non-optional; the other fourteen are
   * flagged optional, so their keys may be absent from the input.
   */
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("fr.ixvator.repositories.address.api.AddressResponse", this, 17).apply {
          addElement("address_id", false)
          addElement("user_id", false)
          addElement("name", true)
          addElement("note", true)
          addElement("street_number", true)
          addElement("street", true)
          addElement("street_2", true)
          addElement("zip_code", false)
          addElement("city", true)
          addElement("country", true)
          addElement("country_code", true)
          addElement("default", true)
          addElement("owner_firstname", true)
          addElement("owner_lastname", true)
          addElement("label", true)
          addElement("type", true)
          addElement("creation_date", true)
        }

  override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }

  override fun deserialize(decoder: Decoder): AddressResponse {
      val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
      // bit mask of the elements that were read
      var seen = 0
      // Elements that are never reported stay null here, or false for isDefault; the mask tells
      // the constructor which ones were actually read.
      var addressId: String? = null
      var userId: String? = null
      var name: String? = null
      var note: String? = null
      var streetNumber: String? = null
      var street: String? = null
      var street2: String? = null
      var zipCode: String? = null
      var city: String? = null
      var country: String? = null
      var countryCode: String? = null
      var isDefault: Boolean = false
      var ownerFirstname: String? = null
      var ownerLastname: String? = null
      var label: String? = null
      var type: String? = null
      var creationDate: String? = null
      var _doReadLoop: Boolean = true
      do {
        // -1 means there are no more elements; a repeated key runs its branch again, so the last
        // value wins and its bit is simply set again.
        val index: Int = compositeDecoder.decodeElementIndex(descriptor)
        when(index) {
          0 -> {
            // The three required elements, at indexes 0, 1 and 7, are read as non-null strings;
            // all the other strings go through the nullable String serializer and accept an
            // explicit null.
            addressId = compositeDecoder.decodeStringElement(descriptor, 0)
            // Index i sets bit 1 shl i, so address_id sets 0x1 and creation_date at index 16 sets
            // 0x10000 (65536); with every element present, seen ends as 0x1FFFF (131071).
            seen = seen or 0x1
          }
          1 -> {
            userId = compositeDecoder.decodeStringElement(descriptor, 1)
            seen = seen or 0x2
          }
          2 -> {
            name = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), name)
            seen = seen or 0x4
          }
          3 -> {
            note = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), note)
            seen = seen or 0x8
          }
          4 -> {
            streetNumber = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), streetNumber)
            seen = seen or 0x10
          }
          5 -> {
            street = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), street)
            seen = seen or 0x20
          }
          6 -> {
            street2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), street2)
            seen = seen or 0x40
          }
          7 -> {
            // zip_code sits at index 7, so reading it sets 0x80 (128).
            zipCode = compositeDecoder.decodeStringElement(descriptor, 7)
            seen = seen or 0x80
          }
          8 -> {
            city = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, String.serializer(), city)
            seen = seen or 0x100
          }
          9 -> {
            country = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, String.serializer(), country)
            seen = seen or 0x200
          }
          10 -> {
            countryCode = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, String.serializer(), countryCode)
            seen = seen or 0x400
          }
          11 -> {
            // default is the only Boolean element and has no null state: when it is absent it
            // stays false and bit 0x800 stays clear.
            isDefault = compositeDecoder.decodeBooleanElement(descriptor, 11)
            seen = seen or 0x800
          }
          12 -> {
            ownerFirstname = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, String.serializer(), ownerFirstname)
            seen = seen or 0x1000
          }
          13 -> {
            ownerLastname = compositeDecoder.decodeNullableSerializableElement(descriptor, 13, String.serializer(), ownerLastname)
            seen = seen or 0x2000
          }
          14 -> {
            label = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, String.serializer(), label)
            seen = seen or 0x4000
          }
          15 -> {
            type = compositeDecoder.decodeNullableSerializableElement(descriptor, 15, String.serializer(), type)
            seen = seen or 0x8000
          }
          16 -> {
            creationDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 16, String.serializer(), creationDate)
            seen = seen or 0x10000
          }
          -1 -> {
            _doReadLoop = false
          }
          else -> {
            // Any index other than 0 to 16 or -1, such as the one a decoder reports for an unknown
            // key, ends decoding with this exception.
            throw UnknownFieldException(index = index)
          }
        }
      } while(_doReadLoop)
      // Reached only when the loop ends through index -1.
      compositeDecoder.endStructure(descriptor)
      // Arguments follow descriptor order after the mask, and the final null fills the
      // constructor's last parameter.
      return AddressResponse(seen, addressId, userId, name, note, streetNumber,
          street, street2, zipCode, city, country, countryCode,
          isDefault, ownerFirstname, ownerLastname, label, type,
          creationDate, null)
    }

  override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
    // Plain String sits at indexes 0, 1 and 7, Boolean at 11, and nullable String everywhere else,
    // matching the decode calls above.
    return arrayOf<KSerializer<*>>(stringSerializer, stringSerializer, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, Boolean.serializer(), stringSerializer.nullable, stringSerializer.nullable,
          stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable)
    }

  override fun serialize(encoder: Encoder, value: AddressResponse) {
      val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
      // Field writing is handed to AddressResponse and must happen between beginStructure and
      // endStructure on the same encoder.
      AddressResponse.`write$Self$AddressRepository`(value, compositeEncoder, descriptor)
      compositeEncoder.endStructure(descriptor)
    }
}
