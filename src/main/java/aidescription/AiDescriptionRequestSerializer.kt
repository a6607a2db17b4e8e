/*
 * Reads and writes AiDescriptionRequest as a four-field structure named category, title, images
 * and attributes. Writing is delegated to the entity's own write function between beginStructure
 * and endStructure. Reading walks element indices from the decoder, collects each field into a
 * local and records which ones arrived in a bit mask. The mask and fields then go to the entity
 * constructor. The list and map serializers come from the entity's shared childSerializers array,
 * which childSerializers also exposes.
 */
package aidescription

import fr.ixvator.repositories.obvenex.api.ai.entities.AiDescriptionRequest
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Suppress("UNCHECKED_CAST")
object AiDescriptionRequestSerializer : GeneratedSerializer<AiDescriptionRequest> {
  override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.obvenex.api.ai.entities.AiDescriptionRequest", this, 4)
          .apply {
            // Each element is registered with optional set to false, and this order fixes the
            // indices 0 to 3 that deserialize matches on.
            addElement("category", false)
            addElement("title", false)
            addElement("images", false)
            addElement("attributes", false)
          }

  override fun serialize(encoder: Encoder, value: AiDescriptionRequest) {
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    AiDescriptionRequest.`write$Self$ObveNexRepository_release`(value, composite, descriptor)
    composite.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): AiDescriptionRequest {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    val serializers = AiDescriptionRequest.`$childSerializers`
    var category: String? = null
    var title: String? = null
    var images: List<String>? = null
    var metadata: Map<String, String>? = null
    // Bit n is set when element n is decoded; for example, a payload with only category and images
    // gives 0b101 = 5.
    var bitMask = 0
    loop@ while (true) {
      // Indices arrive in the decoder's order, not necessarily 0 to 3. A value of -1 ends the
      // structure, and any other unlisted index throws UnknownFieldException.
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        -1 -> break@loop
        0 -> { category = composite.decodeStringElement(descriptor, 0); bitMask = bitMask or 1 }
        1 -> { title = composite.decodeStringElement(descriptor, 1); bitMask = bitMask or (1 shl 1) }
        2 -> {
          // Passes the current value as the previous one, which is null unless this key already
          // appeared.
          images = composite.decodeSerializableElement(
              descriptor, 2, serializers[2].value as DeserializationStrategy<List<String>>, images)
          bitMask = bitMask or (1 shl 2)
        }
        3 -> {
          // Attributes are read as nullable, so an encoded null leaves metadata null but still
          // sets bit 3.
          metadata = composite.decodeNullableSerializableElement(
              descriptor, 3, serializers[3].value as DeserializationStrategy<Map<String, String>?>, metadata)
          bitMask = bitMask or (1 shl 3)
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // Fields never seen stay null here, and only the mask records their absence for the
    // constructor.
    return AiDescriptionRequest(bitMask, category, title, images, metadata, null)
  }

  /**
   * Element 3 is wrapped in nullable to match the nullable decode above; elements 0 and 1 are
   * plain strings.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val serializers = AiDescriptionRequest.`$childSerializers`
    return arrayOf<KSerializer<*>>(
        String.serializer(),
        String.serializer(),
        serializers[2].value,
        (serializers[3].value as KSerializer<Any>).nullable)
  }
}
