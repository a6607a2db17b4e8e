/*
 * Decodes and encodes FData.Value.Feature.Values.Grouped, a wrapper with one required element
 * "groupedData" that holds a list of GroupedData. Its descriptor serial name is the short
 * "grouped" rather than a qualified class name. deserialize loops until DECODE_DONE, sets a single
 * presence bit, and passes it with the list to the Grouped constructor. serialize delegates
 * element writing to the class's own write function.
 */
@file:OptIn(InternalSerializationApi::class)

package fr.ixvator.repositories.formsdata.mappers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [FData.Value.Feature.Values.Grouped].
 */
object GroupedSerializer : GeneratedSerializer<FData.Value.Feature.Values.Grouped> {

    /**
     * The serial name "grouped" identifies this descriptor, which has one non-optional element.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("grouped", this, 1).apply {
        addElement("groupedData", false)
    }

    @Suppress("DUPLICATED_CODE")
    override fun deserialize(decoder: Decoder): FData.Value.Feature.Values.Grouped {

        val input: CompositeDecoder = decoder.beginStructure(descriptor)

        // A single-bit mask [1]: fields0 is 1 when "groupedData" was read and 0 otherwise.
        val fields = IntArray(1) { 1 shl it }
        var fields0 = 0
        var groupedData: List<FData.Value.Feature.GroupedData>? = null

        @Suppress("LABEL_NAME_CLASH")
        loop@ do {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // Reads the list with the non-nullable decodeSerializableElement, using entry
                    // 0 of Grouped's `$childSerializers` as the list serializer.
                    groupedData = input.decodeSerializableElement<List<FData.Value.Feature.GroupedData>>(
                        descriptor,
                        0,
                        FData.Value.Feature.Values.Grouped.`$childSerializers`[0].value as KSerializer<List<FData.Value.Feature.GroupedData>>,
                        groupedData
                    )
                    fields0 = fields0 or fields[0]
                }
                else -> throw UnknownFieldException(index)
            }
        } while (true)
        input.endStructure(descriptor)
        // groupedData is still null here if the element never arrived. In that case the mask's
        // clear bit 0 tells the constructor.
        return FData.Value.Feature.Values.Grouped(
            fields0,
            groupedData,
            null,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: FData.Value.Feature.Values.Grouped
    ) {
        val output = encoder.beginStructure(descriptor)
        // The write function is given this descriptor, so it writes element 0 under the same index
        // that deserialize reads.
        FData.Value.Feature.Values.Grouped.`write$Self$FormsDataRepository`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * Returns the same entry 0 used in deserialize, with no nullable wrapper, matching the
     * non-null read.
     */
    @Suppress("DUPLICATED_CODE")
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            FData.Value.Feature.Values.Grouped.`$childSerializers`[0].value
        )
    }
}
