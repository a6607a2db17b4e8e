/*
 * Converts a LinkedAccountResponse to and from a structure whose only key, linked_accounts, holds
 * a nullable list of LinkedAccount. The list serializer is not built here; it is taken from the
 * response type's $childSerializers array and read through .value. childSerializers wraps that
 * serializer as nullable, and deserialize uses it directly. Encoding delegates to the response
 * type's own write method, called between beginStructure and endStructure.
 */
package account.repository.entities

import fr.ixvator.repositories.account.entities.LinkedAccountResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object LinkedAccountResponseSerializer :
    GeneratedSerializer<LinkedAccountResponse> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.account.entities.LinkedAccountResponse",
      this, 1).apply {
        addElement("linked_accounts", false)
      }

  /**
   * The cast to KSerializer<Any> is needed because .nullable only applies to a serializer of a
   * non-null type.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf((LinkedAccountResponse.`$childSerializers`[0].value as KSerializer<Any>).nullable)

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override fun deserialize(decoder: Decoder): LinkedAccountResponse {
    val serializers = LinkedAccountResponse.`$childSerializers`
    var bitMask_0: Int = 0
    var linkedAccounts: List<LinkedAccount>? = null
    val input = decoder.beginStructure(descriptor)
    var doInput = true
    loop@ while (doInput) {
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> doInput = false
        0 -> {
          // Passes the list read so far as previousValue. A null in the input stores null but
          // still sets bit 1, so the constructor sees the key as present, which is not the same as
          // the key being absent.
          linkedAccounts = input.decodeNullableSerializableElement(descriptor, index = 0,
              deserializer = serializers[0].value as DeserializationStrategy<List<LinkedAccount>>,
              previousValue = linkedAccounts)
          bitMask_0 = bitMask_0 or 1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    return LinkedAccountResponse(bitMask_0, linkedAccounts, null)
  }

  override fun serialize(encoder: Encoder, value: LinkedAccountResponse) {
    val output = encoder.beginStructure(descriptor)
    LinkedAccountResponse.`write$Self$AccountRepository`(value, output, descriptor)
    output.endStructure(descriptor)
  }
}
