/*
 * Serializes AiDescriptionResponse as a two-element structure keyed description_request_id and
 * description. Encoding hands the value to the entity's own write function inside a begin/end
 * structure pair. Decoding loops over element indices, stores each string and marks it in a bit
 * mask, which goes to the constructor along with the fields.
 */
package aidescription

import fr.ixvator.repositories.obvenex.api.ai.entities.AiDescriptionResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object AiDescriptionResponseSerializer : GeneratedSerializer<AiDescriptionResponse> {
  override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.obvenex.api.ai.entities.AiDescriptionResponse", this, 2)
          .apply {
            // Both keys are registered as non-optional, even though their values may decode as
            // null. These snake_case names are the keys on the wire.
            addElement("description_request_id", false)
            addElement("description", false)
          }

  override fun serialize(encoder: Encoder, value: AiDescriptionResponse) {
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    AiDescriptionResponse.`write$Self$ObveNexRepository_release`(value, composite, descriptor)
    composite.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): AiDescriptionResponse {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    var descriptionRequestId: String? = null
    var description: String? = null
    var bitMask = 0
    // A flag drives the loop instead of a labelled break; a value of -1 from decodeElementIndex
    // clears it.
    var keepReading = true
    while (keepReading) {
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        -1 -> keepReading = false
        // Both fields are decoded as nullable, so an encoded null is kept as null yet still counts
        // as present. For example, an id with a null description gives mask 0b11 = 3.
        0 -> { descriptionRequestId = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), descriptionRequestId); bitMask = bitMask or 1 }
        1 -> { description = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), description); bitMask = bitMask or (1 shl 1) }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    return AiDescriptionResponse(bitMask, descriptionRequestId, description, null)
  }

  /**
   * Both entries are nullable strings, matching how deserialize reads indices 0 and 1.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(String.serializer().nullable, String.serializer().nullable)
}
