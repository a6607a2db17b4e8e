/*
 * Converts UpdateBundleResponse through two required string elements, an id and a seller id.
 * deserialize reads element indices until DECODE_DONE, decodes each element as a non-null string
 * and records it in a two-bit mask that is passed to the constructor with both values. serialize
 * opens a structure, lets the model's write method output the fields and closes the structure.
 */
package obvomex.serializers

import fr.ixvator.repositories.p2pbundlerepository.entities.UpdateBundleResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object UpdateBundleResponseSerializer : GeneratedSerializer<UpdateBundleResponse> {

    /**
     * The element count 2 matches the addElement calls below; index 0 is id and index 1 is
     * seller_id.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.p2pbundlerepository.entities.UpdateBundleResponse", this, 2).apply {

        addElement("id", isOptional = false)

        addElement("seller_id", isOptional = false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * There are two non-nullable string serializers, listed in the same order as the descriptor's
     * elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): UpdateBundleResponse {
        val composite = decoder.beginStructure(descriptor)
        // Bit mask of the elements present in the input
        var seen = 0
        var id: kotlin.String? = null
        var sellerId: kotlin.String? = null
        var shouldExit = false

        while (!shouldExit) {
            // Keys may arrive in either order; any index other than 0, 1 or DECODE_DONE throws
            // UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldExit = true

                0 -> {
                    // A repeated key is simply read again, and the later value overwrites the
                    // earlier one.
                    id = composite.decodeStringElement(descriptor,
                        index)
                    seen = seen or 1
                }

                1 -> {
                    sellerId = composite.decodeStringElement(descriptor,
                        index)
                    seen = seen or 2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Example: an input with only seller_id gives seen = 2 and id null; with both keys, seen =
        // 3.
        return UpdateBundleResponse(
            seen,
            id,
            sellerId,
            null
        )
    }
    /**
     * endStructure runs only after the model's write method returns, so the fields are written
     * inside the structure.
     */
    override fun serialize(encoder: Encoder, value: UpdateBundleResponse) {
        val composite = encoder.beginStructure(descriptor)

        UpdateBundleResponse.`write$Self$ObvoMexRepository_release`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
