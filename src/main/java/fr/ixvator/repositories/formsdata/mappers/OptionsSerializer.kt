/*
 * Decodes and encodes FData.Value.Feature.Options, three optional boolean flags:
 * "display_in_top_panel", "preserve_label" and "price_donation". Each is read with
 * decodeBooleanElement in whatever order the input gives, and is left false locally when absent. A
 * three-bit mask records which flags were present. The mask and flags go to the Options
 * constructor, and serialize delegates element writing to the class's own write function inside
 * beginStructure and endStructure.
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
 * Serializer for [FData.Value.Feature.Options].
 */
object OptionsSerializer : GeneratedSerializer<FData.Value.Feature.Options> {

    /**
     * These snake_case names are the keys in the encoded form. The camelCase locals below are
     * matched to them by index, not by name.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.formsdata.mappers.FData.Value.Feature.Options", this, 3).apply {
        addElement("display_in_top_panel", true)
        addElement("preserve_label", true)
        addElement("price_donation", true)
    }

    @Suppress("DUPLICATED_CODE")
    override fun deserialize(decoder: Decoder): FData.Value.Feature.Options {

        val input: CompositeDecoder = decoder.beginStructure(descriptor)

        // The mask bits are [1, 2, 4]. For example, input with only "price_donation" present gives
        // fields0 = 4.
        val fields = IntArray(3) { 1 shl it }
        var fields0 = 0
        // false is what the constructor receives for an absent flag. The mask, not this value,
        // tells it whether the flag was read.
        var displayInTopPanel = false
        var preserveLabel = false
        var priceDonation = false

        @Suppress("LABEL_NAME_CLASH")
        loop@ do {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    displayInTopPanel = input.decodeBooleanElement(
                        descriptor,
                        0
                    )
                    fields0 = fields0 or fields[0]
                }
                1 -> {
                    preserveLabel = input.decodeBooleanElement(
                        descriptor,
                        1
                    )
                    fields0 = fields0 or fields[1]
                }
                2 -> {
                    priceDonation = input.decodeBooleanElement(
                        descriptor,
                        2
                    )
                    fields0 = fields0 or fields[2]
                }
                else -> throw UnknownFieldException(index)
            }
        } while (true)
        input.endStructure(descriptor)
        // Arguments follow element order 0 to 2 after the mask. The trailing null fills the
        // constructor's final parameter.
        return FData.Value.Feature.Options(
            fields0,
            displayInTopPanel,
            preserveLabel,
            priceDonation,
            null,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: FData.Value.Feature.Options
    ) {
        val output = encoder.beginStructure(descriptor)
        // Element writing is delegated to the class's write function, placed between the
        // structure's begin and end calls.
        FData.Value.Feature.Options.`write$Self$FormsDataRepository`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * Three non-nullable boolean serializers, one per element index 0 to 2.
     */
    @Suppress("DUPLICATED_CODE")
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer()
        )
    }
}
