/*
 * Converts TierRequest through two required integer elements, an item count and a rate percent.
 * Decoding uses primitive int reads, so the local variables start at 0 instead of null, and the
 * bit mask is the only record of which elements were actually read. Encoding opens a structure and
 * hands the field output to the model's write method.
 */
package obvomex.serializers

import fr.ixvator.repositories.p2pbundlerepository.entities.TierRequest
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
public object TierRequestSerializer : GeneratedSerializer<TierRequest> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.p2pbundlerepository.entities.TierRequest", this, 2).apply {

        // The wire keys are snake_case; the local rateValue below holds the value read for
        // rate_percent.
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

    override fun deserialize(decoder: Decoder): TierRequest {
        val composite = decoder.beginStructure(descriptor)
        // Bit mask of the elements present in the input
        var seen = 0
        // Zero stands for an absent element, so a real 0 and a missing key differ only by their
        // bit in seen.
        var itemCount: kotlin.Int = 0
        var rateValue: kotlin.Int = 0
        var shouldExit = false

        while (!shouldExit) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldExit = true

                0 -> {
                    // decodeIntElement returns a primitive Int, so this element cannot decode to
                    // null.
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
        // Example: an input with only item_count 3 gives seen = 1, itemCount 3 and rateValue 0.
        return TierRequest(
            seen,
            itemCount,
            rateValue,
            null
        )
    }
    override fun serialize(encoder: Encoder, value: TierRequest) {
        val composite = encoder.beginStructure(descriptor)

        TierRequest.`write$Self$ObvoMexRepository_release`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
