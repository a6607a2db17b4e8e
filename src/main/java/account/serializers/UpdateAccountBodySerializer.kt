/*
 * Converts UpdateAccountBody, a set of seven optional business details, to and from a structured
 * format. Six elements are strings, and the seventh, address, is handled by AddressSerializer;
 * UpdateAccountRequestSerializer uses this object for its business_details element. Decoding walks
 * the indices the decoder reports, keeps each value in a local and records presence in a seven-bit
 * mask given to the constructor, so an element never seen stays null. The descriptor order, the
 * decode branches and childSerializers must stay aligned, because all three identify fields by
 * position.
 */
package account.serializers

import fr.ixvator.repositories.account.api.Address
import fr.ixvator.repositories.account.api.UpdateAccountBody
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object UpdateAccountBodySerializer :
    GeneratedSerializer<UpdateAccountBody> {
  /**
   * Indices run from 0 (legal_name) to 6 (address); all are optional, so an empty structure
   * decodes to every field null and a mask of 0.
   */
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.account.api.UpdateAccountBody",
      this, 7).apply {
    addElement(name = "legal_name", isOptional = true)
    addElement(name = "doing_business_as", isOptional = true)
    addElement(name = "registration_number", isOptional = true)
    addElement(name = "tax_id", isOptional = true)
    addElement(name = "phone_number", isOptional = true)
    addElement(name = "activity_sector", isOptional = true)
    addElement(name = "address", isOptional = true)
  }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  public override fun deserialize(decoder: Decoder): UpdateAccountBody {
    val compositeDecoder = decoder.beginStructure(descriptor)
    // bit n is set once element n has been read
    var bitField0 = 0
    var legalName: String? = null
    var doingBusinessAs: String? = null
    var registrationNumber: String? = null
    var taxId: String? = null
    // phone_number here is a plain string, unlike the structured AccountPhoneNumber used for
    // member contacts.
    var phoneNumber: String? = null
    var activitySector: String? = null
    var address: Address? = null

    descriptor@while (true) {
      // Elements may arrive in any order; -1 stops the loop and an index past 6 throws
      // UnknownFieldException.
      val index = compositeDecoder.decodeElementIndex(descriptor)
      when(index) {
         -1 -> break@descriptor
         0 -> {
           legalName = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor,
               index = 0, deserializer = String.serializer(), previousValue = legalName)
           bitField0 = bitField0 or 1
         }
         1 -> {
           doingBusinessAs = compositeDecoder.decodeNullableSerializableElement(descriptor =
               descriptor, index = 1, deserializer = String.serializer(), previousValue =
               doingBusinessAs)
           bitField0 = bitField0 or 2
         }
         2 -> {
           registrationNumber = compositeDecoder.decodeNullableSerializableElement(descriptor =
               descriptor, index = 2, deserializer = String.serializer(), previousValue =
               registrationNumber)
           bitField0 = bitField0 or 4
         }
         3 -> {
           taxId = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor,
               index = 3, deserializer = String.serializer(), previousValue = taxId)
           bitField0 = bitField0 or 8
         }
         4 -> {
           phoneNumber = compositeDecoder.decodeNullableSerializableElement(descriptor =
               descriptor, index = 4, deserializer = String.serializer(), previousValue =
               phoneNumber)
           bitField0 = bitField0 or 0x10
         }
         5 -> {
           activitySector = compositeDecoder.decodeNullableSerializableElement(descriptor =
               descriptor, index = 5, deserializer = String.serializer(), previousValue =
               activitySector)
           bitField0 = bitField0 or 0x20
         }
         6 -> {
           // address is read by AddressSerializer; a null in the input leaves address null but
           // still sets bit 0x40.
           address = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor,
               index = 6, deserializer = AddressSerializer, previousValue = address)
           bitField0 = bitField0 or 0x40
         }
        else -> throw UnknownFieldException(index)
      }
    }

    compositeDecoder.endStructure(descriptor)

    // Example: input with legal_name, tax_id and address gives bitField0 = 1 or 8 or 0x40 = 0x49
    // (73).
    return UpdateAccountBody(bitField0, legalName, doingBusinessAs, registrationNumber, taxId,
        phoneNumber, activitySector, address, null)
  }

  /**
   * Six nullable string serializers followed by a nullable AddressSerializer, in descriptor order.
   */
  public override fun childSerializers(): Array<KSerializer<*>> {
    val stringSerializer = String.serializer()
    return arrayOf(stringSerializer.nullable, stringSerializer.nullable,
        stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable,
        stringSerializer.nullable, AddressSerializer.nullable)
  }

  public override fun serialize(encoder: Encoder, value: UpdateAccountBody) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    // The class's write method emits the fields, and the beginStructure and endStructure calls
    // around it must stay in place.
    UpdateAccountBody.`write$Self$AccountRepository`(value, compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }
}
