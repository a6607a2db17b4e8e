/*
 * Converts SendNewOfferRequest to and from four required elements: item_id, item_type and buyer_id
 * as strings, and offered_price as a Price. Because none of them is nullable, decoding uses
 * non-null readers, with decodeStringElement for the strings and PriceSerializer for the price.
 * Each element read sets a bit in seen, and the mask and locals go to the entity's constructor.
 * Encoding delegates to the entity's write method between beginStructure and endStructure.
 */
package negotiation.serializers

import fr.ixvator.core.Price
import fr.ixvator.repositories.negotiationrepository.entities.SendNewOfferRequest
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
import serializers3.PriceSerializer

@OptIn(InternalSerializationApi::class)
object SendNewOfferRequestSerializer : GeneratedSerializer<SendNewOfferRequest> {
    /**
     * False on every element marks all four as required. Input without offered_price ends with
     * seen = 1 or 2 or 4 = 7 instead of 15, which is left for the constructor check.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.negotiationrepository.entities.SendNewOfferRequest",
        SendNewOfferRequestSerializer,
        4
    ).apply {
        addElement("item_id", false)
        addElement("item_type", false)
        addElement("buyer_id", false)
        addElement("offered_price", false)
    }

    /**
     * These serializers are not wrapped in nullable because no element here accepts null. The
     * order must match the descriptor indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        PriceSerializer
    )

    override fun deserialize(decoder: Decoder): SendNewOfferRequest {
        val composite = decoder.beginStructure(descriptor)
        // One bit per decoded element, checked by the serialization constructor
        var seen = 0
        var itemId: String? = null
        var itemType: String? = null
        var buyerId: String? = null
        var offeredPrice: Price? = null
        mainLoop@ while (true) {
            when (val decIndex = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@mainLoop
                0 -> {
                    // decodeStringElement reads a primitive string without a previous value, so a
                    // repeated key simply overwrites the earlier string.
                    itemId = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    itemType = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    buyerId = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    // Unlike the strings, the price goes through PriceSerializer, and the earlier
                    // value is passed in case the key repeats.
                    offeredPrice = composite.decodeSerializableElement(descriptor, 3, PriceSerializer, offeredPrice)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(decIndex)
            }
        }
        composite.endStructure(descriptor)
        // The locals are declared nullable only so that absence can be detected. When seen is 15,
        // all four are set.
        return SendNewOfferRequest(seen, itemId, itemType, buyerId, offeredPrice, null)
    }

    /**
     * The write method receives the same descriptor, so the four required elements are written
     * under the indices used when decoding.
     */
    override fun serialize(encoder: Encoder, value: SendNewOfferRequest) {
        val composite = encoder.beginStructure(descriptor)
        SendNewOfferRequest.`write$Self$NegotiationRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
