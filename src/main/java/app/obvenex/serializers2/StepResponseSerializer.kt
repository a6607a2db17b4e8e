/*
 * Converts StepResponse to and from a five-element structure of identifier, title, helper_text,
 * ordered_items and sub_step, all optional and all nullable. Nested values go through the other
 * serializers in this package: the identifier passes through the UNKNOWN-carrying enum wrapper,
 * and helper text and sub-step decode with their own loops. Decoding gathers each element into a
 * local and sets a bit in a mask, then calls the mask-taking constructor. Encoding defers to the
 * class's write method.
 */
package app.obvenex.serializers2

import builtins.nullable
import descriptors.SerialDescriptor
import encoding.CompositeDecoder
import encoding.Decoder
import encoding.Encoder
import fr.ixvator.repositories.obvenex.api.config.entities.navigation.StepHelperTextResponse
import fr.ixvator.repositories.obvenex.api.config.entities.navigation.StepIdResponse
import fr.ixvator.repositories.obvenex.api.config.entities.navigation.StepItemResponse
import fr.ixvator.repositories.obvenex.api.config.entities.navigation.StepResponse
import fr.ixvator.repositories.obvenex.api.config.entities.navigation.SubStepResponse
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import serializers5.EMPTY_SERIALIZER_ARRAY
import serializers5.GeneratedSerializer
import serializers5.PluginGeneratedSerialDescriptor
import serializers5.StringSerializer

object StepResponseSerializer : GeneratedSerializer<StepResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.obvenex.api.config.entities.navigation.StepResponse", this@StepResponseSerializer, 5).apply {
            addElement("identifier", true)
            addElement("title", true)
            addElement("helper_text", true)
            addElement("ordered_items", true)
            addElement("sub_step", true)
        }

    /**
     * Positions mirror descriptor indices 0 to 4; only ordered_items comes from the class's lazy
     * table, and the rest are named serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val values = StepResponse.`$childSerializers`
        return arrayOf(
            StepIdResponseSerializer.nullable,
            StringSerializer.nullable,
            StepHelperTextResponseSerializer.nullable,
            values[3].value.nullable,
            SubStepResponseSerializer.nullable,
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    @Suppress("DuplicatedCode")
    override fun deserialize(decoder: Decoder): StepResponse {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)

        // Each element owns one bit, 0x1 through 0x10 in descriptor order; a step with only
        // identifier and sub_step ends at 0x1 or 0x10, which is 0x11, that is 17.
        var seenMask = 0
        var identifier: StepIdResponse? = null
        var title: String? = null
        var helperText: StepHelperTextResponse? = null
        var orderedItems: List<StepItemResponse>? = null
        var subStep: SubStepResponse? = null

        loop@ while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    seenMask = seenMask or 0x1
                    // Decoding through StepIdResponseSerializer routes the value through the
                    // FallbackEnumSerializer built with StepIdResponse.UNKNOWN.
                    identifier = compositeDecoder.decodeNullableSerializableElement(descriptor, index, StepIdResponseSerializer, identifier)
                }
                1 -> {
                    seenMask = seenMask or 0x2
                    title = compositeDecoder.decodeNullableSerializableElement(descriptor, index, StringSerializer, title)
                }
                2 -> {
                    seenMask = seenMask or 0x4
                    helperText = compositeDecoder.decodeNullableSerializableElement(descriptor, index, StepHelperTextResponseSerializer, helperText)
                }
                3 -> {
                    seenMask = seenMask or 0x8
                    val values = StepResponse.`$childSerializers`
                    // Index 3 of the table is the list serializer for ordered_items; the cast
                    // restores the element type that the untyped serializer loses.
                    orderedItems = compositeDecoder.decodeNullableSerializableElement(descriptor, index, values[3].value, orderedItems) as List<StepItemResponse>?
                }
                4 -> {
                    seenMask = seenMask or 0x10
                    subStep = compositeDecoder.decodeNullableSerializableElement(descriptor, index, SubStepResponseSerializer, subStep)
                }
                else -> throw UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(descriptor)

        // Unset elements stay null with clear bits, while an explicit null in input sets the bit
        // and still leaves null.
        return StepResponse(seenMask, identifier, title, helperText, orderedItems, subStep, null)
    }

    override fun serialize(encoder: Encoder, value: StepResponse) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)

        // The class's own write method emits the elements; endStructure must follow to close the
        // structure.
        StepResponse.`write$Self$ObveNexRepository_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
