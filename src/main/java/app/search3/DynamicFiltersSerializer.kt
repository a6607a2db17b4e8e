/*
 * Reads and writes DynamicFilters as a structure with two optional, nullable map elements: enums
 * at index 0 and ranges at index 1. The descriptor fixes those names and indices, and
 * childSerializers and deserialize take their per-field serializers from
 * DynamicFilters.`$childSerializers` in that same order, so all three must stay aligned. Decoding
 * records which elements appeared in a bit mask passed to the DynamicFilters constructor. Encoding
 * is handed to the class's own write$Self$Database_release.
 */
package app.search3

import fr.ixvator.libraries.database.search.request.DynamicFilters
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

@OptIn(InternalSerializationApi::class)
public object DynamicFiltersSerializer: GeneratedSerializer<DynamicFilters> {

    /**
     * The order of the elements here sets the indices that deserialize switches on. Both elements
     * are optional, so the input may leave out either one.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.libraries.database.search.request.DynamicFilters", this, 2).apply {
        addElement("enums", isOptional = true)
addElement("ranges", isOptional = true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // Each entry is lazy and is read through value. Wrapping it in nullable lets a null map be
        // written and read.
        val childSerializers = DynamicFilters.`$childSerializers`
        return arrayOf(
            (childSerializers[0].value as KSerializer<Map<*, *>>).nullable,
            (childSerializers[1].value as KSerializer<Map<*, *>>).nullable
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): DynamicFilters {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = DynamicFilters.`$childSerializers`
        var seen0 = 0
        var local0: Map<*, *>? = null
var local1: Map<*, *>? = null
        var flag = true
        var index = 0

        while (flag) {
            // DECODE_DONE ends the loop. Any index other than 0 or 1 throws UnknownFieldException.
            when (composite.decodeElementIndex(descriptor).also { index = it }) {
                CompositeDecoder.DECODE_DONE -> flag = false
0 -> {
    local0 = composite.decodeNullableSerializableElement(descriptor, 0, childSerializers[0].value as DeserializationStrategy<Map<*, *>?>, local0)
// Bit 0 marks enums as seen and bit 1 marks ranges, so input with only ranges ends with a mask of
// 2, and input with both gives 3.
seen0 = seen0 or 0x00000001
}
1 -> {
    local1 = composite.decodeNullableSerializableElement(descriptor, 1, childSerializers[1].value as DeserializationStrategy<Map<*, *>?>, local1)
seen0 = seen0 or 0x00000002
}
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        // The mask tells the constructor which of the two fields came from the input. An element
        // that was absent is passed as null.
        return DynamicFilters(seen0, local0, local1, null)
    }

    override fun serialize(encoder: Encoder, value: DynamicFilters) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        DynamicFilters.`write$Self$Database_release`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
