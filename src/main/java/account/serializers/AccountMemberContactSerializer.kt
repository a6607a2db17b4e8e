/*
 * Converts AccountMemberContact to and from any kotlinx.serialization format as a structure of two
 * optional elements, email and phone_number, with the phone number handed to
 * AccountPhoneNumberSerializer. The descriptor fixes the element names and their indices (email is
 * 0, phone_number is 1), and deserialize, childSerializers and the encoding side all depend on
 * that order. Decoding reads elements in whatever order the decoder reports them, keeps each in a
 * local and records which ones arrived in a bit mask that goes to the constructor with the values.
 */
package account.serializers

import fr.ixvator.repositories.account.api.AccountMemberContact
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
public object AccountMemberContactSerializer :
    GeneratedSerializer<AccountMemberContact> {
  /**
   * Element indices follow the order of the addElement calls; reordering them without changing the
   * branches in deserialize and the array in childSerializers would route values into the wrong
   * field.
   */
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.account.api.AccountMemberContact",
      this, 2).apply {
    addElement(name = "email", isOptional = true)
    addElement(name = "phone_number", isOptional = true)
  }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  public override fun deserialize(decoder: Decoder): AccountMemberContact {
    val compositeDecoder = decoder.beginStructure(descriptor)
    // bit n is set once element n has been read
    var bitField0 = 0
    var email: String? = null
    var phoneNumber: AccountPhoneNumber? = null

    descriptor@while (true) {
      // The decoder reports elements in input order, not index order, and returns -1 once the
      // structure has no more; a repeated key is simply decoded again, with the earlier value
      // passed as previousValue.
      val index = compositeDecoder.decodeElementIndex(descriptor)
      when(index) {
         -1 -> break@descriptor
         0 -> {
           email = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor,
               index = 0, deserializer = String.serializer(), previousValue = email)
           bitField0 = bitField0 or 1
         }
         1 -> {
           phoneNumber = compositeDecoder.decodeNullableSerializableElement(descriptor =
               descriptor, index = 1, deserializer = AccountPhoneNumberSerializer, previousValue =
               phoneNumber)
           bitField0 = bitField0 or 2
         }
        else -> throw UnknownFieldException(index)
      }
    }

    compositeDecoder.endStructure(descriptor)

    // Example: input carrying only phone_number leaves email null and gives bitField0 = 2.
    return AccountMemberContact(bitField0, email, phoneNumber, null)
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(String.serializer().nullable, AccountPhoneNumberSerializer.nullable)
  }

  public override fun serialize(encoder: Encoder, value: AccountMemberContact) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    AccountMemberContact.`write$Self$AccountRepository`(value, compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }
}
