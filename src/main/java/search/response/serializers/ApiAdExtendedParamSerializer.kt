// The descriptor and helpers used here are internal to the serialization library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package search.response.serializers

import fr.ixvator.repositories.commonmodels.search.response.ApiAdExtendedParam
import kotlinx.serialization.builtins.nullable

/**
 * Serializer for ApiAdExtendedParam, which holds two optional lists: ApiAdDocument items at index
 * 0 and ApiAdVideo items at index 1. The list serializers come from the model's lazily built
 * $childSerializers array, both when decoding and when childSerializers is asked.
 */
@kotlinx.serialization.InternalSerializationApi
@kotlinx.serialization.ExperimentalSerializationApi
object ApiAdExtendedParamSerializer : kotlinx.serialization.internal.GeneratedSerializer<fr.ixvator.repositories.commonmodels.search.response.ApiAdExtendedParam> {
  /**
   * Both elements are flagged optional (true), so input without one or both of them still decodes.
   * The missing ones are left unmarked in the mask.
   */
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("fr.ixvator.repositories.commonmodels.search.response.ApiAdExtendedParam",
      this, 2).apply {
    addElement("documents", true)
    addElement("videos", true)
  }

  override fun typeParametersSerializers():
      Array<kotlinx.serialization.KSerializer<*>> = kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY

  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder):
      fr.ixvator.repositories.commonmodels.search.response.ApiAdExtendedParam {
    val localDescriptor = descriptor
    val results: kotlinx.serialization.encoding.CompositeDecoder =
        decoder.beginStructure(localDescriptor)
    // Lazily created list serializers declared by the model class.
    val lazySerializers = ApiAdExtendedParam.`$childSerializers`
    // Bit 0x1 tracks documents and bit 0x2 tracks videos. For example, input holding only videos
    // yields 0x2, leaving bit 0x1 clear so the constructor treats documents as absent.
    var bitMask0 = 0
    var documents: List<fr.ixvator.repositories.commonmodels.search.response.ApiAdDocument>? = null
    var videos: List<fr.ixvator.repositories.commonmodels.search.response.ApiAdVideo>? = null

    var shouldExit = false
    while(!shouldExit)
    {
      val pos = results.decodeElementIndex(localDescriptor)
      when (pos) {
        kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> shouldExit = true
        0 -> {
          // The previous value of documents (null on the first occurrence) is passed as the old
          // value. The strategy is the model's serializer at index 0, cast to a nullable list. An
          // explicit null in the input still sets bit 0x1, which distinguishes "present but null"
          // from "absent".
          documents = results.decodeNullableSerializableElement(localDescriptor, 0,
              lazySerializers[0].value as kotlinx.serialization.DeserializationStrategy<List<fr.ixvator.repositories.commonmodels.search.response.ApiAdDocument>?>, documents)
          bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          // Same pattern as documents, with the model's serializer at index 1 and mask bit 0x2.
          videos = results.decodeNullableSerializableElement(localDescriptor, 1,
              lazySerializers[1].value as kotlinx.serialization.DeserializationStrategy<List<fr.ixvator.repositories.commonmodels.search.response.ApiAdVideo>?>, videos)
          bitMask0 = bitMask0 or 0x2
        }
        else -> throw kotlinx.serialization.UnknownFieldException(pos)
      }
    }

    // Closes the structure opened before the loop; this must run before the instance is
    // constructed.
    results.endStructure(localDescriptor)
    // The serialization constructor applies defaults for fields missing from the bit mask.
    @Suppress("UNCHECKED_CAST")
    return ApiAdExtendedParam(bitMask0, documents, videos, null)
  }

  /**
   * The list serializers are wrapped with nullable because both fields accept null. Positions 0
   * and 1 must match the descriptor's element order.
   */
  override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
    val lazySerializers = ApiAdExtendedParam.`$childSerializers`
    return arrayOf(
      lazySerializers[0].value.nullable,
      lazySerializers[1].value.nullable
    )
  }

  /**
   * The model's write$Self$CommonModels emits the fields, so output order and omission follow the
   * model, not this object.
   */
  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder,
      value: fr.ixvator.repositories.commonmodels.search.response.ApiAdExtendedParam) {
    val localDescriptor = descriptor
    val output: kotlinx.serialization.encoding.CompositeEncoder =
        encoder.beginStructure(localDescriptor)
    fr.ixvator.repositories.commonmodels.search.response.ApiAdExtendedParam.`write$Self$CommonModels`(value,
        output, localDescriptor)
    output.endStructure(localDescriptor)
  }
}
