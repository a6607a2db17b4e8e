/*
 * Decodes and encodes FData.Value.Feature.Data as four elements: a required "label" string and the
 * optional, nullable elements "value", "color" and "tracking". "color" is read through
 * ColorSerializer, so each Data can nest a Color structure. deserialize gathers elements in any
 * order into locals plus a presence bitmask and builds Data from them. serialize wraps the class's
 * own write function in beginStructure and endStructure. Indices 0 to 3 tie together descriptor,
 * the when branches and childSerializers.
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
 * Serializer for [FData.Value.Feature.Data].
 */
object FeatureDataSerializer : GeneratedSerializer<FData.Value.Feature.Data> {

    /**
     * Only "label" is marked non-optional (false), and the other three may be absent from the
     * input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.formsdata.mappers.FData.Value.Feature.Data", this, 4).apply {
        addElement("label", false)
        addElement("value", true)
        addElement("color", true)
        addElement("tracking", true)
    }

    @Suppress("DUPLICATED_CODE")
    override fun deserialize(decoder: Decoder): FData.Value.Feature.Data {

        val input: CompositeDecoder = decoder.beginStructure(descriptor)

        // The mask bits are [1, 2, 4, 8]. For example, input with label and color present gives
        // fields0 = 1 or 4 = 5.
        val fields = IntArray(4) { 1 shl it }
        var fields0 = 0
        // label starts as null and stays null if "label" never arrives. In that case bit 0 stays
        // clear in the mask passed to the constructor.
        var label: String? = null
        var value: String? = null
        var color: FData.Value.Feature.Color? = null
        var tracking: String? = null

        @Suppress("LABEL_NAME_CLASH")
        loop@ do {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // decodeStringElement reads a non-null string, unlike the nullable reads used
                    // for the other three elements.
                    label = input.decodeStringElement(
                        descriptor,
                        0
                    )
                    fields0 = fields0 or fields[0]
                }
                1 -> {
                    value = input.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer(),
                        value
                    )
                    fields0 = fields0 or fields[1]
                }
                2 -> {
                    // The nested Color structure is decoded by ColorSerializer. Passing
                    // previousValue lets a repeated "color" element see the earlier result.
                    color = input.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        ColorSerializer,
                        color
                    )
                    fields0 = fields0 or fields[2]
                }
                3 -> {
                    tracking = input.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        String.serializer(),
                        tracking
                    )
                    fields0 = fields0 or fields[3]
                }
                else -> throw UnknownFieldException(index)
            }
        } while (true)
        input.endStructure(descriptor)
        // The mask comes first, then the values in element order. The trailing null fills the
        // constructor's last parameter.
        return FData.Value.Feature.Data(
            fields0,
            label,
            value,
            color,
            tracking,
            null,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: FData.Value.Feature.Data
    ) {
        // Element writing is delegated to the class's write function, and it must sit between the
        // structure's begin and end calls.
        val output = encoder.beginStructure(descriptor)
        FData.Value.Feature.Data.`write$Self$FormsDataRepository`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * The order matches descriptor indices 0 to 3. Only the label serializer is not nullable,
     * which matches its decodeStringElement read.
     */
    @Suppress("DUPLICATED_CODE")
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer().nullable,
            ColorSerializer.nullable,
            String.serializer().nullable
        )
    }
}
