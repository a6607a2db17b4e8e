/*
 * Reads and writes ApiConsumptions.Month as a structure with two required Int elements: year at
 * index 0 and month at index 1. The descriptor fixes the names and indices, and childSerializers
 * lists matching Int serializers in the same order. Serialize and deserialize address the elements
 * by those same indices. Decoding records which elements arrived in a bit mask and rejects the
 * input unless both did, so the Month it builds never holds a placeholder.
 */
@file:OptIn(InternalSerializationApi::class)

package fr.ixvator.features.subscriptions.repository

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object ConsumptionMonthSerializer : GeneratedSerializer<ApiConsumptions.Month> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.features.subscriptions.repository.ApiConsumptions.Month",
        this,
        2
    ).apply {
        // false marks the element as required, which the missing-field check in deserialize
        // enforces.
        addElement("year", false)
        addElement("month", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(), Int.serializer())

    override fun serialize(encoder: Encoder, value: ApiConsumptions.Month) {
        return encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.year)
            encodeIntElement(descriptor, 1, value.month)
        }
    }

    override fun deserialize(decoder: Decoder): ApiConsumptions.Month {
        return decoder.decodeStructure(descriptor) {
            // Bit 1 records year and bit 2 records month, so seen reaches 3 only when both keys
            // were read.
            var seen = 0
            var year: Int? = null
            var month: Int? = null

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        year = decodeIntElement(descriptor, 0)
                        seen = seen or 1
                    }

                    1 -> {
                        month = decodeIntElement(descriptor, 1)
                        seen = seen or 2
                    }

                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }

            // Both fields are required
            if ((seen and 3) != 3) {
                // Throws MissingFieldException naming the absent elements. For example, input with
                // only year leaves seen at 1, and seen and 3 gives 1, not 3, so the error names
                // month; an empty structure names both.
                throwMissingFieldException(seen, 3, descriptor)
            }

            // The non-null assertions cannot fail here, because the mask check has shown that both
            // locals were assigned.
            ApiConsumptions.Month(
                year = year!!,
                month = month!!,
            )
        }
    }
}
