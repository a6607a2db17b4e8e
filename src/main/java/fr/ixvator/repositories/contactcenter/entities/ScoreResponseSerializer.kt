/*
 * Reads and writes ScoreResponse as three required elements: lead_type through
 * LeadTypeResponseSerializer, tier through ScoreTierResponseSerializer, and details, a list of
 * DetailResponse whose serializer comes from ScoreResponse.childSerializers. Decoding fills a
 * property and a mask bit for each element index the decoder reports, then hands both to the
 * ScoreResponse constructor; encoding brackets ScoreResponse.writeSelf with beginStructure and
 * endStructure.
 */
package fr.ixvator.repositories.contactcenter.entities

import app.contactcenter.serializers.ScoreTierResponseSerializer
import fr.ixvator.repositories.contactcenter.entities.ScoreResponse.DetailResponse
import fr.ixvator.repositories.contactcenter.entities.ScoreResponse.LeadTypeResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object ScoreResponseSerializer : GeneratedSerializer<ScoreResponse> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      serialName = "fr.ixvator.repositories.contactcenter.entities.ScoreResponse",
      generatedSerializer = this, elementsCount = 3).apply {
    addElement(name = "lead_type", isOptional = false)
    addElement(name = "tier", isOptional = false)
    addElement(name = "details", isOptional = false)
  }

  /**
   * Element order is lead_type, tier, details; the third entry is unwrapped with .value from
   * ScoreResponse's own childSerializers array, the same array fetched in deserialize.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LeadTypeResponseSerializer,
      ScoreTierResponseSerializer, ScoreResponse.childSerializers()[2].value)

  override fun deserialize(decoder: Decoder): ScoreResponse {
    val serialDesc = descriptor
    // The hasNextIndex case below therefore matches index 2, the details element.
    val hasNextIndex = 2
    // Bit mask of the elements read, checked by the ScoreResponse constructor
    var seen = 0
    var property0: LeadTypeResponse? = null
    var property1: ScoreTierResponse? = null
    var property2: List<DetailResponse>? = null
    val childSerializers = ScoreResponse.childSerializers()

    val input = decoder.beginStructure(descriptor=serialDesc)
    var reading = true
    while (reading) {
      when (val index = input.decodeElementIndex(descriptor=serialDesc)) {
        -1 -> {
          reading = false
        }
        0 -> {
          property0 = input.decodeSerializableElement(descriptor=serialDesc,
              index=index, deserializer=LeadTypeResponseSerializer,
              previousValue=property0)
          seen = seen or 1
        }
        1 -> {
          property1 = input.decodeSerializableElement(descriptor=serialDesc,
              index=index, deserializer=ScoreTierResponseSerializer,
              previousValue=property1)
          seen = seen or 2
        }
        hasNextIndex -> {
          // Casts the entry at index 2 to a deserializer of List<DetailResponse> and passes any
          // list already read for this element as previousValue.
          property2 = input.decodeSerializableElement(descriptor=serialDesc,
              index=index,
              deserializer=childSerializers[index].value as DeserializationStrategy<List<DetailResponse>>,
              previousValue=property2)
          // All three present gives seen = 1 or 2 or 4 = 7; without details it stops at 3 and
          // property2 stays null.
          seen = seen or 4
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // Closes the structure only after the decoder has reported -1.
    input.endStructure(descriptor=serialDesc)
    return ScoreResponse(seen, property0, property1, property2, null)
  }

  override fun serialize(encoder: Encoder, value: ScoreResponse) {
    val serialDesc = descriptor
    val output = encoder.beginStructure(descriptor=serialDesc)
    ScoreResponse.writeSelf(self=value, output=output, serialDesc=serialDesc)
    output.endStructure(descriptor=serialDesc)
  }
}
