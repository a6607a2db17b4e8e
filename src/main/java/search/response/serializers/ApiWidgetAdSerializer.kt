// The descriptor and helpers used here are internal to the serialization library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package search.response.serializers

import fr.ixvator.repositories.commonmodels.search.response.ApiWidgetAd
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Serializer for ApiWidgetAd, which has two optional nullable strings and an optional nullable
 * list of Ad. The list serializer is taken from the model's lazily built $childSerializers at
 * index 2, and serialize defers to the model's write$Self$CommonModels.
 */
@kotlinx.serialization.InternalSerializationApi
@kotlinx.serialization.ExperimentalSerializationApi
object ApiWidgetAdSerializer : kotlinx.serialization.internal.GeneratedSerializer<fr.ixvator.repositories.commonmodels.search.response.ApiWidgetAd> {
  /**
   * Indexes 0 to 2 correspond to mask bits 0x1, 0x2 and 0x4 in deserialize. All three elements are
   * flagged optional, so empty input still produces an instance.
   */
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("fr.ixvator.repositories.commonmodels.search.response.ApiWidgetAd",
      this, 3).apply {
    addElement("label", true)
    addElement("type", true)
    addElement("ads", true)
  }

  override fun typeParametersSerializers():
      Array<kotlinx.serialization.KSerializer<*>> = kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY

  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder):
      fr.ixvator.repositories.commonmodels.search.response.ApiWidgetAd {
    val localDescriptor = descriptor
    val results: kotlinx.serialization.encoding.CompositeDecoder =
        decoder.beginStructure(localDescriptor)
    // Lazily created list serializers declared by the model class.
    val lazySerializers = ApiWidgetAd.`$childSerializers`
    // Example: input with only ads gives 0x4, so label and type are reported as absent. An empty
    // object gives 0 and leaves every field to the constructor's defaults.
    var bitMask0 = 0
    var label: String? = null
    var type: String? = null
    var ads: List<fr.ixvator.repositories.commonmodels.search.response.Ad>? = null

    var shouldExit = false
    while(!shouldExit)
    {
      val pos = results.decodeElementIndex(localDescriptor)
      when (pos) {
        kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> shouldExit = true
        0 -> {
          label = results.decodeNullableSerializableElement(localDescriptor, 0,
              String.serializer(), label)
          bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          type = results.decodeNullableSerializableElement(localDescriptor, 1,
              String.serializer(), type)
          bitMask0 = bitMask0 or 0x2
        }
        2 -> {
          // Only index 2 reads from lazySerializers; the strategy is cast to a nullable list of
          // Ad. The current ads value is passed as the old value, and an explicit null still sets
          // bit 0x4.
          ads = results.decodeNullableSerializableElement(localDescriptor, 2,
              lazySerializers[2].value as kotlinx.serialization.DeserializationStrategy<List<fr.ixvator.repositories.commonmodels.search.response.Ad>?>, ads)
          bitMask0 = bitMask0 or 0x4
        }
        else -> throw kotlinx.serialization.UnknownFieldException(pos)
      }
    }

    // endStructure closes the structure before the instance is built from the mask and the three
    // locals.
    results.endStructure(localDescriptor)
    // The serialization constructor applies defaults for fields missing from the bit mask.
    @Suppress("UNCHECKED_CAST")
    return ApiWidgetAd(bitMask0, label, type, ads, null)
  }

  /**
   * The two string entries and the model's list serializer are all wrapped with nullable, in
   * descriptor order 0 to 2.
   */
  override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
    val lazySerializers = ApiWidgetAd.`$childSerializers`
    return arrayOf(
      String.serializer().nullable,
      String.serializer().nullable,
      lazySerializers[2].value.nullable
    )
  }

  /**
   * The model's write$Self$CommonModels writes the fields between beginStructure and endStructure.
   */
  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder,
      value: fr.ixvator.repositories.commonmodels.search.response.ApiWidgetAd) {
    val localDescriptor = descriptor
    val output: kotlinx.serialization.encoding.CompositeEncoder =
        encoder.beginStructure(localDescriptor)
    fr.ixvator.repositories.commonmodels.search.response.ApiWidgetAd.`write$Self$CommonModels`(value,
        output, localDescriptor)
    output.endStructure(localDescriptor)
  }
}
