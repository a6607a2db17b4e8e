/*
 * Reads and writes LeadsResponse.TotalsResponse as three required Int elements named all, found
 * and found_unread. Each element index reported by the decoder fills one Int and sets one bit in a
 * mask, and the constructor receives the mask with the three values; encoding lets
 * TotalsResponse.writeSelf write the fields inside one structure.
 */
package fr.ixvator.repositories.contactcenter.entities

import fr.ixvator.repositories.contactcenter.entities.LeadsResponse.TotalsResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object TotalsResponseSerializer : GeneratedSerializer<TotalsResponse> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      serialName = "fr.ixvator.repositories.contactcenter.entities.LeadsResponse.TotalsResponse",
      generatedSerializer = this, elementsCount = 3).apply {
    addElement(name = "all", isOptional = false)
    addElement(name = "found", isOptional = false)
    addElement(name = "found_unread", isOptional = false)
  }

  /**
   * Three Int serializers, one per element in declared order.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(), Int.serializer(),
      Int.serializer())

  override fun deserialize(decoder: Decoder): TotalsResponse {
    val serialDesc = descriptor
    val hasNextIndex = 2
    // Bit mask of the elements read, checked by the TotalsResponse constructor
    var seen = 0
    // The Ints start at 0, so a missing element shows only as a clear bit in seen, not in the
    // value.
    var property0 = 0
    var property1 = 0
    var property2 = 0

    val input = decoder.beginStructure(descriptor=serialDesc)
    var reading = true
    while (reading) {
      // -1 ends the loop; 0, 1 and 2 map to all, found and found_unread, and any other index
      // throws UnknownFieldException.
      when (val index = input.decodeElementIndex(descriptor=serialDesc)) {
        -1 -> {
          reading = false
        }
        0 -> {
          property0 = input.decodeIntElement(descriptor=serialDesc,
              index=index)
          seen = seen or 1
        }
        1 -> {
          property1 = input.decodeIntElement(descriptor=serialDesc,
              index=index)
          seen = seen or 2
        }
        hasNextIndex -> {
          property2 = input.decodeIntElement(descriptor=serialDesc,
              index=index)
          // With found_unread missing, seen is 1 or 2 = 3 and property2 is still 0.
          seen = seen or 4
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor=serialDesc)
    return TotalsResponse(seen, property0, property1, property2, null)
  }

  override fun serialize(encoder: Encoder, value: TotalsResponse) {
    val serialDesc = descriptor
    val output = encoder.beginStructure(descriptor=serialDesc)
    // Field writing happens inside writeSelf, between the begin and end calls here.
    TotalsResponse.writeSelf(self=value, output=output, serialDesc=serialDesc)
    output.endStructure(descriptor=serialDesc)
  }
}
