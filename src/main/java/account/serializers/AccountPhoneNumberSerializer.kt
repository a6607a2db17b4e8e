/*
 * Converts AccountPhoneNumber to and from a structure of four optional elements:
 * full_phone_number, country_code, is_verified and number, where is_verified is a Boolean and the
 * rest are strings. AccountMemberContactSerializer uses it for its phone_number element.
 * deserialize loops over the element indices the decoder reports, stores each value in a local,
 * ORs one bit per element into a mask and finally builds the object from the mask and the values.
 * serialize wraps the class's own write method in beginStructure and endStructure calls.
 */
package account.serializers

import fr.ixvator.repositories.account.api.AccountPhoneNumber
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
public object AccountPhoneNumberSerializer :
    GeneratedSerializer<AccountPhoneNumber> {
  /**
   * Indices 0 to 3 follow the addElement order, which the branches in deserialize and the array in
   * childSerializers must mirror.
   */
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.account.api.AccountPhoneNumber",
      this, 4).apply {
    addElement(name = "full_phone_number", isOptional = true)
    addElement(name = "country_code", isOptional = true)
    addElement(name = "is_verified", isOptional = true)
    addElement(name = "number", isOptional = true)
  }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  public override fun deserialize(decoder: Decoder): AccountPhoneNumber {
    val compositeDecoder = decoder.beginStructure(descriptor)
    // bit n is set once element n has been read
    var bitField0 = 0
    // All four start null; an element absent from the input keeps null and leaves its bit clear.
    var fullPhoneNumber: String? = null
    var countryCode: String? = null
    var isVerified: Boolean? = null
    var number: String? = null

    descriptor@while (true) {
      // -1 means the structure is exhausted; an index above 3 throws UnknownFieldException.
      val index = compositeDecoder.decodeElementIndex(descriptor)
      when(index) {
         -1 -> break@descriptor
         0 -> {
           fullPhoneNumber = compositeDecoder.decodeNullableSerializableElement(descriptor =
               descriptor, index = 0, deserializer = String.serializer(), previousValue =
               fullPhoneNumber)
           bitField0 = bitField0 or 1
         }
         1 -> {
           countryCode = compositeDecoder.decodeNullableSerializableElement(descriptor =
               descriptor, index = 1, deserializer = String.serializer(), previousValue =
               countryCode)
           bitField0 = bitField0 or 2
         }
         2 -> {
           // is_verified goes through a nullable Boolean decode, so the input must hold a boolean
           // or null for this key.
           isVerified = compositeDecoder.decodeNullableSerializableElement(descriptor =
               descriptor, index = 2, deserializer = Boolean.serializer(), previousValue =
               isVerified)
           bitField0 = bitField0 or 4
         }
         3 -> {
           number = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor,
               index = 3, deserializer = String.serializer(), previousValue = number)
           bitField0 = bitField0 or 8
         }
        else -> throw UnknownFieldException(index)
      }
    }

    compositeDecoder.endStructure(descriptor)

    // Example: input with only country_code and number sets bits 2 and 8, giving bitField0 = 10
    // with fullPhoneNumber and isVerified null.
    return AccountPhoneNumber(bitField0, fullPhoneNumber, countryCode, isVerified, number, null)
  }

  /**
   * The order matches the descriptor: nullable string serializers around a single nullable Boolean
   * at index 2.
   */
  public override fun childSerializers(): Array<KSerializer<*>> {
    val stringSerializer = String.serializer()
    return arrayOf(stringSerializer.nullable, stringSerializer.nullable,
        Boolean.serializer().nullable, stringSerializer.nullable)
  }

  public override fun serialize(encoder: Encoder, value: AccountPhoneNumber) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    AccountPhoneNumber.`write$Self$AccountRepository`(value, compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }
}
