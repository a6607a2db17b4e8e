// The descriptor and helpers used here are internal to the serialization library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package search.response.serializers

import fr.ixvator.repositories.commonmodels.search.response.ApiAdDocument
import kotlinx.serialization.builtins.serializer

/**
 * Serializer for ApiAdDocument. The descriptor declares four string elements in wire order.
 * deserialize reads whichever of them arrive into locals and records a presence mask. serialize
 * hands the field writing to the model's own write$Self$CommonModels.
 */
@kotlinx.serialization.InternalSerializationApi
@kotlinx.serialization.ExperimentalSerializationApi
object ApiAdDocumentSerializer : kotlinx.serialization.internal.GeneratedSerializer<fr.ixvator.repositories.commonmodels.search.response.ApiAdDocument> {
  /**
   * Element positions 0 to 3 are the indexes that decodeElementIndex returns, that the when
   * branches match and that pick the mask bits. Reordering or inserting an element means changing
   * all three together. The false flag marks each element as not optional.
   */
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("fr.ixvator.repositories.commonmodels.search.response.ApiAdDocument",
      this, 4).apply {
    addElement("id", false)
    addElement("url", false)
    addElement("display_name", false)
    addElement("content_type", false)
  }

  override fun typeParametersSerializers():
      Array<kotlinx.serialization.KSerializer<*>> = kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY

  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder):
      fr.ixvator.repositories.commonmodels.search.response.ApiAdDocument {
    val localDescriptor = descriptor
    val results: kotlinx.serialization.encoding.CompositeDecoder =
        decoder.beginStructure(localDescriptor)
    // Bit n is set once element n has been read. For example, input with only id and url gives 0x1
    // or 0x2 = 0x3, so display_name (0x4) and content_type (0x8) stay unset and are reported as
    // absent to the constructor.
    var bitMask0 = 0
    var id: String? = null
    var url: String? = null
    var displayName: String? = null
    var contentType: String? = null

    var shouldExit = false
    while(!shouldExit)
    {
      // If the input repeats an element, it is decoded again and overwrites the earlier value,
      // while its mask bit simply stays set.
      val pos = results.decodeElementIndex(localDescriptor)
      // Any index other than DECODE_DONE or 0 to 3 stops decoding with UnknownFieldException, so
      // positions added to the descriptor need a branch here.
      when (pos) {
        kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> shouldExit = true
        0 -> {
          id = results.decodeStringElement(localDescriptor, 0)
          bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          url = results.decodeStringElement(localDescriptor, 1)
          bitMask0 = bitMask0 or 0x2
        }
        2 -> {
          displayName = results.decodeStringElement(localDescriptor, 2)
          bitMask0 = bitMask0 or 0x4
        }
        3 -> {
          contentType = results.decodeStringElement(localDescriptor, 3)
          bitMask0 = bitMask0 or 0x8
        }
        else -> throw kotlinx.serialization.UnknownFieldException(pos)
      }
    }

    // endStructure has to come after the loop and before the object is built, so the decoder
    // closes the structure it opened in beginStructure.
    results.endStructure(localDescriptor)
    // The serialization constructor checks the bit mask for missing required fields.
    @Suppress("UNCHECKED_CAST")
    return ApiAdDocument(bitMask0, id, url, displayName, contentType, null)
  }

  /**
   * Entry n is the serializer for element n. All four are plain String serializers without
   * nullable, matching the decodeStringElement calls in deserialize.
   */
  override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
    String.serializer(),
    String.serializer(),
    String.serializer(),
    String.serializer()
  )

  /**
   * The model's write$Self$CommonModels writes the fields between beginStructure and endStructure,
   * so the element order it emits follows the same descriptor that deserialize reads.
   */
  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder,
      value: fr.ixvator.repositories.commonmodels.search.response.ApiAdDocument) {
    val localDescriptor = descriptor
    val output: kotlinx.serialization.encoding.CompositeEncoder =
        encoder.beginStructure(localDescriptor)
    fr.ixvator.repositories.commonmodels.search.response.ApiAdDocument.`write$Self$CommonModels`(value,
        output, localDescriptor)
    output.endStructure(localDescriptor)
  }
}
