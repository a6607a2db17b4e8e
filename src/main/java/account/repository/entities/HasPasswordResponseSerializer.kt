/*
 * Converts a HasPasswordResponse to and from a single-field structure whose only key is
 * has_password, for any kotlinx.serialization format. deserialize reads element indexes until the
 * decoder reports the end, records in a bitmask which elements were seen, and hands the bitmask
 * and the value to the constructor. serialize leaves the field writing to the response type's own
 * write method, called between beginStructure and endStructure.
 */
package account.repository.entities

import fr.ixvator.repositories.account.entities.HasPasswordResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object HasPasswordResponseSerializer :
    GeneratedSerializer<HasPasswordResponse> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.account.entities.HasPasswordResponse",
      this, 1).apply {
        // The false flag marks has_password as non-optional in the descriptor.
        addElement("has_password", false)
      }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer())

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override fun deserialize(decoder: Decoder): HasPasswordResponse {
    // Bit 1 is set once has_password has been read. If the key is absent, the mask stays 0 and
    // hasPassword keeps its false default.
    var bitMask_0: Int = 0
    var hasPassword: Boolean = false
    val input = decoder.beginStructure(descriptor)
    var doInput = true
    loop@ while (doInput) {
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> doInput = false
        0 -> {
          hasPassword = input.decodeBooleanElement(descriptor, 0)
          bitMask_0 = bitMask_0 or 1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    return HasPasswordResponse(bitMask_0, hasPassword, null)
  }

  override fun serialize(encoder: Encoder, value: HasPasswordResponse) {
    val output = encoder.beginStructure(descriptor)
    HasPasswordResponse.`write$Self$AccountRepository`(value, output, descriptor)
    output.endStructure(descriptor)
  }
}
