// The descriptor and helpers used here are internal to the serialization library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package search.response.serializers

import fr.ixvator.repositories.commonmodels.search.response.ApiAdParam
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Serializer for ApiAdParam, which has ten optional elements mixing nullable strings, string
 * lists, one plain Boolean, one nullable Boolean and a list of ApiAdParam. deserialize fills
 * locals plus a ten-bit presence mask, and serialize defers to the model's
 * write$Self$CommonModels.
 */
@kotlinx.serialization.InternalSerializationApi
@kotlinx.serialization.ExperimentalSerializationApi
object ApiAdParamSerializer : kotlinx.serialization.internal.GeneratedSerializer<fr.ixvator.repositories.commonmodels.search.response.ApiAdParam> {
  /**
   * Elements 0 to 9 map to mask bits 0x1 through 0x200, one bit per index in the same order. Every
   * element is flagged optional, so none of them is required in the input.
   */
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("fr.ixvator.repositories.commonmodels.search.response.ApiAdParam",
      this, 10).apply {
    addElement("key", true)
    addElement("value", true)
    addElement("values", true)
    addElement("values_label", true)
    addElement("key_label", true)
    addElement("value_label", true)
    addElement("generic", true)
    addElement("display_variation", true)
    addElement("variation_values", true)
    addElement("value_label_reader", true)
  }

  override fun typeParametersSerializers():
      Array<kotlinx.serialization.KSerializer<*>> = kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY

  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder):
      fr.ixvator.repositories.commonmodels.search.response.ApiAdParam {
    val localDescriptor = descriptor
    val results: kotlinx.serialization.encoding.CompositeDecoder =
        decoder.beginStructure(localDescriptor)
    // Lazily created list serializers declared by the model class.
    val lazySerializers = ApiAdParam.`$childSerializers`
    // Example: input with key, generic and variation_values sets 0x1, 0x40 and 0x100, giving
    // 0x141. The other seven fields are reported to the constructor as absent.
    var bitMask0 = 0
    var key: String? = null
    var value: String? = null
    var values: List<String>? = null
    var valuesLabel: List<String>? = null
    var keyLabel: String? = null
    var valueLabel: String? = null
    // generic starts as false rather than null because it is decoded as a non-nullable Boolean.
    // This false only stands in until bit 0x40 is set; when the bit is unset, the constructor
    // applies its default.
    var generic = false
    var displayVariation: Boolean? = null
    var variationValues: List<fr.ixvator.repositories.commonmodels.search.response.ApiAdParam>? = null
    var valueLabelReader: String? = null

    var shouldExit = false
    while(!shouldExit)
    {
      val pos = results.decodeElementIndex(localDescriptor)
      when (pos) {
        kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> shouldExit = true
        0 -> {
          // Nullable string elements use decodeNullableSerializableElement with
          // String.serializer(), passing the current value as the old one. An explicit null is
          // stored as null and still marks the bit.
          key = results.decodeNullableSerializableElement(localDescriptor, 0,
              String.serializer(), key)
          bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          value = results.decodeNullableSerializableElement(localDescriptor, 1,
              String.serializer(), value)
          bitMask0 = bitMask0 or 0x2
        }
        2 -> {
          // The list elements look up lazySerializers by their own element index (2, 3 and later
          // 8). Entries for the plain-typed positions of the model's array are never read here.
          values = results.decodeNullableSerializableElement(localDescriptor, 2,
              lazySerializers[2].value as kotlinx.serialization.DeserializationStrategy<List<String>?>, values)
          bitMask0 = bitMask0 or 0x4
        }
        3 -> {
          valuesLabel = results.decodeNullableSerializableElement(localDescriptor, 3,
              lazySerializers[3].value as kotlinx.serialization.DeserializationStrategy<List<String>?>, valuesLabel)
          bitMask0 = bitMask0 or 0x8
        }
        4 -> {
          keyLabel = results.decodeNullableSerializableElement(localDescriptor, 4,
              String.serializer(), keyLabel)
          bitMask0 = bitMask0 or 0x10
        }
        5 -> {
          valueLabel = results.decodeNullableSerializableElement(localDescriptor, 5,
              String.serializer(), valueLabel)
          bitMask0 = bitMask0 or 0x20
        }
        6 -> {
          // Read with decodeBooleanElement rather than a nullable call, which matches the
          // non-nullable Boolean.serializer() at position 6 in childSerializers.
          generic = results.decodeBooleanElement(localDescriptor, 6)
          bitMask0 = bitMask0 or 0x40
        }
        7 -> {
          // Unlike generic, display_variation is a nullable Boolean, so it goes through the
          // nullable path with Boolean.serializer().
          displayVariation = results.decodeNullableSerializableElement(localDescriptor, 7,
              Boolean.serializer(), displayVariation)
          bitMask0 = bitMask0 or 0x80
        }
        8 -> {
          // Each item in this list is itself an ApiAdParam, so an item can carry its own
          // variation_values. Nesting depth therefore depends only on the input.
          variationValues = results.decodeNullableSerializableElement(localDescriptor, 8,
              lazySerializers[8].value as kotlinx.serialization.DeserializationStrategy<List<fr.ixvator.repositories.commonmodels.search.response.ApiAdParam>?>, variationValues)
          bitMask0 = bitMask0 or 0x100
        }
        9 -> {
          valueLabelReader = results.decodeNullableSerializableElement(localDescriptor, 9,
              String.serializer(), valueLabelReader)
          bitMask0 = bitMask0 or 0x200
        }
        else -> throw kotlinx.serialization.UnknownFieldException(pos)
      }
    }

    // Closes the structure before construction; the constructor then receives the mask together
    // with all ten locals, in descriptor order.
    results.endStructure(localDescriptor)
    // The serialization constructor applies defaults for fields missing from the bit mask.
    @Suppress("UNCHECKED_CAST")
    return ApiAdParam(bitMask0, key, value, values, valuesLabel, keyLabel, valueLabel, generic,
        displayVariation, variationValues, valueLabelReader, null)
  }

  /**
   * Array position n must describe element n. Position 6 is the only entry without nullable,
   * because generic is the only non-nullable field.
   */
  override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
    val lazySerializers = ApiAdParam.`$childSerializers`
    return arrayOf(
      String.serializer().nullable,
      String.serializer().nullable,
      lazySerializers[2].value.nullable,
      lazySerializers[3].value.nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      Boolean.serializer(),
      Boolean.serializer().nullable,
      lazySerializers[8].value.nullable,
      String.serializer().nullable
    )
  }

  /**
   * Field writing is delegated to the model's write$Self$CommonModels, between beginStructure and
   * endStructure on the same descriptor.
   */
  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder,
      value: fr.ixvator.repositories.commonmodels.search.response.ApiAdParam) {
    val localDescriptor = descriptor
    val output: kotlinx.serialization.encoding.CompositeEncoder =
        encoder.beginStructure(localDescriptor)
    fr.ixvator.repositories.commonmodels.search.response.ApiAdParam.`write$Self$CommonModels`(value,
        output, localDescriptor)
    output.endStructure(localDescriptor)
  }
}
