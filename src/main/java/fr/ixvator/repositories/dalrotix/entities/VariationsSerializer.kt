/*
 * Converts a product variation to and from any kotlinx.serialization format. A variation is a
 * nullable id string, a string-to-string attributes map, a Price read from the price_cents key and
 * a list of image strings. deserialize loops over the decoder's element indices, keeps each value
 * in a local slot and marks it in a bitmask, then calls the constructor that takes the mask. The
 * map and list serializers come from slots 1 and 3 of the class's `$childSerializers` array, while
 * the price uses PriceSerializer directly. serialize hands the writing to the class's own write
 * method inside a structure.
 */
package fr.ixvator.repositories.dalrotix.entities

import fr.ixvator.core.Price
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import serializers3.PriceSerializer

object VariationsSerializer : GeneratedSerializer<PublishedClassifiedResponse.Variations> {
    /**
     * The element at index 2 is named price_cents, but its value is decoded into a Price object by
     * PriceSerializer rather than kept as a plain number.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.dalrotix.entities.PublishedClassifiedResponse.Variations", this, 4).apply {
        addElement("variation_id", false)
        addElement("attributes", false)
        addElement("price_cents", false)
        addElement("images", false)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun deserialize(decoder: Decoder): PublishedClassifiedResponse.Variations {
        // Slots 1 and 3 of this array supply the serializers for attributes and images. Both are
        // read through .value and cast to their concrete types, which is why UNCHECKED_CAST is
        // suppressed.
        val childSerializers = PublishedClassifiedResponse.Variations.`$childSerializers`
        // One bit per decoded element, checked by the serialization constructor
        var seen = 0
        var variationId: String? = null
        var attributes: Map<String, String>? = null
        var priceCents: Price? = null
        var images: List<String>? = null

        val composite = decoder.beginStructure(descriptor)
        while (true) {
            // An index of -1 ends the loop, and any index other than 0 to 3 throws. If only
            // variation_id and price_cents arrive, seen is 1 or 4, which is 5.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    variationId = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer, variationId)
                    seen = seen or 1
                }
                1 -> {
                    attributes = composite.decodeNullableSerializableElement(descriptor, index, childSerializers[1].value as KSerializer<Map<String, String>>, attributes)
                    seen = seen or 2
                }
                2 -> {
                    priceCents = composite.decodeNullableSerializableElement(descriptor, index, PriceSerializer, priceCents)
                    seen = seen or 4
                }
                3 -> {
                    images = composite.decodeNullableSerializableElement(descriptor, index, childSerializers[3].value as KSerializer<List<String>>, images)
                    seen = seen or 0x8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)

        return PublishedClassifiedResponse.Variations(seen, variationId, attributes, priceCents, images, null)
    }

    /**
     * The entries keep descriptor order and use the same `$childSerializers` slots as deserialize.
     * Casting to KSerializer<Any> only lets .nullable wrap the map and list serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = PublishedClassifiedResponse.Variations.`$childSerializers`
        return arrayOf(
            StringSerializer.nullable,
            (childSerializers[1].value as KSerializer<Any>).nullable,
            PriceSerializer.nullable,
            (childSerializers[3].value as KSerializer<Any>).nullable
        )
    }

    /**
     * The class writes its four elements against this descriptor, between beginStructure and
     * endStructure.
     */
    public override fun serialize(encoder: Encoder, value: PublishedClassifiedResponse.Variations) {
        val composite = encoder.beginStructure(descriptor)
        PublishedClassifiedResponse.Variations.`write$Self$DalroTixRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
