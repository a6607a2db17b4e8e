/*
 * Converts OwnerResponse values to and from kotlinx.serialization formats as five optional
 * elements: four nullable strings and one boolean. The descriptor built in init fixes the element
 * indices used by childSerializers, by deserialize and by the write method on OwnerResponse, so
 * all three must keep the same order. Decoding loops over element indices until the decoder
 * reports the end, keeps one mask bit per element read, and builds the result from the mask and
 * the locals.
 */
package search.response.serializers

import fr.ixvator.repositories.commonmodels.search.response.OwnerResponse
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
object OwnerResponseSerializer : GeneratedSerializer<OwnerResponse> {
  override val descriptor: SerialDescriptor

  /**
   * The four string elements accept an explicit null, while no_salesmen is a non-null Boolean.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer())

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  init {
    val serialDesc = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.commonmodels.search.response.OwnerResponse", OwnerResponseSerializer, 5)
    // Each snake_case serial name takes the index of its position here, such as user_id at 0 and
    // no_salesmen at 4.
    serialDesc.addElement("user_id", true)
    serialDesc.addElement("type", true)
    serialDesc.addElement("name", true)
    serialDesc.addElement("siren", true)
    serialDesc.addElement("no_salesmen", true)
    descriptor = serialDesc
  }

  override fun serialize(encoder: Encoder, value: OwnerResponse) {
    val compositeOutput = encoder.beginStructure(OwnerResponseSerializer.descriptor)
    OwnerResponse.`write$Self$CommonModels`(value, compositeOutput, OwnerResponseSerializer.descriptor)
    compositeOutput.endStructure(OwnerResponseSerializer.descriptor)
  }

  override fun deserialize(decoder: Decoder): OwnerResponse {
    val compositeDecoder = decoder.beginStructure(OwnerResponseSerializer.descriptor)
    // bitmask of the fields present in the input
    var seen = 0
    var userId: String? = null
    var type: String? = null
    var name: String? = null
    var siren: String? = null
    // An absent no_salesmen stays false, with bit 0x10 clear.
    var noSalesmen: Boolean = false
    loop@while (true) {
      // A returned -1 ends the loop, and an index outside 0 to 4 throws UnknownFieldException.
      when (val i = compositeDecoder.decodeElementIndex(OwnerResponseSerializer.descriptor)) {
        -1 -> break@loop
        0 -> {
          // An explicit null in the input sets userId to null but still sets bit 1, so the mask
          // tells a null field apart from a missing one.
          userId = compositeDecoder.decodeNullableSerializableElement(OwnerResponseSerializer.descriptor, i, String.serializer(), userId)
          seen = seen or 1
        }
        1 -> {
          type = compositeDecoder.decodeNullableSerializableElement(OwnerResponseSerializer.descriptor, i, String.serializer(), type)
          seen = seen or 2
        }
        2 -> {
          name = compositeDecoder.decodeNullableSerializableElement(OwnerResponseSerializer.descriptor, i, String.serializer(), name)
          seen = seen or 4
        }
        3 -> {
          siren = compositeDecoder.decodeNullableSerializableElement(OwnerResponseSerializer.descriptor, i, String.serializer(), siren)
          seen = seen or 8
        }
        4 -> {
          noSalesmen = compositeDecoder.decodeBooleanElement(OwnerResponseSerializer.descriptor, i)
          seen = seen or 0x10
        }
        else -> throw UnknownFieldException(i)
      }
    }
    compositeDecoder.endStructure(OwnerResponseSerializer.descriptor)
    // An input with only name and siren yields a mask of 4 or 8 = 12, with userId and type null
    // and noSalesmen false.
    return OwnerResponse(seen, userId, type, name, siren, noSalesmen, null)
  }
}
