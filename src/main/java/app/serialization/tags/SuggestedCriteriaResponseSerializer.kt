/*
 * Converts SuggestedCriteriaResponse to and from a structure of three optional, nullable elements:
 * attributes and extended_attributes, both decoded as maps, and item_weight as an Int. The two map
 * serializers come from the class's $childSerializers array, read through each entry's value.
 * childSerializers and deserialize both use them. Writing hands the fields to the class's own
 * writer. Reading loops over element indexes, keeps each value and a presence bitmask, and passes
 * both to the constructor.
 */
package app.serialization.tags

import encoding.Decoder
import encoding.Encoder
import serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import fr.ixvator.repositories.obvenex.api.suggestions.entities.SuggestedCriteriaResponse
import descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException
import builtins.nullable
import serializers5.EMPTY_SERIALIZER_ARRAY
import serializers5.GeneratedSerializer
import serializers5.IntSerializer
import serializers5.PluginGeneratedSerialDescriptor

internal object SuggestedCriteriaResponseSerializer : GeneratedSerializer<SuggestedCriteriaResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.obvenex.api.suggestions.entities.SuggestedCriteriaResponse",
        this,
        3,
    ).apply {
        // Each element is marked optional, so input may leave out any of them.
        addElement("attributes", isOptional = true)
        addElement("extended_attributes", isOptional = true)
        addElement("item_weight", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: SuggestedCriteriaResponse) {
        val output = encoder.beginStructure(descriptor)
        SuggestedCriteriaResponse.`write$Self$ObveNexRepository_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // Wraps each serializer with nullable so an explicit null is accepted. Array positions
        // must match the descriptor's element order.
        val childSerializers = SuggestedCriteriaResponse.`$childSerializers`
        return arrayOf(
            (childSerializers[0].value as KSerializer<Any>).nullable,
            (childSerializers[1].value as KSerializer<Any>).nullable,
            IntSerializer.nullable,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): SuggestedCriteriaResponse {
        val input = decoder.beginStructure(descriptor)
        val childSerializers = SuggestedCriteriaResponse.`$childSerializers`
        // Bits 1, 2 and 4 mark attributes, extended_attributes and item_weight. For example, input
        // holding only item_weight gives 4 and leaves both maps null.
        var seen = 0
        var attributes: Map<*, *>? = null
        var extendedAttributes: Map<*, *>? = null
        var itemWeight: Int? = null
        var reading = true
        while (reading) {
            // -1 ends the loop; any index outside 0 to 2 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    // Decoding with nullable accepts an explicit null. The current value is passed
                    // as the previous value in case the element repeats.
                    attributes = input.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        childSerializers[0].value as DeserializationStrategy<Map<*, *>?>,
                        attributes,
                    )
                    seen = seen or 1
                }
                1 -> {
                    extendedAttributes = input.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        childSerializers[1].value as DeserializationStrategy<Map<*, *>?>,
                        extendedAttributes,
                    )
                    seen = seen or 2
                }
                2 -> {
                    itemWeight = input.decodeNullableSerializableElement(descriptor, 2, IntSerializer, itemWeight)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return SuggestedCriteriaResponse(seen, attributes, extendedAttributes, itemWeight, null)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
