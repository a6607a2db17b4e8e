/*
 * Converts a RegisterBiometricRequest with six string keys to and from a structure. Indexes 0 to 3
 * (purpose, client_id, challenge, request_id) are read as plain strings. Indexes 4 and 5
 * (algorithm, public_key) go through a nullable String serializer, so the input may carry null for
 * them. Each element read sets one bit of a mask, and the mask plus all six values reach the
 * constructor. Encoding delegates to the request's own write method between beginStructure and
 * endStructure.
 */
package account.repository.entities

import fr.ixvator.repositories.account.entities.RegisterBiometricRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object RegisterBiometricRequestSerializer :
    GeneratedSerializer<RegisterBiometricRequest> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.account.entities.RegisterBiometricRequest",
      this, 6).apply {
        // All six elements are added as non-optional; the nullability of algorithm and public_key
        // is expressed by their serializers in childSerializers, not by this flag.
        addElement("purpose", false)
        addElement("client_id", false)
        addElement("challenge", false)
        addElement("request_id", false)
        addElement("algorithm", false)
        addElement("public_key", false)
      }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
      String.serializer(), String.serializer(), String.serializer(),
      String.serializer().nullable, String.serializer().nullable)

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override fun deserialize(decoder: Decoder): RegisterBiometricRequest {
    // Bits 1, 2, 4, 8, 16 and 32 follow element indexes 0 to 5. For example, an input with the
    // four required strings and a null public_key but no algorithm gives 1+2+4+8+32 = 47.
    var bitMask_0: Int = 0
    var purpose: String? = null
    var clientId: String? = null
    var challenge: String? = null
    var requestId: String? = null
    var algorithm: String? = null
    var publicKey: String? = null
    val input = decoder.beginStructure(descriptor)
    var doInput = true
    loop@ while (doInput) {
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> doInput = false
        0 -> {
          purpose = input.decodeStringElement(descriptor, 0)
          bitMask_0 = bitMask_0 or 1
        }
        1 -> {
          clientId = input.decodeStringElement(descriptor, 1)
          bitMask_0 = bitMask_0 or 2
        }
        2 -> {
          challenge = input.decodeStringElement(descriptor, 2)
          bitMask_0 = bitMask_0 or 4
        }
        3 -> {
          requestId = input.decodeStringElement(descriptor, 3)
          bitMask_0 = bitMask_0 or 8
        }
        4 -> {
          // An explicit null here leaves algorithm null but still sets bit 16, which differs from
          // the key being absent, where the bit stays clear.
          algorithm = input.decodeNullableSerializableElement(descriptor, index = 4,
              deserializer = String.serializer(), previousValue = algorithm)
          bitMask_0 = bitMask_0 or 16
        }
        5 -> {
          publicKey = input.decodeNullableSerializableElement(descriptor, index = 5,
              deserializer = String.serializer(), previousValue = publicKey)
          bitMask_0 = bitMask_0 or 32
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    return RegisterBiometricRequest(bitMask_0, purpose, clientId, challenge, requestId, algorithm,
        publicKey, null)
  }

  override fun serialize(encoder: Encoder, value: RegisterBiometricRequest) {
    val output = encoder.beginStructure(descriptor)
    RegisterBiometricRequest.`write$Self$AccountRepository`(value, output, descriptor)
    output.endStructure(descriptor)
  }
}
