/*
 * Converts NegotiationItemEntity to and from four optional, nullable elements: title and picture
 * as strings, price through PriceSerializer, and item_count as an Int. The decode loop fills one
 * local per element and records presence in a bit mask, then builds the entity from the mask and
 * the locals. Encoding delegates to the entity's write method inside a structure opened and closed
 * with this descriptor. NegotiationOfferPageDataResponseSerializer reuses this object for its
 * nested item element.
 */
package negotiation.serializers

import fr.ixvator.core.Price
import fr.ixvator.repositories.negotiationrepository.entities.NegotiationItemEntity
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
object NegotiationItemEntitySerializer : GeneratedSerializer<NegotiationItemEntity> {
    /**
     * The count of 4 must equal the number of addElement calls. Indices 0 to 3 are shared with
     * childSerializers() and the when branches below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.negotiationrepository.entities.NegotiationItemEntity",
        NegotiationItemEntitySerializer,
        4
    ).apply {
        addElement("title", true)
        addElement("picture", true)
        addElement("price", true)
        addElement("item_count", true)
    }

    /**
     * Entries follow descriptor order, and each is wrapped in nullable to match the nullable
     * properties, including Price and the boxed Int.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        PriceSerializer.nullable,
        Int.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): NegotiationItemEntity {
        val composite = decoder.beginStructure(descriptor)
        // One bit per decoded element, checked by the serialization constructor
        var seen = 0
        var title: String? = null
        var picture: String? = null
        var price: Price? = null
        var itemCount: Int? = null
        // Each branch passes the current local as the previous value. A key that appears twice is
        // therefore decoded with what was already read for it.
        mainLoop@ while (true) {
            when (val decIndex = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@mainLoop
                0 -> {
                    title = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), title)
                    seen = seen or 1
                }
                1 -> {
                    picture = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), picture)
                    seen = seen or 2
                }
                2 -> {
                    price = composite.decodeNullableSerializableElement(descriptor, 2, PriceSerializer, price)
                    seen = seen or 4
                }
                3 -> {
                    itemCount = composite.decodeNullableSerializableElement(descriptor, 3, Int.serializer(), itemCount)
                    // Bits 1, 2, 4 and 8 cover the four elements. Input with only price and
                    // item_count gives seen = 4 or 8 = 12, and a full object gives 15.
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(decIndex)
            }
        }
        composite.endStructure(descriptor)
        return NegotiationItemEntity(seen, title, picture, price, itemCount, null)
    }

    /**
     * The same descriptor is passed to the write method, so element indices line up with the ones
     * used when decoding.
     */
    override fun serialize(encoder: Encoder, value: NegotiationItemEntity) {
        val composite = encoder.beginStructure(descriptor)
        NegotiationItemEntity.`write$Self$NegotiationRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
