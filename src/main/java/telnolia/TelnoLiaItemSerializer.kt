/*
 * Converts TelnoLiaItem to and from a two-element structure of Ints, with min at index 0 and max
 * at index 1; TelnoLiaDataSerializer uses it for each item in its arrays. Decoding loops over
 * element indices until DECODE_DONE, sets bit 1 for min and bit 2 for max, and then requires both
 * bits. It holds no state, so the single object instance is shared by every caller.
 */
package telnolia

import fr.ixvator.libraries.pubtracker.datalayer.keyvaluesrange.TelnoLiaItem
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object TelnoLiaItemSerializer : GeneratedSerializer<TelnoLiaItem> {
    /**
     * The count 2 must match the addElement calls, and both are marked as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.libraries.pubtracker.datalayer.keyvaluesrange.TelnoLiaItem",
        this,
        2
    ).apply {
        addElement("min", false)
        addElement("max", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Int.serializer(), Int.serializer())
    }

    override fun deserialize(decoder: Decoder): TelnoLiaItem {
        val composite = decoder.beginStructure(descriptor)
        // If only max arrives, seen ends at 0b10 and throwMissingFieldException reports min.
        var seen = 0
        // Placeholders only; both fields are required, so neither 0 reaches the result.
        var min = 0
        var max = 0
        var decoding = true
        while (decoding) {
            // Any index other than DECODE_DONE, 0 or 1 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    min = composite.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    max = composite.decodeIntElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Both elements are required
        if (seen != 0b11) {
            throwMissingFieldException(seen, 0b11, descriptor)
        }
        return TelnoLiaItem(min, max)
    }

    override fun serialize(encoder: Encoder, value: TelnoLiaItem) {
        val composite = encoder.beginStructure(descriptor)
        // Written in index order, matching the descriptor.
        composite.encodeIntElement(descriptor, 0, value.min)
        composite.encodeIntElement(descriptor, 1, value.max)
        composite.endStructure(descriptor)
    }

}
