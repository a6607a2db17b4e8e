/*
 * Converts FollowersCount to and from a structure whose single optional element is count. Writing
 * delegates to the class's write$Self inside beginStructure and endStructure. Reading takes
 * indexes until DECODE_DONE, stores count as an Int and builds the object from that count plus a
 * presence mask.
 */
package followme.serialization

import fr.ixvator.repositories.followme.entities.FollowersCount
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object FollowersCountSerializer : GeneratedSerializer<FollowersCount> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.followme.entities.FollowersCount",
        this,
        1,
    ).apply {
        addElement("count", isOptional = true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }

    override fun serialize(encoder: Encoder, value: FollowersCount) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        FollowersCount.`write$Self`(value, output, serialDesc)
        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): FollowersCount {
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)
        var readAll = true
        // Presence mask handed to the constructor: 0 when the input lacks count, 1 once count has
        // been read.
        var seen = 0
        var count = 0
        while (readAll) {
            when (val fieldIndex = input.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> {
                    readAll = false
                }

                0 -> {
                    count = input.decodeIntElement(serialDesc, 0)
                    // Plain assignment is enough for the single bit, and a second count key
                    // replaces the value read first.
                    seen = 0b00000000_00000000_00000000_00000001
                }

                else -> throw UnknownFieldException(
                    fieldIndex,
                )
            }
        }

        // Closing the structure only after DECODE_DONE lets the decoder finish the enclosing
        // object before the result is built.
        input.endStructure(serialDesc)
        return FollowersCount(seen, count, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Int.serializer())
    }
}
