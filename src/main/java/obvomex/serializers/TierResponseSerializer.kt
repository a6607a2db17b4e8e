/*
 * Converts TierResponse through two required integer elements, item_count and rate_percent, read
 * with primitive int decoding. deserialize loops until DECODE_DONE, records each element read as a
 * bit in a mask and builds the model from the mask and both integers. serialize delegates the
 * field writing to the model's own write method between beginStructure and endStructure.
 */
package obvomex.serializers

import fr.ixvator.repositories.p2pbundlerepository.entities.TierResponse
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

@OptIn(InternalSerializationApi::class)
public object TierResponseSerializer : GeneratedSerializer<TierResponse> {

    /**
     * The element order here sets the indices below: 0 is item_count and 1 is rate_percent.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.p2pbundlerepository.entities.TierResponse", this, 2).apply {

        addElement("item_count", isOptional = false)

        addElement("rate_percent", isOptional = false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer(),
            Int.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): TierResponse {
        val composite = decoder.beginStructure(descriptor)
        // Bit mask of the elements present in the input
        var seen = 0
        // Both start at 0 because Int cannot hold null; a missing element is recognized only by
        // its cleared bit.
        var itemCount: kotlin.Int = 0
        var rateValue: kotlin.Int = 0
        var shouldExit = false

        while (!shouldExit) {
            // Any index other than 0, 1 or DECODE_DONE throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldExit = true

                0 -> {
                    itemCount = composite.decodeIntElement(descriptor,
                        index)
                    seen = seen or 1
                }

                1 -> {
                    rateValue = composite.decodeIntElement(descriptor,
                        index)
                    seen = seen or 2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Example: an input with only rate_percent 10 gives seen = 2, itemCount 0 and rateValue
        // 10.
        return TierResponse(
            seen,
            itemCount,
            rateValue,
            null
        )
    }
    override fun serialize(encoder: Encoder, value: TierResponse) {
        val composite = encoder.beginStructure(descriptor)

        TierResponse.`write$Self$ObvoMexRepository_release`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
