/*
 * Converts an IsAbleToSwitchAccountResponse to and from a structure with the single boolean key
 * is_able_to_switch_account. deserialize keeps reading element indexes and decodes index 0 as a
 * boolean, recording it in bit 1 of a mask. It stops on -1 and rejects any other index with
 * UnknownFieldException. serialize lets the response type write its own field between
 * beginStructure and endStructure.
 */
package account.repository.entities

import fr.ixvator.repositories.account.entities.IsAbleToSwitchAccountResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object IsAbleToSwitchAccountResponseSerializer :
    GeneratedSerializer<IsAbleToSwitchAccountResponse> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.account.entities.IsAbleToSwitchAccountResponse",
      this, 1).apply {
        addElement("is_able_to_switch_account", false)
      }

  /**
   * One serializer per descriptor element, in the same order in which addElement registered them.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer())

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override fun deserialize(decoder: Decoder): IsAbleToSwitchAccountResponse {
    var bitMask_0: Int = 0
    var isAbleToSwitchAccount: Boolean = false
    val input = decoder.beginStructure(descriptor)
    var doInput = true
    loop@ while (doInput) {
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> doInput = false
        0 -> {
          isAbleToSwitchAccount = input.decodeBooleanElement(descriptor, 0)
          bitMask_0 = bitMask_0 or 1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // For example, input {"is_able_to_switch_account": true} yields mask 1 and true, while an
    // empty object yields mask 0 and false.
    return IsAbleToSwitchAccountResponse(bitMask_0, isAbleToSwitchAccount, null)
  }

  override fun serialize(encoder: Encoder, value: IsAbleToSwitchAccountResponse) {
    val output = encoder.beginStructure(descriptor)
    IsAbleToSwitchAccountResponse.`write$Self$AccountRepository`(value, output, descriptor)
    output.endStructure(descriptor)
  }
}
