/*
 * Reads and writes LeadsResponse as a four-element structure: the leads list, the has_ads flag, a
 * totals object decoded by TotalsResponseSerializer, and an optional pivot_next string. Decoding
 * collects elements in whatever order the decoder reports them, marks each in a bit mask, and
 * builds LeadsResponse from the mask and values; encoding wraps LeadsResponse.writeSelf in one
 * structure. The list serializer is not built here but taken from LeadsResponse.childSerializers.
 */
package fr.ixvator.repositories.contactcenter.entities

import fr.ixvator.repositories.contactcenter.entities.LeadsResponse.LeadItemResponse
import fr.ixvator.repositories.contactcenter.entities.LeadsResponse.TotalsResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object LeadsResponseSerializer : GeneratedSerializer<LeadsResponse> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      serialName =
      "fr.ixvator.repositories.contactcenter.entities.LeadsResponse", generatedSerializer = this,
      elementsCount = 4).apply {
    addElement(name = "leads", isOptional = false)
    addElement(name = "has_ads", isOptional = false)
    addElement(name = "totals", isOptional = false)
    addElement(name = "pivot_next", isOptional = true)
  }

  /**
   * Index 0 reuses the list serializer from LeadsResponse's own childSerializers array, unwrapping
   * that entry with .value; the rest are a Boolean, the totals serializer and a nullable String,
   * in element order.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LeadsResponse.childSerializers()[0].value,
      Boolean.serializer(), TotalsResponseSerializer, String.serializer().nullable)

  override fun deserialize(decoder: Decoder): LeadsResponse {
    val serialDesc = descriptor
    val hasNextIndex = 3
    // Bit mask of the elements read, checked by the LeadsResponse constructor
    var seen = 0
    var property0: List<LeadItemResponse>? = null
    var property1 = false
    var property2: TotalsResponse? = null
    var property3: String? = null
    // Fetched once before the loop so the leads case can index it by element index.
    val childSerializers = LeadsResponse.childSerializers()

    val input = decoder.beginStructure(descriptor=serialDesc)
    var reading = true
    while (reading) {
      when (val index = input.decodeElementIndex(descriptor=serialDesc)) {
        -1 -> {
          reading = false
        }
        0 -> {
          // childSerializers[index] is entry 0 here, cast to a deserializer of
          // List<LeadItemResponse>; previousValue hands any list read earlier for this element to
          // the decoder.
          property0 = input.decodeSerializableElement(descriptor=serialDesc,
              index=index,
              deserializer=childSerializers[index].value as DeserializationStrategy<List<LeadItemResponse>>,
              previousValue=property0)
          seen = seen or 1
        }
        1 -> {
          property1 = input.decodeBooleanElement(descriptor=serialDesc,
              index=index)
          seen = seen or 2
        }
        2 -> {
          property2 =
              input.decodeSerializableElement(descriptor=serialDesc, index=index,
              deserializer=TotalsResponseSerializer, previousValue=property2)
          seen = seen or 4
        }
        hasNextIndex -> {
          // pivot_next may be null in the input or absent; either way property3 stays null, but
          // only a present value, null included, sets bit 8.
          property3 = input.decodeNullableSerializableElement(descriptor=serialDesc,
              index=index, deserializer=String.serializer(),
              previousValue=property3)
          // All four present gives seen = 0xF; a payload lacking pivot_next gives 7.
          seen = seen or 8
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor=serialDesc)
    return LeadsResponse(seen, property0, property1, property2, property3, null)
  }

  override fun serialize(encoder: Encoder, value: LeadsResponse) {
    val serialDesc = descriptor
    val output = encoder.beginStructure(descriptor=serialDesc)
    LeadsResponse.writeSelf(self=value, output=output, serialDesc=serialDesc)
    output.endStructure(descriptor=serialDesc)
  }
}
