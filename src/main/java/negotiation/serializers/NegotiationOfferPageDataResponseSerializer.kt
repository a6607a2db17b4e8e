/*
 * Converts NegotiationOfferPageDataResponse to and from three optional, nullable elements. item is
 * a nested NegotiationItemEntity, and buyer_offer_min_price and offer_max_price are Price values.
 * Decoding delegates item to NegotiationItemEntitySerializer and both prices to PriceSerializer.
 * It records each element read in a bit mask and builds the response from the mask and the locals.
 * Encoding wraps the entity's write method in a structure opened and closed with this descriptor.
 */
package negotiation.serializers

import fr.ixvator.core.Price
import fr.ixvator.repositories.negotiationrepository.entities.NegotiationItemEntity
import fr.ixvator.repositories.negotiationrepository.entities.NegotiationOfferPageDataResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers3.PriceSerializer

@OptIn(InternalSerializationApi::class)
object NegotiationOfferPageDataResponseSerializer : GeneratedSerializer<NegotiationOfferPageDataResponse> {
    /**
     * All elements are optional, so an empty object decodes with every field null and seen at 0.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.negotiationrepository.entities.NegotiationOfferPageDataResponse",
        NegotiationOfferPageDataResponseSerializer,
        3
    ).apply {
        addElement("item", true)
        addElement("buyer_offer_min_price", true)
        addElement("offer_max_price", true)
    }

    /**
     * Because the nested item serializer sits at index 0, its descriptor becomes the descriptor of
     * element 0. Changing this order would misalign it with the addElement calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        NegotiationItemEntitySerializer.nullable,
        PriceSerializer.nullable,
        PriceSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): NegotiationOfferPageDataResponse {
        val composite = decoder.beginStructure(descriptor)
        // One bit per decoded element, checked by the serialization constructor
        var seen = 0
        var item: NegotiationItemEntity? = null
        var buyerOfferMinPrice: Price? = null
        var offerMaxPrice: Price? = null
        mainLoop@ while (true) {
            when (val decIndex = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@mainLoop
                0 -> {
                    // The nested item is read by NegotiationItemEntitySerializer, which opens and
                    // ends its own structure on the same decoder before control returns to this
                    // loop.
                    item = composite.decodeNullableSerializableElement(descriptor, 0, NegotiationItemEntitySerializer, item)
                    seen = seen or 1
                }
                1 -> {
                    // Both price elements share PriceSerializer and differ only by index, so
                    // swapping the indices would silently exchange the two prices.
                    buyerOfferMinPrice = composite.decodeNullableSerializableElement(descriptor, 1, PriceSerializer, buyerOfferMinPrice)
                    seen = seen or 2
                }
                2 -> {
                    offerMaxPrice = composite.decodeNullableSerializableElement(descriptor, 2, PriceSerializer, offerMaxPrice)
                    // With only item and offer_max_price present, seen = 1 or 4 = 5.
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(decIndex)
            }
        }
        composite.endStructure(descriptor)
        return NegotiationOfferPageDataResponse(seen, item, buyerOfferMinPrice, offerMaxPrice, null)
    }

    /**
     * Writing the nested item and prices is left to the entity's write method, called between
     * beginStructure and endStructure.
     */
    override fun serialize(encoder: Encoder, value: NegotiationOfferPageDataResponse) {
        val composite = encoder.beginStructure(descriptor)
        NegotiationOfferPageDataResponse.`write$Self$NegotiationRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
