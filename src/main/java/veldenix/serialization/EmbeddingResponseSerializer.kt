/*
 * Reads and writes EmbeddingResponse as a structure with one element, embedding, a nullable float
 * array that the descriptor marks as required. Serializing wraps the class's write$Self call in
 * beginStructure and endStructure. Deserializing reads element indices until the decoder reports
 * it is done. It records whether embedding appeared in bit 0 of a mask and passes both the mask
 * and the array to the constructor.
 */
package veldenix.serialization

import com.fenlelia.repositories.visualsearchrepository.entities.EmbeddingResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.FloatArraySerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object EmbeddingResponseSerializer : GeneratedSerializer<EmbeddingResponse> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenlelia.repositories.visualsearchrepository.entities.EmbeddingResponse",
        this,
        1
    ).apply {
        // Not optional, so formats are told embedding is expected; whether it actually appeared is
        // tracked only through bit 0 of the mask.
        addElement("embedding", isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: EmbeddingResponse) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Fields are written inside the open structure, which must be closed afterwards.
        EmbeddingResponse.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): EmbeddingResponse {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var index: Int
        // Bit set of the elements that were present in the input
        var bitMask0 = 0
        var local0: FloatArray? = null
        loop@ while (true) {
            index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // FloatArraySerializer turns the list of numbers into a FloatArray, and an
                    // explicit null is accepted as well.
                    local0 = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = FloatArraySerializer(),
                        previousValue = local0
                    )
                    bitMask0 = bitMask0 or 1
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Example: {"embedding":[0.5,1.0]} yields seen1 1 and a two-float array; with no key,
        // seen1 is 0 and embedding is null.
        return EmbeddingResponse(
            seen1 = bitMask0,
            embedding = local0,
            serializationConstructorMarker = null
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Nullable FloatArray serializer for index 0, matching the decoder used above.
        return arrayOf<KSerializer<*>>(
            FloatArraySerializer().nullable
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
