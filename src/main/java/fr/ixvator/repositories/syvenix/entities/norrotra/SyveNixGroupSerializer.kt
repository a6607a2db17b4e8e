/*
 * Converts a SyveNixResponse.Group to and from any kotlinx.serialization format under three
 * optional keys: min and max, read through CentsPriceSerializer, and items, a list. Decoding takes
 * the elements in whatever order the decoder reports them, notes each one met in a bitmask, closes
 * the structure and only then passes mask and values to the Group constructor. Encoding brackets
 * the class's own `write$Self$SyveNixRepository` call with beginStructure and endStructure.
 * Indices 0 to 2 are shared by the descriptor, the mask bits and childSerializers(), so all three
 * must change together.
 */
package fr.ixvator.repositories.syvenix.entities.norrotra

import fr.ixvator.core.Price
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers3.CentsPriceSerializer

/**
 * Serializer for [SyveNixResponse.Group]; every element is optional and nullable.
 */
object SyveNixGroupSerializer :
    GeneratedSerializer<SyveNixResponse.Group> {
    /**
     * The names given to addElement are the exact keys matched in input and written on output, and
     * the count of 3 must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.syvenix.entities.norrotra.SyveNixResponse.Group",
        generatedSerializer = this,
        elementsCount = 3
    ).apply {
        addElement("min", true) // Index 0
        addElement("max", true) // Index 1
        addElement("items", true) // Index 2
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): SyveNixResponse.Group = with(decoder.beginStructure(descriptor)) {
        // Bit mask of the elements found in the input
        var seen = 0
        // A missing key leaves its local null and its bit clear; for example input with only min
        // and items ends with seen = 1 or 4 = 5 and max = null.
        var min = null as Price?
        var max = null as Price?
        var items = null as List<SyveNixResponse.Item>?
        main@ while (true) {
            // -1 means no elements remain in this structure; any index outside 0 to 2 stops
            // decoding with UnknownFieldException.
            when (val index = decodeElementIndex(descriptor = descriptor)) {
                -1 -> break@main
                0 -> {
                    min = decodeNullableSerializableElement(
                        descriptor = descriptor, 
                        index = index, 
                        deserializer = CentsPriceSerializer, 
                        previousValue = min
                    )
                    seen = seen or 1
                }

                1 -> {
                    max = decodeNullableSerializableElement(
                        descriptor = descriptor, 
                        index = index, 
                        deserializer = CentsPriceSerializer, 
                        previousValue = max
                    )
                    seen = seen or 2
                }

                2 -> {
                    // Uses the same serializer that childSerializers() wraps as nullable, taken
                    // from index 2 of the class's `$childSerializers` array; the cast restores the
                    // list's element type.
                    items = decodeNullableSerializableElement(
                        descriptor = descriptor, 
                        index = index, 
                        deserializer = SyveNixResponse.Group.`$childSerializers`[2].value, 
                        previousValue = items
                    ) as List<SyveNixResponse.Item>?
                    seen = seen or 4
                }

                else -> throw UnknownFieldException(index)
            }
        }
        endStructure(descriptor = descriptor)
        return SyveNixResponse.Group(
            seen,
            min,
            max,
            items,
            null
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        CentsPriceSerializer.nullable,
        CentsPriceSerializer.nullable,
        SyveNixResponse.Group.`$childSerializers`[2].value.nullable
    )

    override fun serialize(
        encoder: Encoder,
        value: SyveNixResponse.Group
    ) {
        with(encoder.beginStructure(descriptor = descriptor)) {
            SyveNixResponse.Group.`write$Self$SyveNixRepository`(value, this, descriptor)
            endStructure(descriptor)
        }
    }
}
