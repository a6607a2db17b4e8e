/*
 * Decodes and encodes FData.Value.Feature.RGBAValue as four required elements: integers "r", "g"
 * and "b" and a float "a". Values are read with primitive element decoders in any order until
 * DECODE_DONE. Each read sets one bit in a presence mask that is passed, with the values, to the
 * RGBAValue constructor. serialize brackets the class's write function with beginStructure and
 * endStructure.
 */
@file:OptIn(InternalSerializationApi::class)

package fr.ixvator.repositories.formsdata.mappers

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

/**
 * Serializer for [FData.Value.Feature.RGBAValue].
 */
object RGBAValueSerializer : GeneratedSerializer<FData.Value.Feature.RGBAValue> {

    /**
     * All four elements are marked non-optional (false).
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.formsdata.mappers.FData.Value.Feature.RGBAValue", this, 4).apply {
        addElement("r", false)
        addElement("g", false)
        addElement("b", false)
        addElement("a", false)
    }

    @Suppress("DUPLICATED_CODE")
    override fun deserialize(decoder: Decoder): FData.Value.Feature.RGBAValue {

        val input: CompositeDecoder = decoder.beginStructure(descriptor)

        // The mask bits are [1, 2, 4, 8]. A complete color yields fields0 = 15, and one missing
        // only "a" yields 7.
        val fields = IntArray(4) { 1 shl it }
        var fields0 = 0
        // 0 and 0f are passed to the constructor when an element is absent. The clear bit in
        // fields0 marks that case.
        var r = 0
        var g = 0
        var b = 0
        var a = 0f

        @Suppress("LABEL_NAME_CLASH")
        loop@ do {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    r = input.decodeIntElement(descriptor, 0)
                    fields0 = fields0 or fields[0]
                }
                1 -> {
                    g = input.decodeIntElement(descriptor, 1)
                    fields0 = fields0 or fields[1]
                }
                2 -> {
                    b = input.decodeIntElement(descriptor, 2)
                    fields0 = fields0 or fields[2]
                }
                3 -> {
                    // Alpha is decoded as a Float, unlike the three Int channels.
                    a = input.decodeFloatElement(descriptor, 3)
                    fields0 = fields0 or fields[3]
                }
                else -> throw UnknownFieldException(index)
            }
        } while (true)
        input.endStructure(descriptor)
        return FData.Value.Feature.RGBAValue(
            fields0,
            r,
            g,
            b,
            a,
            null,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: FData.Value.Feature.RGBAValue,
    ) {
        val output = encoder.beginStructure(descriptor)
        // Element writing is delegated to the class's write function, which uses the same
        // descriptor indices 0 to 3.
        FData.Value.Feature.RGBAValue.`write$Self$FormsDataRepository`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * The order Int, Int, Int, Float must match descriptor indices 0 to 3 and the decode calls
     * above.
     */
    @Suppress("DUPLICATED_CODE")
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer(),
            Int.serializer(),
            Int.serializer(),
            Float.serializer()
        )
    }
}
