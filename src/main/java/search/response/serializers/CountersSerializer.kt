// The descriptor and helpers used here are internal to the serialization library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package search.response.serializers

import fr.ixvator.repositories.commonmodels.search.response.Counters
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Serializer for Counters, which has a single optional nullable Int element, favorites.
 * deserialize passes the value and a one-bit presence mask to the model's serialization
 * constructor, and serialize defers to the model's write$Self$CommonModels.
 */
@kotlinx.serialization.InternalSerializationApi
@kotlinx.serialization.ExperimentalSerializationApi
object CountersSerializer : kotlinx.serialization.internal.GeneratedSerializer<fr.ixvator.repositories.commonmodels.search.response.Counters> {
  /**
   * One element at index 0, flagged optional, so an empty object is accepted.
   */
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("fr.ixvator.repositories.commonmodels.search.response.Counters",
      this, 1).apply {
    addElement("favorites", true)
  }

  override fun typeParametersSerializers():
      Array<kotlinx.serialization.KSerializer<*>> = kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY

  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder):
      fr.ixvator.repositories.commonmodels.search.response.Counters {
    val localDescriptor = descriptor
    val results: kotlinx.serialization.encoding.CompositeDecoder =
        decoder.beginStructure(localDescriptor)
    // The mask is 0x1 when favorites appears in the input, even as an explicit null, and 0 when it
    // does not. Only this bit separates "absent" from "null".
    var bitMask0 = 0
    var favorites: Int? = null

    var shouldExit = false
    while(!shouldExit)
    {
      val pos = results.decodeElementIndex(localDescriptor)
      when (pos) {
        kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> shouldExit = true
        0 -> {
          // Decoded with Int.serializer() through the nullable path, with the current value passed
          // as the old one, so a repeated favorites keeps the last value.
          favorites = results.decodeNullableSerializableElement(localDescriptor, 0,
              Int.serializer(), favorites)
          bitMask0 = bitMask0 or 0x1
        }
        else -> throw kotlinx.serialization.UnknownFieldException(pos)
      }
    }

    // endStructure must follow the loop so the decoder closes the structure before Counters is
    // constructed.
    results.endStructure(localDescriptor)
    // The serialization constructor applies defaults for fields missing from the bit mask.
    @Suppress("UNCHECKED_CAST")
    return Counters(bitMask0, favorites, null)
  }

  /**
   * A single nullable Int serializer, matching element 0 of the descriptor.
   */
  override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
    Int.serializer().nullable
  )

  /**
   * The model's write$Self$CommonModels writes favorites between beginStructure and endStructure
   * on this descriptor.
   */
  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder,
      value: fr.ixvator.repositories.commonmodels.search.response.Counters) {
    val localDescriptor = descriptor
    val output: kotlinx.serialization.encoding.CompositeEncoder =
        encoder.beginStructure(localDescriptor)
    fr.ixvator.repositories.commonmodels.search.response.Counters.`write$Self$CommonModels`(value,
        output, localDescriptor)
    output.endStructure(localDescriptor)
  }
}
