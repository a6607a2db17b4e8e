/*
 * Converts FollowedSellerCount to and from a structure with one optional element, count. Writing
 * hands the value to the class's write$Self between beginStructure and endStructure. Reading loops
 * on decodeElementIndex until DECODE_DONE, keeps the last count seen, and passes it with a
 * presence mask to the class constructor.
 */
package followme.serialization

import fr.ixvator.repositories.followme.entities.FollowedSellerCount
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object FollowedSellerCountSerializer : GeneratedSerializer<FollowedSellerCount> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.followme.entities.FollowedSellerCount",
        this,
        1,
    ).apply {
        addElement("count", isOptional = true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }

    override fun serialize(encoder: Encoder, value: FollowedSellerCount) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        FollowedSellerCount.`write$Self`(value, output, serialDesc)
        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): FollowedSellerCount {
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)
        var readAll = true
        // Presence mask for the constructor: it stays 0 if the input has no count and becomes 1
        // once count is read.
        var seen = 0
        var count = 0
        while (readAll) {
            when (val fieldIndex = input.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> {
                    readAll = false
                }

                0 -> {
                    count = input.decodeIntElement(serialDesc, 0)
                    // With a single element the mask is assigned rather than OR-ed, and a repeated
                    // count key simply overwrites the earlier value.
                    seen = 0b00000000_00000000_00000000_00000001
                }

                else -> throw UnknownFieldException(
                    fieldIndex,
                )
            }
        }

        input.endStructure(serialDesc)
        return FollowedSellerCount(seen, count, null)
    }

    /**
     * One plain Int serializer, matching the non-null decodeIntElement read in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Int.serializer())
    }
}
