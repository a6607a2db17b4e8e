/*
 * Converts NegotiationShowOfferPageResponse to and from six optional, nullable elements. These are
 * a list of NegotiationBundleItemEntity items, a Price, an offer_id read through
 * StringAsLongSerializer, and three plain strings. The serializer for the items list is not built
 * here. It comes from the entity's own $childSerializers array, both when describing children and
 * when decoding. Decoding tracks each element read in a six-bit mask, then builds the response
 * from the mask and the locals. Encoding delegates to the entity's write method inside a structure
 * opened and closed with this descriptor.
 */
package negotiation.serializers

import fr.ixvator.core.Price
import fr.ixvator.repositories.negotiationrepository.entities.NegotiationBundleItemEntity
import fr.ixvator.repositories.negotiationrepository.entities.NegotiationShowOfferPageResponse
import serializers7.StringAsLongSerializer
import kotlinx.serialization.DeserializationStrategy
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
import serializers3.PriceSerializer

@OptIn(InternalSerializationApi::class)
object NegotiationShowOfferPageResponseSerializer : GeneratedSerializer<NegotiationShowOfferPageResponse> {
    /**
     * Six elements are added, all optional. Their indices 0 to 5 are shared with
     * childSerializers() and the when branches.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.negotiationrepository.entities.NegotiationShowOfferPageResponse",
        NegotiationShowOfferPageResponseSerializer,
        6
    ).apply {
        addElement("items", true)
        addElement("offered_price", true)
        addElement("offer_id", true)
        addElement("item_id", true)
        addElement("item_type", true)
        addElement("buyer_id", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        @Suppress("UNCHECKED_CAST")
        val rawCollectionSerializer = NegotiationShowOfferPageResponse.`$childSerializers`[0].value as KSerializer<Any>
        return arrayOf(
            rawCollectionSerializer.nullable,
            PriceSerializer.nullable,
            StringAsLongSerializer.nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )
    }

    /**
     * Suppression is needed for the cast of the items deserializer to the list type inside the
     * loop.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): NegotiationShowOfferPageResponse {
        val composite = decoder.beginStructure(descriptor)
        // The array is read once before the loop, and entry 0 supplies the deserializer for items.
        val childSerializers = NegotiationShowOfferPageResponse.`$childSerializers`
        // One bit per decoded element, checked by the serialization constructor
        var seen = 0
        var items: List<NegotiationBundleItemEntity>? = null
        var offeredPrice: Price? = null
        var offerId: String? = null
        var itemId: String? = null
        var itemType: String? = null
        var buyerId: String? = null
        mainLoop@ while (true) {
            when (val decIndex = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@mainLoop
                0 -> {
                    // The unchecked cast gives the list element type needed to assign the result
                    // to items. The current list is passed as the previous value for a repeated
                    // key.
                    items = composite.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        childSerializers[0].value as DeserializationStrategy<List<NegotiationBundleItemEntity>?>,
                        items
                    )
                    seen = seen or 1
                }
                1 -> {
                    offeredPrice = composite.decodeNullableSerializableElement(descriptor, 1, PriceSerializer, offeredPrice)
                    seen = seen or 2
                }
                2 -> {
                    // offer_id goes through StringAsLongSerializer, yet the result is stored as a
                    // String, matching the entity's constructor parameter.
                    offerId = composite.decodeNullableSerializableElement(descriptor, 2, StringAsLongSerializer, offerId)
                    seen = seen or 4
                }
                3 -> {
                    itemId = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), itemId)
                    seen = seen or 8
                }
                4 -> {
                    itemType = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), itemType)
                    // The last two bits are written in hex, 0x10 = 16 and 0x20 = 32. All six
                    // elements give seen = 63, and only offer_id and buyer_id give 4 or 32 = 36.
                    seen = seen or 0x10
                }
                5 -> {
                    buyerId = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), buyerId)
                    seen = seen or 0x20
                }
                else -> throw UnknownFieldException(decIndex)
            }
        }
        composite.endStructure(descriptor)
        return NegotiationShowOfferPageResponse(seen, items, offeredPrice, offerId, itemId, itemType, buyerId, null)
    }

    /**
     * The list, price and string fields are all written by the entity's write method between the
     * structure calls.
     */
    override fun serialize(encoder: Encoder, value: NegotiationShowOfferPageResponse) {
        val composite = encoder.beginStructure(descriptor)
        NegotiationShowOfferPageResponse.`write$Self$NegotiationRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
