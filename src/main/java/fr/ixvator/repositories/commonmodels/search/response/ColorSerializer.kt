// The plugin's descriptor and primitive serializers are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package fr.ixvator.repositories.commonmodels.search.response

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for VariationValues.Color that reads its two keys into locals and records which ones
 * appeared in a bitmask. It then builds the instance through the constructor that takes that mask.
 */
object ColorSerializer : GeneratedSerializer<VariationValues.Color> {
    /**
     * The element order here (rgba at 0, URL at 1) must match the indices used in childSerializers
     * and in deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.commonmodels.search.response.VariationValues.Color",
        generatedSerializer = this,
        elementsCount = 2,
    ).apply {
        // Passing true flags the element as optional, so input may lack "rgba", "URL" or both.
        addElement("rgba", true)
        addElement("URL", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * The cast gives the rgba serializer its element type, and nullable lets both elements accept
     * explicit nulls.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        (VariationValues.Color.`$childSerializers`[0].value as KSerializer<List<VariationValues.Color.RGBValue>>).nullable,
        StringSerializer.nullable,
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): VariationValues.Color {
        val decoder = decoder.beginStructure(descriptor)
        val childSerializers = VariationValues.Color.`$childSerializers`
        var index: Int
        // Bit 0 is set when rgba was read and bit 1 when URL was; for example, input with only
        // "URL" leaves assigned = 2.
        var assigned = 0
        var rgba: List<VariationValues.Color.RGBValue>? = null
        var url: String? = null
        while (true) {
            index = decoder.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // The current rgba is passed as the old value, so a repeated key is decoded
                    // with the earlier result available.
                    rgba = decoder.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        childSerializers[0].value as DeserializationStrategy<List<VariationValues.Color.RGBValue>>,
                        rgba
                    )
                    assigned = assigned or 0x00000001
                }
                1 -> {
                    url = decoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, url)
                    assigned = assigned or 0x00000002
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // This closes the structure opened by beginStructure; the Decoder API requires the order
        // begin, elements, end.
        decoder.endStructure(descriptor)
        // An absent key reaches the constructor as null with its bit clear; the trailing null is
        // passed as is.
        return VariationValues.Color(
            assigned,
            rgba,
            url,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: VariationValues.Color) {
        val encoder = encoder.beginStructure(descriptor)
        // Writing is handed to Color's own write function, which must run between beginStructure
        // and endStructure.
        VariationValues.Color.`write$Self$CommonModels`(
            self = value,
            output = encoder,
            serialDesc = descriptor
        )
        encoder.endStructure(descriptor)
    }
}
