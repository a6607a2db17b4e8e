/*
 * Converts an InitChangeEmailRequest to and from a one-field structure keyed redirect_uri.
 * Decoding loops over element indexes until -1, fills redirectUri and sets bit 1 when that key
 * appears, and rejects any other index with UnknownFieldException. It then passes the mask and the
 * value to the constructor. Encoding wraps the request's own write method in beginStructure and
 * endStructure.
 */
package account.repository.entities

import fr.ixvator.repositories.account.entities.InitChangeEmailRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object InitChangeEmailRequestSerializer :
    GeneratedSerializer<InitChangeEmailRequest> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.account.entities.InitChangeEmailRequest",
      this, 1).apply {
        addElement("redirect_uri", false)
      }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override fun deserialize(decoder: Decoder): InitChangeEmailRequest {
    var bitMask_0: Int = 0
    // Starts as null, so an input without redirect_uri reaches the constructor with mask 0 and a
    // null value, even though the element's serializer is non-nullable.
    var redirectUri: String? = null
    val input = decoder.beginStructure(descriptor)
    var doInput = true
    loop@ while (doInput) {
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> doInput = false
        0 -> {
          redirectUri = input.decodeStringElement(descriptor, 0)
          bitMask_0 = bitMask_0 or 1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // endStructure closes the object opened by beginStructure; it has to run after the loop and
    // before the result is returned.
    input.endStructure(descriptor)
    return InitChangeEmailRequest(bitMask_0, redirectUri, null)
  }

  override fun serialize(encoder: Encoder, value: InitChangeEmailRequest) {
    val output = encoder.beginStructure(descriptor)
    InitChangeEmailRequest.`write$Self$AccountRepository`(value, output, descriptor)
    output.endStructure(descriptor)
  }
}
