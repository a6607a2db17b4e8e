/*
 * Reads and writes a RangeItem holding an optional integer min and max. Decoding reads each
 * reported index as a nullable int and ORs 1 for min or 2 for max into idx. It then passes idx,
 * both values and null to the constructor. Encoding defers to RangeItem's own write method.
 */
package app.search.serial

import fr.ixvator.core.search.RangeItem
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object RangeItemSerializer : GeneratedSerializer<RangeItem> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.core.search.RangeItem", this, 2).also {
        it.addElement("min", true)
        it.addElement("max", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): RangeItem {
        val struct = decoder.beginStructure(descriptor)
        var idx = 0; var proceed = true
        // Bounds stay null when absent, so an open range carries a null min or max rather than
        // zero.
        var min: Int? = null
        var max: Int? = null
        while (proceed) {
            val axis = struct.decodeElementIndex(descriptor)
            when (axis) {
                -1 -> proceed = false
                0 -> { min = struct.decodeNullableSerializableElement(descriptor, 0, IntSerializer, min); idx = idx or 1 }
                // Input with only max gives idx 2 and a null min; a repeated key replaces the
                // earlier value.
                1 -> { max = struct.decodeNullableSerializableElement(descriptor, 1, IntSerializer, max); idx = idx or 2 }
                else -> throw UnknownFieldException(axis)
            }
        }
        struct.endStructure(descriptor)
        return RangeItem(idx, min, max, null)
    }

    override fun serialize(encoder: Encoder, value: RangeItem) {
        val struct = encoder.beginStructure(descriptor)
        RangeItem.`write$Self$Core_release`(value, struct, descriptor)
        struct.endStructure(descriptor)
    }

    /**
     * Index 0 is min and index 1 is max, both nullable ints as decoded above.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IntSerializer.nullable,
        IntSerializer.nullable
    )
}
