/*
 * Maps AccountMemberResponse to and from a structure of seventeen optional elements. Nested values
 * go to other serializers: AccountMemberContactSerializer for contact, DateSerializer for the
 * three dates, DescriptionResponseSerializer for description, and entries of
 * AccountMemberResponse.`$childSerializers` for indices 15 and 16. The descriptor, the when
 * branches in deserialize and the array in childSerializers share one index order, so adding or
 * moving a field means changing all three together. Decoding collects each field into a local,
 * tracks presence in a 17-bit mask and passes both to the class constructor; encoding is handed to
 * the class's own write method.
 */
package account.serializers

import fr.ixvator.repositories.onlinestore.entities.DateSerializer
import fr.ixvator.repositories.account.api.AccountMemberContact
import fr.ixvator.repositories.account.api.AccountMemberResponse
import fr.ixvator.repositories.account.api.DescriptionResponse
import fr.ixvator.repositories.account.api.DescriptionResponseSerializer
import fr.ixvator.repositories.account.api.OccupationalCategoryResponse
import java.util.Date
import kotlinx.serialization.DeserializationStrategy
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
public object AccountMemberResponseSerializer :
    GeneratedSerializer<AccountMemberResponse> {
  /**
   * Seventeen elements, indices 0 to 16 in the order listed; every one is marked optional, so
   * input may omit any of them.
   */
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.account.api.AccountMemberResponse",
      this, 17).apply {
    addElement(name = "member_id", isOptional = true)
    addElement(name = "account_id", isOptional = true)
    addElement(name = "pseudo", isOptional = true)
    addElement(name = "title", isOptional = true)
    addElement(name = "gender", isOptional = true)
    addElement(name = "first_name", isOptional = true)
    addElement(name = "last_name", isOptional = true)
    addElement(name = "tin", isOptional = true)
    addElement(name = "date_of_birth", isOptional = true)
    addElement(name = "contact", isOptional = true)
    addElement(name = "account_owner", isOptional = true)
    addElement(name = "credential_id", isOptional = true)
    addElement(name = "updated_at", isOptional = true)
    addElement(name = "created_at", isOptional = true)
    addElement(name = "description", isOptional = true)
    addElement(name = "occupational_category", isOptional = true)
    addElement(name = "focuses", isOptional = true)
  }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  public override fun deserialize(decoder: Decoder): AccountMemberResponse {
    val compositeDecoder = decoder.beginStructure(descriptor)
    // Entries 15 and 16 of this array are Lazy holders; within deserialize their value is read
    // only when those elements actually appear in the input.
    val lazyChildSerializers = AccountMemberResponse.`$childSerializers`
    // bit n is set once element n has been read
    var bitField0 = 0
    // Every local starts null, so a field missing from the input reaches the constructor as null
    // with its bit left clear.
    var memberId: String? = null
    var accountId: String? = null
    var pseudo: String? = null
    var title: String? = null
    var gender: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var tin: String? = null
    var dateOfBirth: Date? = null
    var contact: AccountMemberContact? = null
    var accountOwner: Boolean? = null
    var credentialId: String? = null
    var updatedAt: Date? = null
    var createdAt: Date? = null
    var description: DescriptionResponse? = null
    var occupationalCategory: OccupationalCategoryResponse? = null
    var focuses: List<String>? = null

    descriptor@while (true) {
      // Indices come in the order the input lists them; -1 ends the loop, and any index outside 0
      // to 16 raises UnknownFieldException rather than being skipped.
      val index = compositeDecoder.decodeElementIndex(descriptor)
      when(index) {
         -1 -> break@descriptor
         0 -> {
           memberId = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor,
               index = 0, deserializer = String.serializer(), previousValue = memberId)
           bitField0 = bitField0 or 1
         }
         1 -> {
           accountId = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor,
               index = 1, deserializer = String.serializer(), previousValue = accountId)
           bitField0 = bitField0 or 2
         }
         2 -> {
           pseudo = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor,
               index = 2, deserializer = String.serializer(), previousValue = pseudo)
           bitField0 = bitField0 or 4
         }
         3 -> {
           title = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor,
               index = 3, deserializer = String.serializer(), previousValue = title)
           bitField0 = bitField0 or 8
         }
         4 -> {
           gender = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor,
               index = 4, deserializer = String.serializer(), previousValue = gender)
           // From index 4 the masks are written in hex; each one is 1 shl index, so index 8 gives
           // 0x100 and index 16 gives 0x10000.
           bitField0 = bitField0 or 0x10
         }
         5 -> {
           firstName = compositeDecoder.decodeNullableSerializableElement(descriptor =
               descriptor, index = 5, deserializer = String.serializer(), previousValue =
               firstName)
           bitField0 = bitField0 or 0x20
         }
         6 -> {
           lastName = compositeDecoder.decodeNullableSerializableElement(descriptor =
               descriptor, index = 6, deserializer = String.serializer(), previousValue =
               lastName)
           bitField0 = bitField0 or 0x40
         }
         7 -> {
           tin = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor,
               index = 7, deserializer = String.serializer(), previousValue = tin)
           bitField0 = bitField0 or 0x80
         }
         8 -> {
           dateOfBirth = compositeDecoder.decodeNullableSerializableElement(descriptor =
               descriptor, index = 8, deserializer = DateSerializer, previousValue = dateOfBirth)
           bitField0 = bitField0 or 0x100
         }
         9 -> {
           // Contact is decoded by AccountMemberContactSerializer, which in turn hands its phone
           // number to AccountPhoneNumberSerializer.
           contact = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor,
               index = 9, deserializer = AccountMemberContactSerializer, previousValue = contact)
           bitField0 = bitField0 or 0x200
         }
         10 -> {
           accountOwner = compositeDecoder.decodeNullableSerializableElement(descriptor =
               descriptor, index = 10, deserializer = Boolean.serializer(), previousValue =
               accountOwner)
           bitField0 = bitField0 or 0x400
         }
         11 -> {
           credentialId = compositeDecoder.decodeNullableSerializableElement(descriptor =
               descriptor, index = 11, deserializer = String.serializer(), previousValue =
               credentialId)
           bitField0 = bitField0 or 0x800
         }
         12 -> {
           updatedAt = compositeDecoder.decodeNullableSerializableElement(descriptor =
               descriptor, index = 12, deserializer = DateSerializer, previousValue = updatedAt)
           bitField0 = bitField0 or 0x1000
         }
         13 -> {
           createdAt = compositeDecoder.decodeNullableSerializableElement(descriptor =
               descriptor, index = 13, deserializer = DateSerializer, previousValue = createdAt)
           bitField0 = bitField0 or 0x2000
         }
         14 -> {
           description = compositeDecoder.decodeNullableSerializableElement(descriptor =
               descriptor, index = 14, deserializer = DescriptionResponseSerializer, previousValue =
               description)
           bitField0 = bitField0 or 0x4000
         }
         15 -> {
           // The serializer for this element is not named here but taken from the class's lazy
           // array through an unchecked cast, so array entry 15 must handle
           // OccupationalCategoryResponse.
           occupationalCategory = compositeDecoder.decodeNullableSerializableElement(descriptor =
               descriptor, index = 15, deserializer =
               lazyChildSerializers[15].value as DeserializationStrategy<OccupationalCategoryResponse?>,
               previousValue = occupationalCategory)
           bitField0 = bitField0 or 0x8000
         }
         16 -> {
           // Unlike the other elements, focuses uses decodeSerializableElement rather than the
           // nullable variant, so how a null here is handled rests entirely on the serializer
           // stored at index 16.
           focuses = compositeDecoder.decodeSerializableElement(descriptor = descriptor, index =
               16, deserializer = lazyChildSerializers[16].value as DeserializationStrategy<List<String>>,
               previousValue = focuses)
           bitField0 = bitField0 or 0x10000
         }
        else -> throw UnknownFieldException(index)
      }
    }

    // endStructure follows the loop so the decoder finishes this object before control returns to
    // the caller.
    compositeDecoder.endStructure(descriptor)

    // Example: input with member_id, contact and focuses gives bitField0 = 1 or 0x200 or 0x10000 =
    // 0x10201, with the other fourteen locals still null.
    return AccountMemberResponse(bitField0, memberId, accountId, pseudo, title, gender, firstName,
        lastName, tin, dateOfBirth, contact, accountOwner, credentialId, updatedAt, createdAt,
        description, occupationalCategory, focuses, null)
  }

  /**
   * Serializers must be listed in descriptor index order; the three Date slots share one
   * DateSerializer, and the last entry is used as is without nullable, matching how deserialize
   * reads index 16.
   */
  public override fun childSerializers(): Array<KSerializer<*>> {
    val lazyChildSerializers = AccountMemberResponse.`$childSerializers`
    val stringSerializer = String.serializer()
    val dateSerializer = DateSerializer
    return arrayOf(stringSerializer.nullable, stringSerializer.nullable,
        stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable,
        stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable,
        dateSerializer.nullable, AccountMemberContactSerializer.nullable,
        Boolean.serializer().nullable, stringSerializer.nullable, dateSerializer.nullable,
         dateSerializer.nullable, DescriptionResponseSerializer.nullable,
        (lazyChildSerializers[15].value as KSerializer<OccupationalCategoryResponse>).nullable,
        lazyChildSerializers[16].value)
  }

  public override fun serialize(encoder: Encoder, value: AccountMemberResponse) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    // beginStructure and endStructure must bracket the class's static write method, which emits
    // the individual fields.
    AccountMemberResponse.`write$Self$AccountRepository`(value, compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }
}
