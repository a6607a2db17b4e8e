/*
 * Converts a shipping record to and from any kotlinx.serialization format. The record holds a
 * nullable version int, a list of shipping type strings, an estimated parcel weight int and a size
 * string. deserialize fills local slots while tracking the elements it has seen in a bitmask, then
 * builds the object through the constructor that takes the mask. The list serializer is not named
 * here: both deserialize and childSerializers read it from slot 1 of the class's
 * `$childSerializers` array. serialize delegates to the class's own write method inside a
 * structure.
 */
package fr.ixvator.repositories.dalrotix.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ShippingSerializer : GeneratedSerializer<PublishedClassifiedResponse.Shipping> {
    /**
     * Four required elements; their order fixes the when indices, the seen bits and the
     * childSerializers positions.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.dalrotix.entities.PublishedClassifiedResponse.Shipping", this, 4).apply {
        addElement("version", false)
        addElement("shipping_types", false)
        addElement("estimated_parcel_weight", false)
        addElement("estimated_parcel_size", false)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun deserialize(decoder: Decoder): PublishedClassifiedResponse.Shipping {
        // Only slot 1 of the class's `$childSerializers` array is read, through .value, and it is
        // cast to a list-of-strings serializer; that cast is the reason for the UNCHECKED_CAST
        // suppression.
        val childSerializers = PublishedClassifiedResponse.Shipping.`$childSerializers`
        // One bit per decoded element, checked by the serialization constructor
        var seen = 0
        var version: Int? = null
        var shippingTypes: List<String>? = null
        var estimatedParcelWeight: Int? = null
        var estimatedParcelSize: String? = null

        val composite = decoder.beginStructure(descriptor)
        while (true) {
            // An index of -1 ends the loop, and any index other than 0 to 3 throws. If only
            // version and shipping_types arrive, seen is 1 or 2, which is 3; all four give 0xF.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    version = composite.decodeNullableSerializableElement(descriptor, index, IntSerializer, version)
                    seen = seen or 1
                }
                1 -> {
                    shippingTypes = composite.decodeNullableSerializableElement(descriptor, index, childSerializers[1].value as KSerializer<List<String>>, shippingTypes)
                    seen = seen or 2
                }
                2 -> {
                    estimatedParcelWeight = composite.decodeNullableSerializableElement(descriptor, index, IntSerializer, estimatedParcelWeight)
                    seen = seen or 4
                }
                3 -> {
                    estimatedParcelSize = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer, estimatedParcelSize)
                    seen = seen or 0x8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)

        return PublishedClassifiedResponse.Shipping(seen, version, shippingTypes, estimatedParcelWeight, estimatedParcelSize, null)
    }

    /**
     * This reads the same slot 1 that deserialize uses, so schema inspection and decoding share
     * one list serializer. The cast to KSerializer<Any> is there only so that .nullable can wrap
     * it.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = PublishedClassifiedResponse.Shipping.`$childSerializers`
        return arrayOf(
            IntSerializer.nullable,
            (childSerializers[1].value as KSerializer<Any>).nullable,
            IntSerializer.nullable,
            StringSerializer.nullable
        )
    }

    /**
     * The class writes its elements against this descriptor, between beginStructure and
     * endStructure.
     */
    public override fun serialize(encoder: Encoder, value: PublishedClassifiedResponse.Shipping) {
        val composite = encoder.beginStructure(descriptor)
        PublishedClassifiedResponse.Shipping.`write$Self$DalroTixRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
