/*
 * Converts SubStepResponse to and from a two-element structure. The type element is an enum
 * decoded through SubStepIdResponseSerializer, and ordered_items is a list of StepIdResponse taken
 * from the class's lazy child serializer table. Both elements are optional and nullable. Decoding
 * records each element it sees as a bit in a mask for the constructor, and encoding defers to the
 * class's write method.
 */
package app.obvenex.serializers2

import builtins.nullable
import descriptors.SerialDescriptor
import encoding.CompositeDecoder
import encoding.Decoder
import encoding.Encoder
import fr.ixvator.repositories.obvenex.api.config.entities.navigation.StepIdResponse
import fr.ixvator.repositories.obvenex.api.config.entities.navigation.SubStepIdResponse
import fr.ixvator.repositories.obvenex.api.config.entities.navigation.SubStepResponse
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import serializers5.EMPTY_SERIALIZER_ARRAY
import serializers5.GeneratedSerializer
import serializers5.PluginGeneratedSerialDescriptor

object SubStepResponseSerializer : GeneratedSerializer<SubStepResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.obvenex.api.config.entities.navigation.SubStepResponse", this@SubStepResponseSerializer, 2).apply {
            addElement("type", true)
            addElement("ordered_items", true)
        }

    /**
     * Order follows descriptor indices, type first and then ordered_items, with nullable wrappers
     * so explicit nulls are accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val values = SubStepResponse.`$childSerializers`
        return arrayOf(
            SubStepIdResponseSerializer.nullable,
            values[1].value.nullable,
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    @Suppress("DuplicatedCode")
    override fun deserialize(decoder: Decoder): SubStepResponse {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit 0x1 marks type and 0x2 marks ordered_items; input with both keys yields 0x3, and an
        // empty object yields 0.
        var seenMask = 0

        var type: SubStepIdResponse? = null
        var orderedItems: List<StepIdResponse>? = null

        loop@ while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    seenMask = seenMask or 0x1
                    // Goes through SubStepIdResponseSerializer and so through the
                    // FallbackEnumSerializer built with SubStepIdResponse.UNKNOWN.
                    type = compositeDecoder.decodeNullableSerializableElement(descriptor, index, SubStepIdResponseSerializer, type)
                }
                1 -> {
                    seenMask = seenMask or 0x2
                    val values = SubStepResponse.`$childSerializers`
                    // The cast restores the list's element type; the earlier list is passed on if
                    // the key repeats.
                    orderedItems = compositeDecoder.decodeNullableSerializableElement(descriptor, index, values[1].value, orderedItems) as List<StepIdResponse>?
                }
                else -> throw UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(descriptor)

        // The trailing null fills the constructor's last parameter.
        return SubStepResponse(seenMask, type, orderedItems, null)
    }

    override fun serialize(encoder: Encoder, value: SubStepResponse) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)

        SubStepResponse.`write$Self$ObveNexRepository_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
