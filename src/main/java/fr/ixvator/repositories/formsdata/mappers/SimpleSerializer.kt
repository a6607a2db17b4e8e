/*
 * Decodes and encodes FData.Value.Feature.Values.Simple, a wrapper with one required element
 * "simpleData" that holds a list of Data. Its descriptor uses the short serial name "simple".
 * deserialize reads that list with the serializer at entry 0 of Simple's `$childSerializers`,
 * records it in a one-bit mask, and passes both to the Simple constructor. serialize delegates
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
 * Serializer for [FData.Value.Feature.Values.Simple].
 */
object SimpleSerializer : GeneratedSerializer<FData.Value.Feature.Values.Simple> {

    /**
     * One non-optional element, so the count 1 must match the single addElement call.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("simple", this, 1).apply {
        addElement("simpleData", false)
    }

    @Suppress("DUPLICATED_CODE")
    override fun deserialize(decoder: Decoder): FData.Value.Feature.Values.Simple {

        val input: CompositeDecoder = decoder.beginStructure(descriptor)

        // fields0 ends as 1 if "simpleData" was read and 0 if not.
        val fields = IntArray(1) { 1 shl it }
        var fields0 = 0
        var simpleData: List<FData.Value.Feature.Data>? = null

        @Suppress("LABEL_NAME_CLASH")
        loop@ do {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // Read as a non-null list. previousValue passes along any list already decoded
                    // for a repeated key.
                    simpleData = input.decodeSerializableElement<List<FData.Value.Feature.Data>>(
                        descriptor,
                        0,
                        FData.Value.Feature.Values.Simple.`$childSerializers`[0].value as KSerializer<List<FData.Value.Feature.Data>>,
                        simpleData
                    )
                    fields0 = fields0 or fields[0]
                }
                else -> throw UnknownFieldException(index)
            }
        } while (true)
        // Closes the structure only after DECODE_DONE, once every element has been consumed.
        input.endStructure(descriptor)
        return FData.Value.Feature.Values.Simple(
            fields0,
            simpleData,
            null,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: FData.Value.Feature.Values.Simple
    ) {
        val output = encoder.beginStructure(descriptor)
        // Element writing is delegated to the class's write function, placed between the
        // structure's begin and end calls.
        FData.Value.Feature.Values.Simple.`write$Self$FormsDataRepository`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * Uses the same entry 0 as deserialize, not wrapped in nullable, because the element is read
     * as non-null.
     */
    @Suppress("DUPLICATED_CODE")
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            FData.Value.Feature.Values.Simple.`$childSerializers`[0].value
        )
    }
}
