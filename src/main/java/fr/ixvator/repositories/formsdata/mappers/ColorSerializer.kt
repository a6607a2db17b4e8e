/*
 * Decodes and encodes FData.Value.Feature.Color as a two-element structure: "rgba" holds a list of
 * integer arrays and "URL" holds a string, and both are optional and nullable. deserialize reads
 * elements in whatever order the decoder yields them, records each arrival as a bit in a mask, and
 * passes the mask with the values to the Color constructor. serialize opens a structure and
 * delegates element writing to the class's own write function. descriptor, childSerializers and
 * the decode calls share element indices 0 and 1, so they must change together.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package fr.ixvator.repositories.formsdata.mappers

import kotlinx.serialization.ExperimentalSerializationApi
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

/**
 * Serializer for [FData.Value.Feature.Color].
 */
object ColorSerializer : GeneratedSerializer<FData.Value.Feature.Color> {
    /**
     * The element count 2 must equal the number of addElement calls below, and passing `this` lets
     * the descriptor take element types from childSerializers. The true flags mark both elements
     * as optional in the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.formsdata.mappers.FData.Value.Feature.Color", this, 2).apply {
        addElement("rgba", true)
        addElement("URL", true)
    }

    /**
     * Reports no type-parameter serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): FData.Value.Feature.Color {
        val input: CompositeDecoder = decoder.beginStructure(descriptor)

        // One bit per element gives [1, 2]. If only "URL" is read, fields0 ends as 2, and if both
        // are read it ends as 3. The constructor receives this mask to know which properties came
        // from the input.
        val fields = IntArray(2) { 1 shl it }
        var colors: List<Array<Int>>? = null
        var fields0 = 0
        var URL: String? = null

        loop@ do {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // Element "rgba" is stored in colors. The value decoded so far is passed as
                    // previousValue, so a repeated "rgba" key is handed the earlier result.
                    colors = input.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        FData.Value.Feature.Color.`$childSerializers`[0].value as KSerializer<List<Array<Int>>?>,
                        colors
                    )
                    fields0 = fields0 or fields[0]
                }
                1 -> {
                    URL = input.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer(),
                        URL
                    )
                    fields0 = fields0 or fields[1]
                }
                else -> throw UnknownFieldException(index)
            }
        } while (true)
        // Called only after DECODE_DONE, and it closes the structure opened by beginStructure.
        input.endStructure(descriptor)
        return FData.Value.Feature.Color(
            fields0,
            colors,
            URL,
            null,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: FData.Value.Feature.Color
    ) {
        // beginStructure must come before the write call and endStructure after it. The write
        // function receives the same descriptor, so element indices line up.
        val output = encoder.beginStructure(descriptor)
        FData.Value.Feature.Color.`write$Self$FormsDataRepository`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * Entry i describes element i of descriptor, so this order must stay in step with addElement.
     * Both entries are wrapped in nullable to match the nullable decode calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            (FData.Value.Feature.Color.`$childSerializers`[0].value as KSerializer<Any>).nullable,
            String.serializer().nullable
        )
    }
}
