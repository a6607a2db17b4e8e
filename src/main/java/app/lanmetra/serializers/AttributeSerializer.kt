/*
 * Converts Attribute to and from a structured format, with one required string element,
 * "value_label", stored in the valueLabel local. deserialize reads elements until DECODE_DONE,
 * sets bit 0 when value_label is read, and builds Attribute from that mask and value. serialize
 * runs Attribute.write$Self inside encodeStructure, which opens and closes the structure around
 * it.
 */
package app.lanmetra.serializers

import fr.ixvator.repositories.lanmetra.entities.Attribute
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object AttributeSerializer : GeneratedSerializer<Attribute> {
    /**
     * false marks value_label as required; it is element 0 here, in the when below and in
     * childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.Attribute", this, 1).apply {
        addElement("value_label", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): Attribute {
        val descriptor = descriptor
        // One bit per element that was read
        var seenMask = 0
        var valueLabel: String? = null
        decoder.decodeStructure(descriptor) {
            while (true) {
                // Only index 0 is known; any other index throws UnknownFieldException instead of
                // being skipped.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        valueLabel = decodeStringElement(descriptor, index)
                        seenMask = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Example: input holding value_label gives mask 1; input without it gives mask 0 with
        // valueLabel null.
        return Attribute(
            seenMask,
            valueLabel,
            null,
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

    override fun serialize(encoder: Encoder, value: Attribute) = encoder.encodeStructure(descriptor) {
        Attribute.`write$Self`(value, this, descriptor)
    }
}
