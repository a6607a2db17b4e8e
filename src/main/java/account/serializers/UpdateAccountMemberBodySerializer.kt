/*
 * Converts UpdateAccountMemberBody, a set of eleven optional member fields, to and from a
 * structured format. Most elements are strings; date_of_birth goes through DateSerializer, contact
 * through AccountMemberContactSerializer, and focuses through the serializer at index 10 of the
 * class's lazy `$childSerializers` array. Unlike in AccountMemberResponse, description and
 * occupational_category are plain strings here. deserialize gathers values into locals with an
 * eleven-bit presence mask and passes both to the constructor, while serialize delegates field
 * output to the class's own write method. The descriptor, the decode branches and childSerializers
 * all share one element order.
 */
package account.serializers

import fr.ixvator.repositories.onlinestore.entities.DateSerializer
import fr.ixvator.repositories.account.api.AccountMemberContact
import fr.ixvator.repositories.account.api.UpdateAccountMemberBody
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
public object UpdateAccountMemberBodySerializer :
    GeneratedSerializer<UpdateAccountMemberBody> {
  /**
   * Indices run from 0 (pseudo) to 10 (focuses); every element is optional, so any subset may
   * appear.
   */
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.account.api.UpdateAccountMemberBody",
      this, 11).apply {
    addElement(name = "pseudo", isOptional = true)
    addElement(name = "title", isOptional = true)
    addElement(name = "gender", isOptional = true)
    addElement(name = "first_name", isOptional = true)
    addElement(name = "last_name", isOptional = true)
    addElement(name = "tin", isOptional = true)
    addElement(name = "date_of_birth", isOptional = true)
    addElement(name = "contact", isOptional = true)
    addElement(name = "description", isOptional = true)
    addElement(name = "occupational_category", isOptional = true)
    addElement(name = "focuses", isOptional = true)
  }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  public override fun deserialize(decoder: Decoder): UpdateAccountMemberBody {
    val compositeDecoder = decoder.beginStructure(descriptor)
    // Only entry 10 of this array is used in this file; its Lazy value is read when focuses is
    // decoded or when childSerializers runs.
    val lazyChildSerializers = UpdateAccountMemberBody.`$childSerializers`
    // bit n is set once element n has been read
    var bitField0 = 0
    // Every local starts null, so fields missing from the input reach the constructor as null with
    // their bits clear.
    var pseudo: String? = null
    var title: String? = null
    var gender: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var tin: String? = null
    var dateOfBirth: Date? = null
    var contact: AccountMemberContact? = null
    var description: String? = null
    var occupationalCategory: String? = null
    var focuses: List<String>? = null

    descriptor@while (true) {
      // -1 ends the loop, and indices beyond 10 raise UnknownFieldException. A key repeated in the
      // input is decoded again with previousValue passed in, and its bit is simply set a second
      // time.
      val index = compositeDecoder.decodeElementIndex(descriptor)
      when(index) {
         -1 -> break@descriptor
         0 -> {
           pseudo = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor,
               index = 0, deserializer = String.serializer(), previousValue = pseudo)
           bitField0 = bitField0 or 1
         }
         1 -> {
           title = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor,
               index = 1, deserializer = String.serializer(), previousValue = title)
           bitField0 = bitField0 or 2
         }
         2 -> {
           gender = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor,
               index = 2, deserializer = String.serializer(), previousValue = gender)
           bitField0 = bitField0 or 4
         }
         3 -> {
           firstName = compositeDecoder.decodeNullableSerializableElement(descriptor =
               descriptor, index = 3, deserializer = String.serializer(), previousValue =
               firstName)
           bitField0 = bitField0 or 8
         }
         4 -> {
           lastName = compositeDecoder.decodeNullableSerializableElement(descriptor =
               descriptor, index = 4, deserializer = String.serializer(), previousValue =
               lastName)
           bitField0 = bitField0 or 0x10
         }
         5 -> {
           tin = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor,
               index = 5, deserializer = String.serializer(), previousValue = tin)
           bitField0 = bitField0 or 0x20
         }
         6 -> {
           // Dates are handled by DateSerializer, the same one AccountMemberResponseSerializer
           // uses.
           dateOfBirth = compositeDecoder.decodeNullableSerializableElement(descriptor =
               descriptor, index = 6, deserializer = DateSerializer, previousValue = dateOfBirth)
           bitField0 = bitField0 or 0x40
         }
         7 -> {
           // Contact reuses AccountMemberContactSerializer, which in turn decodes the nested phone
           // number object.
           contact = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor,
               index = 7, deserializer = AccountMemberContactSerializer, previousValue = contact)
           bitField0 = bitField0 or 0x80
         }
         8 -> {
           // description is a plain String here, whereas the response type carries a
           // DescriptionResponse.
           description = compositeDecoder.decodeNullableSerializableElement(descriptor =
               descriptor, index = 8, deserializer = String.serializer(), previousValue =
               description)
           bitField0 = bitField0 or 0x100
         }
         9 -> {
           occupationalCategory = compositeDecoder.decodeNullableSerializableElement(descriptor =
               descriptor, index = 9, deserializer = String.serializer(), previousValue =
               occupationalCategory)
           bitField0 = bitField0 or 0x200
         }
         10 -> {
           // focuses uses the non-nullable decode call and an unchecked cast of the lazy array
           // entry to a List<String> strategy, so how a null is handled depends on that entry.
           focuses = compositeDecoder.decodeSerializableElement(descriptor = descriptor, index =
               10, deserializer = lazyChildSerializers[10].value as DeserializationStrategy<List<String>>,
               previousValue = focuses)
           bitField0 = bitField0 or 0x400
         }
        else -> throw UnknownFieldException(index)
      }
    }

    compositeDecoder.endStructure(descriptor)

    // Example: input with first_name, date_of_birth and focuses gives bitField0 = 8 or 0x40 or
    // 0x400 = 0x448 (1096).
    return UpdateAccountMemberBody(bitField0, pseudo, title, gender, firstName, lastName, tin,
        dateOfBirth, contact, description, occupationalCategory, focuses, null)
  }

  /**
   * The array must mirror descriptor order; the last slot is the lazy entry itself, without
   * nullable, matching the decode call used for focuses.
   */
  public override fun childSerializers(): Array<KSerializer<*>> {
    val lazyChildSerializers = UpdateAccountMemberBody.`$childSerializers`
    val stringSerializer = String.serializer()
    return arrayOf(stringSerializer.nullable, stringSerializer.nullable,
        stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable,
        stringSerializer.nullable, DateSerializer.nullable, AccountMemberContactSerializer.nullable,
        stringSerializer.nullable, stringSerializer.nullable,
        lazyChildSerializers[10].value)
  }

  public override fun serialize(encoder: Encoder, value: UpdateAccountMemberBody) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    UpdateAccountMemberBody.`write$Self$AccountRepository`(value, compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }
}
