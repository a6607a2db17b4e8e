/*
 * Reads and writes ScoreResponse.DetailResponse as a two-element structure, id then type, each
 * decoded by the enum serializers defined in the neighbouring objects. Decoding loops over
 * whatever element indices the decoder reports, in any order, records which were read in a bit
 * mask, and passes that mask with the values to the DetailResponse constructor. Encoding opens a
 * structure and lets DetailResponse.writeSelf write the fields.
 */
package fr.ixvator.repositories.contactcenter.entities

import fr.ixvator.repositories.contactcenter.entities.ScoreResponse.DetailResponse
import fr.ixvator.repositories.contactcenter.entities.ScoreResponse.DetailResponse.IdResponse
import fr.ixvator.repositories.contactcenter.entities.ScoreResponse.DetailResponse.TypeResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object DetailResponseSerializer : GeneratedSerializer<DetailResponse> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      serialName = "fr.ixvator.repositories.contactcenter.entities.ScoreResponse.DetailResponse",
      generatedSerializer = this, elementsCount = 2).apply {
    addElement(name = "id", isOptional = false)
    addElement(name = "type", isOptional = false)
  }

  /**
   * Entries follow the element indices declared above: index 0 is id, index 1 is type.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(DetailIdResponseSerializer,
      DetailTypeResponseSerializer)

  override fun deserialize(decoder: Decoder): DetailResponse {
    val serialDesc = descriptor
    val hasNextIndex = 1
    // Bit mask of the elements read, checked by the DetailResponse constructor
    var seen = 0
    var property0: IdResponse? = null
    var property1: TypeResponse? = null

    val input = decoder.beginStructure(descriptor=serialDesc)
    var reading = true
    while (reading) {
      // The decoder returns -1 once the structure has no more elements; indices 0 and 1 map to id
      // and type, and anything else throws UnknownFieldException.
      when (val index = input.decodeElementIndex(descriptor=serialDesc)) {
        -1 -> {
          reading = false
        }
        0 -> {
          property0 = input.decodeSerializableElement(descriptor=serialDesc,
              index=index, deserializer=DetailIdResponseSerializer,
              previousValue=property0)
          // Reading both elements gives seen = 1 or 2 = 3; a payload without type leaves it at 1
          // with property1 still null.
          seen = seen or 1
        }
        hasNextIndex -> {
          property1 = input.decodeSerializableElement(descriptor=serialDesc,
              index=index, deserializer=DetailTypeResponseSerializer,
              previousValue=property1)
          seen = seen or 2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // Closes the structure opened by beginStructure, only after the decoder has reported -1.
    input.endStructure(descriptor=serialDesc)
    return DetailResponse(seen, property0, property1, null)
  }

  override fun serialize(encoder: Encoder, value: DetailResponse) {
    val serialDesc = descriptor
    val output = encoder.beginStructure(descriptor=serialDesc)
    DetailResponse.writeSelf(self=value, output=output, serialDesc=serialDesc)
    output.endStructure(descriptor=serialDesc)
  }
}
