/*
 * Converts a ModifyPasswordRequest with the keys oldPassword, newPassword and deleteOtherSessions
 * to and from a structure. deserialize reads elements in whatever order the decoder yields them,
 * stores each one in a local and sets that element's own bit. It then hands the mask and all three
 * values to the constructor. serialize lets the request write its own fields between
 * beginStructure and endStructure.
 */
package account.repository.entities

import fr.ixvator.repositories.account.entities.ModifyPasswordRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ModifyPasswordRequestSerializer :
    GeneratedSerializer<ModifyPasswordRequest> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.account.entities.ModifyPasswordRequest",
      this, 3).apply {
        // The order of these calls fixes the indexes 0, 1 and 2 used by decodeElementIndex, by the
        // when branches and by childSerializers.
        addElement("oldPassword", false)
        addElement("newPassword", false)
        addElement("deleteOtherSessions", false)
      }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
      String.serializer(), Boolean.serializer())

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override fun deserialize(decoder: Decoder): ModifyPasswordRequest {
    // Bit 1 marks oldPassword, bit 2 newPassword and bit 4 deleteOtherSessions. For example, input
    // with only newPassword and deleteOtherSessions gives 2 or 4 = 6, leaving oldPassword null and
    // unmarked.
    var bitMask_0: Int = 0
    var oldPassword: String? = null
    var newPassword: String? = null
    var deleteOtherSessions: Boolean = false
    val input = decoder.beginStructure(descriptor)
    var doInput = true
    loop@ while (doInput) {
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> doInput = false
        0 -> {
          oldPassword = input.decodeStringElement(descriptor, 0)
          bitMask_0 = bitMask_0 or 1
        }
        1 -> {
          newPassword = input.decodeStringElement(descriptor, 1)
          bitMask_0 = bitMask_0 or 2
        }
        2 -> {
          deleteOtherSessions = input.decodeBooleanElement(descriptor, 2)
          bitMask_0 = bitMask_0 or 4
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    return ModifyPasswordRequest(bitMask_0, oldPassword, newPassword, deleteOtherSessions, null)
  }

  override fun serialize(encoder: Encoder, value: ModifyPasswordRequest) {
    val output = encoder.beginStructure(descriptor)
    ModifyPasswordRequest.`write$Self$AccountRepository`(value, output, descriptor)
    output.endStructure(descriptor)
  }
}
