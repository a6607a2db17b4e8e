/*
 * Decodes and encodes Attribute as a structure with a single required string element,
 * "value_label". deserialize records in the seen bitmask whether the element arrived. After the
 * structure ends, it throws a missing-field error if the element did not arrive. serialize
 * delegates the writing to Attribute.`write$Self`.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.pelrotix.entities

import fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.Item.Attribute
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
import kotlinx.serialization.internal.throwMissingFieldException

object AttributeSerializer : GeneratedSerializer<Attribute> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.Item.Attribute", AttributeSerializer, 1).apply {
        // false makes the element required; the check after the decode loop enforces it.
        addElement("value_label", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): Attribute {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var valueLabel: String? = null
        // Bit 0 is set when value_label is decoded; with a single element the mask is either 0 or
        // 1.
        var seen = 0
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    valueLabel = composite.decodeStringElement(descriptor, 0)
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // "value_label" is required
        if ((seen and 0x1) != 0x1) throwMissingFieldException(seen, 0x1, descriptor)
        // Example: for input {} the loop ends at once with seen = 0, and 0 and 0x1 = 0 differs
        // from 0x1, so throwMissingFieldException throws. Reaching this line therefore means
        // valueLabel was assigned, and the !! does not throw.
        return Attribute(
            valueLabel = valueLabel!!,
        )
    }

    override fun serialize(encoder: Encoder, value: Attribute) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        Attribute.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
