// The plugin's descriptor and primitive serializers are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package fr.ixvator.repositories.commonmodels.search.response

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for RGBValue that reads the three integer channels in whatever order the decoder
 * reports them. It tracks which channels were present in a bitmask that is passed to the
 * constructor.
 */
object RgbValueSerializer : GeneratedSerializer<VariationValues.Color.RGBValue> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.commonmodels.search.response.VariationValues.Color.RGBValue",
        generatedSerializer = this,
        elementsCount = 3,
    ).apply {
        // Unlike Color's elements, these are flagged non-optional, so the descriptor declares
        // every channel as required.
        addElement("r", false)
        addElement("g", false)
        addElement("b", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * There is one IntSerializer per channel, in the same order as the descriptor's elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(IntSerializer, IntSerializer, IntSerializer)

    override fun deserialize(decoder: Decoder): VariationValues.Color.RGBValue {
        val decoder = decoder.beginStructure(descriptor)
        var index: Int
        // The bits 1, 2 and 4 mark r, g and b; for example, input with only r and b gives 1 or 4 =
        // 5.
        var assigned = 0
        // The channels start at 0, so only the mask tells an absent channel apart from a decoded
        // 0.
        var r = 0
        var g = 0
        var b = 0
        while (true) {
            index = decoder.decodeElementIndex(descriptor)
            // The indices follow the descriptor, and any index other than 0, 1 or 2 throws
            // UnknownFieldException.
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    r = decoder.decodeIntElement(descriptor, 0)
                    assigned = assigned or 0x00000001
                }
                1 -> {
                    g = decoder.decodeIntElement(descriptor, 1)
                    assigned = assigned or 0x00000002
                }
                2 -> {
                    b = decoder.decodeIntElement(descriptor, 2)
                    assigned = assigned or 0x00000004
                }
                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)
        // The mask and the three channel values are passed, with the trailing null given as is.
        return VariationValues.Color.RGBValue(
            assigned,
            r,
            g,
            b,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: VariationValues.Color.RGBValue) {
        val encoder = encoder.beginStructure(descriptor)
        // Writing is handed to RGBValue's own function, which runs between beginStructure and
        // endStructure.
        VariationValues.Color.RGBValue.`write$Self$CommonModels`(
            self = value,
            output = encoder,
            serialDesc = descriptor
        )
        encoder.endStructure(descriptor)
    }
}
