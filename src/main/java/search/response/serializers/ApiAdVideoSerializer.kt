// The descriptor and helpers used here are internal to the serialization library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package search.response.serializers

import fr.ixvator.repositories.commonmodels.search.response.ApiAdVideo
import kotlinx.serialization.builtins.serializer

/**
 * Serializer for ApiAdVideo with three string elements, all flagged as not optional. deserialize
 * reads them into locals and a mask for the constructor, and serialize defers to the model's
 * write$Self$CommonModels.
 */
@kotlinx.serialization.InternalSerializationApi
@kotlinx.serialization.ExperimentalSerializationApi
object ApiAdVideoSerializer : kotlinx.serialization.internal.GeneratedSerializer<fr.ixvator.repositories.commonmodels.search.response.ApiAdVideo> {
  /**
   * The indexes 0 to 2 given here are the ones the when branches and mask bits 0x1, 0x2 and 0x4
   * rely on. The false flag marks each element as not optional.
   */
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("fr.ixvator.repositories.commonmodels.search.response.ApiAdVideo",
      this, 3).apply {
    addElement("url", false)
    addElement("video_provider_id", false)
    addElement("provider_name", false)
  }

  override fun typeParametersSerializers():
      Array<kotlinx.serialization.KSerializer<*>> = kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY

  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder):
      fr.ixvator.repositories.commonmodels.search.response.ApiAdVideo {
    val localDescriptor = descriptor
    val results: kotlinx.serialization.encoding.CompositeDecoder =
        decoder.beginStructure(localDescriptor)
    // Example: input with url and provider_name but no video_provider_id yields 0x1 or 0x4 = 0x5,
    // leaving bit 0x2 clear.
    var bitMask0 = 0
    var url: String? = null
    var videoProviderId: String? = null
    var providerName: String? = null

    var shouldExit = false
    while(!shouldExit)
    {
      // A repeated element overwrites the earlier value. An index outside 0 to 2 that is not
      // DECODE_DONE throws UnknownFieldException.
      val pos = results.decodeElementIndex(localDescriptor)
      when (pos) {
        kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> shouldExit = true
        0 -> {
          url = results.decodeStringElement(localDescriptor, 0)
          bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          videoProviderId = results.decodeStringElement(localDescriptor, 1)
          bitMask0 = bitMask0 or 0x2
        }
        2 -> {
          providerName = results.decodeStringElement(localDescriptor, 2)
          bitMask0 = bitMask0 or 0x4
        }
        else -> throw kotlinx.serialization.UnknownFieldException(pos)
      }
    }

    // endStructure must follow the loop so the decoder closes the structure before the instance is
    // constructed.
    results.endStructure(localDescriptor)
    // The serialization constructor checks the bit mask for missing required fields.
    @Suppress("UNCHECKED_CAST")
    return ApiAdVideo(bitMask0, url, videoProviderId, providerName, null)
  }

  /**
   * Three non-nullable String serializers, one per element in descriptor order, consistent with
   * the decodeStringElement calls.
   */
  override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
    String.serializer(),
    String.serializer(),
    String.serializer()
  )

  /**
   * The model's write$Self$CommonModels writes the three fields between beginStructure and
   * endStructure.
   */
  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder,
      value: fr.ixvator.repositories.commonmodels.search.response.ApiAdVideo) {
    val localDescriptor = descriptor
    val output: kotlinx.serialization.encoding.CompositeEncoder =
        encoder.beginStructure(localDescriptor)
    fr.ixvator.repositories.commonmodels.search.response.ApiAdVideo.`write$Self$CommonModels`(value,
        output, localDescriptor)
    output.endStructure(localDescriptor)
  }
}
