/*
 * Decodes and encodes FData.Value.Feature.GroupedData: an optional, nullable "header" string plus
 * an optional, nullable "list" of Data entries. The list serializer is entry 1 of GroupedData's
 * `$childSerializers` array. It is read both when decoding and in childSerializers, so the two
 * agree on the element type. deserialize collects elements with a two-bit presence mask and passes
 * it, with the values, to the GroupedData constructor. serialize delegates element writing to the
 * class's write function between beginStructure and endStructure.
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
 * Serializer for [FData.Value.Feature.GroupedData].
 */
object GroupedDataSerializer : GeneratedSerializer<FData.Value.Feature.GroupedData> {

    /**
     * There are two elements and both are optional. The count 2 must match the addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.formsdata.mappers.FData.Value.Feature.GroupedData", this, 2).apply {
        addElement("header", true)
        addElement("list", true)
    }

    @Suppress("DUPLICATED_CODE")
    override fun deserialize(decoder: Decoder): FData.Value.Feature.GroupedData {

        val input: CompositeDecoder = decoder.beginStructure(descriptor)

        // The mask bits are [1, 2]. Header only gives 1, list only gives 2, and both give 3.
        val fields = IntArray(2) { 1 shl it }
        var fields0 = 0
        var header: String? = null
        var list: List<FData.Value.Feature.Data>? = null

        @Suppress("LABEL_NAME_CLASH")
        loop@ do {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // Reads a nullable string. The header decoded so far is passed as
                    // previousValue for a repeated key.
                    header = input.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        String.serializer(),
                        header
                    )
                    fields0 = fields0 or fields[0]
                }
                1 -> {
                    // Entry 1 is unwrapped with .value and cast to a nullable list serializer.
                    // Index 1 of that array lines up with element 1 of this descriptor.
                    list = input.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        FData.Value.Feature.GroupedData.`$childSerializers`[1].value as KSerializer<List<FData.Value.Feature.Data>?>,
                        list
                    )
                    fields0 = fields0 or fields[1]
                }
                else -> throw UnknownFieldException(index)
            }
        } while (true)
        input.endStructure(descriptor)
        // Elements that were never read leave null values and clear bits in fields0. The trailing
        // null fills the final constructor parameter.
        return FData.Value.Feature.GroupedData(
            fields0,
            header,
            list,
            null,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: FData.Value.Feature.GroupedData
    ) {
        val output = encoder.beginStructure(descriptor)
        FData.Value.Feature.GroupedData.`write$Self$FormsDataRepository`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * Entry 1 is cast to KSerializer<Any> only so that .nullable can be applied. The order follows
     * the descriptor's element indices.
     */
    @Suppress("DUPLICATED_CODE")
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            (FData.Value.Feature.GroupedData.`$childSerializers`[1].value as KSerializer<Any>).nullable
        )
    }
}
