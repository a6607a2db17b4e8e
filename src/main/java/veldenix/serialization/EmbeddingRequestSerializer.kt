/*
 * Reads and writes EmbeddingRequest as a structure with a single optional, nullable string
 * element, image_data. Writing opens the structure, lets the class's write$Self emit the fields,
 * then closes it. Reading loops over element indices until the decoder reports it is done. Each
 * element found sets a bit in a mask, and that mask goes to the constructor together with the
 * decoded value.
 */
package veldenix.serialization

import com.fenlelia.repositories.visualsearchrepository.entities.EmbeddingRequest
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

object EmbeddingRequestSerializer : GeneratedSerializer<EmbeddingRequest> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenlelia.repositories.visualsearchrepository.entities.EmbeddingRequest",
        this,
        1
    ).apply {
        // Marked optional, so input without image_data still decodes; local0 then stays null and
        // bit 0 stays clear.
        addElement("image_data", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: EmbeddingRequest) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // write$Self emits the fields, so it must run between beginStructure and endStructure.
        EmbeddingRequest.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): EmbeddingRequest {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var index: Int
        // Bit set of the elements that were present in the input
        var bitMask0 = 0
        var local0: String? = null
        loop@ while (true) {
            index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // If the key repeats, it is decoded again with the earlier value passed in,
                    // and the later result is kept.
                    local0 = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = String.serializer(),
                        previousValue = local0
                    )
                    bitMask0 = bitMask0 or 1
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Example: {} gives seen1 0 with image_data null, while {"image_data": null} gives seen1 1
        // and also null.
        return EmbeddingRequest(
            seen1 = bitMask0,
            image_data = local0,
            serializationConstructorMarker = null
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // One serializer per element in descriptor order; this one serves index 0 and allows null.
        return arrayOf<KSerializer<*>>(
            String.serializer().nullable
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        // EmbeddingRequest takes no type parameters.
        return emptyArray()
    }
}
