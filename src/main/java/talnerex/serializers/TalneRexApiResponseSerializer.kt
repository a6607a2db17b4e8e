/*
 * Reads and writes a TalneRexApiResponse with three optional nullable elements: ads, total and
 * pivot. Decoding loops over element indices until DECODE_DONE. It decodes ads with the list
 * serializer kept in the response's $childSerializers array and the other two with the built-in
 * Int and String serializers. It then builds the response from the slots, leaving absent keys
 * null. Encoding delegates to the response's own write method inside one structure.
 */
package talnerex.serializers

import fr.ixvator.repositories.talnerex.models.TalneRexApiResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object TalneRexApiResponseSerializer : GeneratedSerializer<TalneRexApiResponse> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
              "fr.ixvator.repositories.talnerex.models.TalneRexApiResponse",
              this,
              3,
          )
          .apply {
            addElement("ads", true)
            addElement("total", true)
            addElement("pivot", true)
          }

  /**
   * Entry 0 is read through .value and cast to KSerializer<Any> so that .nullable can be applied;
   * the array order must match the elements' indices.
   */
  @Suppress("UNCHECKED_CAST")
  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(
          (TalneRexApiResponse.`$childSerializers`[0].value as KSerializer<Any>).nullable,
          Int.serializer().nullable,
          String.serializer().nullable,
      )

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): TalneRexApiResponse {
    val dec = decoder.beginStructure(descriptor)
    val childSerializers = TalneRexApiResponse.`$childSerializers`
    var flag = true
    var index = 0
    var slot0: List<*>? = null
    var slot1: Int? = null
    var slot2: String? = null
    while (flag) {
      index = dec.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> flag = false
        // A repeated key replaces the earlier value, and an index outside 0 to 2 throws
        // UnknownFieldException.
        0 -> slot0 = dec.decodeNullableSerializableElement(descriptor, 0, childSerializers[0].value as DeserializationStrategy<List<*>?>, slot0)
        1 -> slot1 = dec.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), slot1)
        2 -> slot2 = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), slot2)
        else -> throw UnknownFieldException(index)
      }
    }
    dec.endStructure(descriptor)
    // The unchecked cast to List<Nothing>? is erased at runtime, so it checks nothing about the
    // list's elements.
    return TalneRexApiResponse(slot0 as List<Nothing>?, slot1, slot2)
  }

  override fun serialize(encoder: Encoder, value: TalneRexApiResponse) {
    val enc = encoder.beginStructure(descriptor)
    TalneRexApiResponse.`write$Self$TalneRexRepository`(value, enc, descriptor)
    enc.endStructure(descriptor)
  }
}
