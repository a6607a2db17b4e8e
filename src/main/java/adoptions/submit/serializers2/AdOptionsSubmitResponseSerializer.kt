/*
 * Converts AdOptionsSubmitResponse to and from a structured format with two optional, nullable
 * string elements, order_id and cart_id. Serializing delegates the field writes to the class's
 * write routine inside one structure. Deserializing loops over the element indexes the decoder
 * reports and stores each string, which may be null. It also ORs a bit into a mask so the
 * constructor learns which keys were present.
 */
package adoptions.submit.serializers2

import fr.ixvator.repositories.adoptions.submit.v4.entity.AdOptionsSubmitResponse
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
internal object AdOptionsSubmitResponseSerializer : GeneratedSerializer<AdOptionsSubmitResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.adoptions.submit.v4.entity.AdOptionsSubmitResponse",
        /* serializer */ this,
        /* serialFieldsCount */ 2,
    ).apply {
        // The true flag makes both elements optional, so either may be absent from the input.
        addElement("order_id", true)
        addElement("cart_id", true)
    }

    /**
     * Both children are nullable, matching the String? fields read in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
    )

    override fun serialize(encoder: Encoder, value: AdOptionsSubmitResponse) {
        val composite = encoder.beginStructure(descriptor)
        AdOptionsSubmitResponse.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AdOptionsSubmitResponse {
        val composite = decoder.beginStructure(descriptor)
        // Bit mask of the elements found in the input
        var seenFields = 0
        var shouldContinue = true
        var orderId: String? = null
        var cartId: String? = null
        while (shouldContinue) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    // decodeNullableSerializableElement lets an explicit null in the input be read
                    // as null instead of as a string.
                    orderId = composite.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        String.serializer(),
                        orderId,
                    )
                    seenFields = seenFields or 1
                }
                1 -> {
                    cartId = composite.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        String.serializer(),
                        cartId,
                    )
                    seenFields = seenFields or 2
                }
                // Stops on DECODE_DONE, and any other unexpected index throws
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> shouldContinue = false
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)

        // Input with only cart_id gives mask 2 and a null orderId, while an empty object gives
        // mask 0 with both values null.
        return AdOptionsSubmitResponse(seenFields, orderId, cartId, null)
    }
}
